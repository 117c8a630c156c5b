// Stand-in for the Minecraft 1.12 server's net.minecraft.server.v1_12_R1.ItemArmor (the server can't be had here):
// armor, with the slot it is worn in.
package net.minecraft.server.v1_12_R1;

public class ItemArmor extends Item {
    static final String[] SLOTS = {"_BOOTS", "_LEGGINGS", "_CHESTPLATE", "_HELMET"};
    public final int slot;

    ItemArmor(int slot) {
        this.slot = slot;
    }
}

// Stand-in for the Minecraft 1.12 server's net.minecraft.server.v1_12_R1.ItemStack (the server can't be had here).
package net.minecraft.server.v1_12_R1;

public class ItemStack {
    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}

// Stand-in for the Minecraft 1.12 server's net.minecraft.server.v1_12_R1.ItemBow (the server can't be had here).
package net.minecraft.server.v1_12_R1;

public class ItemBow extends Item {
}

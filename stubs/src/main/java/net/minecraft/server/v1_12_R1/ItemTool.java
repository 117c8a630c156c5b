// Stand-in for the Minecraft 1.12 server's net.minecraft.server.v1_12_R1.ItemTool (the server can't be had here).
package net.minecraft.server.v1_12_R1;

public class ItemTool extends Item {
}

// Stand-in for the Minecraft 1.12 server's net.minecraft.server.v1_12_R1.ItemPickaxe (the server can't be had
// here): a pickaxe is a tool, as in the game.
package net.minecraft.server.v1_12_R1;

public class ItemPickaxe extends ItemTool {
}

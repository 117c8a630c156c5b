// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack (CraftBukkit can't be had
// here): turns a Bukkit stack into the server's own.
package org.bukkit.craftbukkit.v1_12_R1.inventory;

import net.minecraft.server.v1_12_R1.Item;

public final class CraftItemStack {
    private CraftItemStack() {
    }

    public static net.minecraft.server.v1_12_R1.ItemStack asNMSCopy(org.bukkit.inventory.ItemStack original) {
        return new net.minecraft.server.v1_12_R1.ItemStack(Item.byMaterial(original.getType()));
    }
}

// Stand-in for the Minecraft 1.12 server's net.minecraft.server.v1_12_R1.Item (the server can't be had here): the
// kind of an item, as the game sorts swords, tools, bows and armor.
package net.minecraft.server.v1_12_R1;

import org.bukkit.Material;

public class Item {
    public static Item byMaterial(Material material) {
        String name = material.name();
        if (name.endsWith("_SWORD")) {
            return new ItemSword();
        }
        if (name.endsWith("_PICKAXE")) {
            return new ItemPickaxe();
        }
        if (material == Material.BOW) {
            return new ItemBow();
        }
        for (int slot = 0; slot < ItemArmor.SLOTS.length; slot++) {
            if (name.endsWith(ItemArmor.SLOTS[slot])) {
                return new ItemArmor(slot);
            }
        }
        return new Item();
    }
}

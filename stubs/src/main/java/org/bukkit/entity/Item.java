// Stand-in for Bukkit's org.bukkit.entity.Item (no Minecraft world can be had here): an item lying on the ground.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Item extends Entity {
    private final ItemStack item;

    public Item(Location location, ItemStack item) {
        super(location);
        this.item = item;
    }

    public ItemStack getItemStack() {
        return item;
    }

    @Override
    public String toString() {
        return "Item " + item + " at " + getLocation();
    }
}

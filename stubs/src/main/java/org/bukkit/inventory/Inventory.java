// Stand-in for Bukkit's org.bukkit.inventory.Inventory (the Bukkit API can't be had here): numbered slots that
// hold copies of the stacks put in, stacking alike items.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    /** The live stack in the slot, or null. */
    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    public int firstEmpty() {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] == null) {
                return slot;
            }
        }
        return -1;
    }

    /** Whether alike stacks hold at least that many items in all. */
    public boolean containsAtLeast(ItemStack item, int amount) {
        for (ItemStack slot : items) {
            if (slot != null && slot.isSimilar(item)) {
                amount -= slot.getAmount();
            }
        }
        return amount <= 0;
    }

    /** Fills alike stacks first, then empty slots; what finds no room is lost. */
    public void addItem(ItemStack... add) {
        // Returns nothing, so what finds no room is lost; Bukkit returns it in a map.
        for (ItemStack item : add) {
            int left = item.getAmount();
            int max = item.getType().getMaxStackSize();
            for (int slot = 0; slot < items.length && left > 0; slot++) {
                if (items[slot] != null && items[slot].isSimilar(item)) {
                    int moved = Math.max(0, Math.min(left, max - items[slot].getAmount()));
                    items[slot].setAmount(items[slot].getAmount() + moved);
                    left -= moved;
                }
            }
            for (int slot = firstEmpty(); slot >= 0 && left > 0; slot = firstEmpty()) {
                items[slot] = item.clone();
                items[slot].setAmount(Math.min(left, max));
                left -= items[slot].getAmount();
            }
        }
    }

    /**
     * Returns nothing; Bukkit returns what could not be removed in a map.
     */
    public void removeItem(ItemStack... remove) {
        for (ItemStack item : remove) {
            int left = item.getAmount();
            for (int slot = 0; slot < items.length && left > 0; slot++) {
                if (items[slot] != null && items[slot].isSimilar(item)) {
                    int taken = Math.min(left, items[slot].getAmount());
                    left -= taken;
                    items[slot].setAmount(items[slot].getAmount() - taken);
                    if (items[slot].getAmount() == 0) {
                        items[slot] = null;
                    }
                }
            }
        }
    }

    public void clear() {
        Arrays.fill(items, null);
    }
}

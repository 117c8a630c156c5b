// Stand-in for Bukkit's org.bukkit.inventory.PlayerInventory (the Bukkit API can't be had here): 36 slots, the held
// one, and the four armor slots (boots, leggings, chestplate, helmet).
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    private ItemStack[] armor = new ItemStack[4];
    private int heldSlot;

    public PlayerInventory() {
        super(36, "container.inventory");
    }

    /** The live stack in the held slot; air where it is empty. */
    public ItemStack getItemInMainHand() {
        ItemStack held = getItem(heldSlot);
        return held != null ? held : new ItemStack(Material.AIR);
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(heldSlot, item);
    }

    public void setHeldItemSlot(int slot) {
        heldSlot = slot;
    }

    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    public void setArmorContents(ItemStack[] items) {
        armor = items.clone();
    }

    public ItemStack getBoots() {
        return armor[0];
    }

    /** The slots, then the armor, as in 1.12. */
    @Override
    public ItemStack[] getContents() {
        ItemStack[] slots = super.getContents();
        ItemStack[] all = new ItemStack[slots.length + armor.length];
        System.arraycopy(slots, 0, all, 0, slots.length);
        System.arraycopy(armor, 0, all, slots.length, armor.length);
        return all;
    }

    @Override
    public void clear() {
        super.clear();
        armor = new ItemStack[4];
    }
}

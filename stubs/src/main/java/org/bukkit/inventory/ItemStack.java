// Stand-in for Bukkit's org.bukkit.inventory.ItemStack (the Bukkit API can't be had here): a stack of items, equal
// to another of the same type, amount, durability and meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public boolean hasItemMeta() {
        return meta != null && !meta.isEmpty();
    }

    /** A copy of the meta; air has none. */
    public ItemMeta getItemMeta() {
        if (meta != null) {
            return meta.clone();
        }
        if (type == Material.AIR) {
            return null;
        }
        // Only skulls get their own meta class here; Bukkit gives many kinds of item, such as
        // books and potions, a specific one.
        return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }

    /**
     * Returns true for any meta; Bukkit returns false and stores nothing when the meta does not
     * suit the item's type.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
        return true;
    }

    /** Equal but for the amount. */
    public boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && durability == other.durability
                && (hasItemMeta() ? meta.equals(other.meta) : !other.hasItemMeta());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemStack && isSimilar((ItemStack) other) && amount == ((ItemStack) other).amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, amount, durability, hasItemMeta() ? meta : null);
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount, durability);
        copy.setItemMeta(meta);
        return copy;
    }

    @Override
    public String toString() {
        return type + " x" + amount + (durability != 0 ? " (damage " + durability + ")" : "")
                + (hasItemMeta() ? " " + meta : "");
    }
}

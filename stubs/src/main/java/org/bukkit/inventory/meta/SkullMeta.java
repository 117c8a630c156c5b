// Stand-in for Bukkit's org.bukkit.inventory.meta.SkullMeta (the Bukkit API can't be had here): a head's owner.
package org.bukkit.inventory.meta;

import java.util.Objects;

public class SkullMeta extends ItemMeta {
    private String owner;

    public String getOwner() {
        return owner;
    }

    /**
     * Accepts any name; Bukkit returns false when the name is too long.
     */
    public boolean setOwner(String owner) {
        this.owner = owner;
        return true;
    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty() && owner == null;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Objects.equals(owner, ((SkullMeta) other).owner);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), owner);
    }

    @Override
    public String toString() {
        return super.toString() + (owner != null ? " head of " + owner : "");
    }
}

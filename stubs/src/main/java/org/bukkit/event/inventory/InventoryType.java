// Stand-in for Bukkit's org.bukkit.event.inventory.InventoryType (the Bukkit API can't be had here).
package org.bukkit.event.inventory;

public final class InventoryType {
    private InventoryType() {
    }

    public enum SlotType {
        CONTAINER, OUTSIDE
    }
}

// Stand-in for Bukkit's org.bukkit.event.Cancellable (the Bukkit API can't be had here).
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}

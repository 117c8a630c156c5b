// Stand-in for Bukkit's org.bukkit.event.Event (the Bukkit API can't be had here): the stand-in's plug-in manager
// hands events to handlers by their parameter type, so its handler lists stay empty.
package org.bukkit.event;

public abstract class Event {
    public HandlerList getHandlers() {
        return new HandlerList();
    }
}

// Stand-in for Bukkit's plug-in manager (the Bukkit API can't be had here): the loaded plug-ins, and events handed
// to every @EventHandler whose parameter type fits, the lower priorities first.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Plugin> plugins = new ArrayList<>();
    private final List<Object[]> handlers = new ArrayList<>();

    public void addPlugin(Plugin plugin) {
        plugins.add(plugin);
    }

    public Plugin getPlugin(String name) {
        for (Plugin plugin : plugins) {
            if (plugin.getDescription().getName().equals(name)) {
                return plugin;
            }
        }
        return null;
    }

    /**
     * The plug-in argument is ignored here, while Bukkit refuses to register for a plug-in that is
     * not enabled.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                handlers.add(new Object[] {listener, method});
            }
        }
        handlers.sort(Comparator.comparing(
                handler -> ((Method) handler[1]).getAnnotation(EventHandler.class).priority()));
    }

    public void callEvent(Event event) {
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            // This stub matches with instanceof, so a handler taking a superclass also gets its
            // subclasses' events; Bukkit dispatches through each event class's own handler list.
            if (!method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            if (method.getAnnotation(EventHandler.class).ignoreCancelled() && event instanceof Cancellable
                    && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                method.invoke(handler[0], event);
            } catch (InvocationTargetException | IllegalAccessException e) {
                System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + handler[0]);
                (e.getCause() != null ? e.getCause() : e).printStackTrace();
            }
        }
    }
}

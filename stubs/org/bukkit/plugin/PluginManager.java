// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    ArrayList<Listener> listeners = new ArrayList<Listener>();

    public void registerEvents(Listener listener, Object plugin) {
        listeners.add(listener);
    }

    /**
     * Calls matching handlers in registration order, ignoring priority, and lets a handler's
     * exception propagate, where Bukkit logs it.
     */
    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}

// Stand-in for Forge 1.16.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

// In the stand-in every listener hears every event and picks its own.
public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> consumer);

    boolean post(Event event);
}

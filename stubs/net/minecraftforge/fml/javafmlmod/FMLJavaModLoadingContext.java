// Stand-in for Forge 1.16.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {

    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext();

    private final List<Consumer<Event>> listeners = new ArrayList<>();
    private final IEventBus modEventBus = new IEventBus() {
        @SuppressWarnings("unchecked")
        @Override
        public <T extends Event> void addListener(Consumer<T> consumer) {
            listeners.add((Consumer<Event>) consumer);
        }

        @Override
        public boolean post(Event event) {
            listeners.forEach(listener -> listener.accept(event));
            // Always false here; Forge returns true when a cancelable event was cancelled.
            return false;
        }
    };

    public static FMLJavaModLoadingContext get() {
        return CONTEXT;
    }

    public IEventBus getModEventBus() {
        return this.modEventBus;
    }
}

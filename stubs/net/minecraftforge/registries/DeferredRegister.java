// Stand-in for Forge 1.16.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T extends ForgeRegistryEntry<T>> {

    private final IForgeRegistry<T> type;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(IForgeRegistry<T> type, String modid) {
        this.type = type;
        this.modid = modid;
    }

    public static <B extends ForgeRegistryEntry<B>> DeferredRegister<B> create(IForgeRegistry<B> type, String modid) {
        return new DeferredRegister<>(type, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        ResourceLocation key = new ResourceLocation(this.modid, name);
        // A repeated name replaces the earlier supplier; Forge's DeferredRegister throws on
        // duplicates.
        this.entries.put(key, sup);
        return new RegistryObject<>(key, this.type);
    }

    // Creates the entries when the registry event for this register's type arrives.
    public void register(IEventBus bus) {
        // Each call adds a listener; Forge refuses a second bus.
        bus.addListener(event -> {
            if (event instanceof RegistryEvent.Register && ((RegistryEvent.Register<?>) event).getRegistry() == this.type) {
                this.entries.forEach((key, sup) -> this.type.register(sup.get().setRegistryName(key)));
            }
        });
    }
}

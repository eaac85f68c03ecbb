// Stand-in for Forge 1.16.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {

    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new Registry<>();

    private static final class Registry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> entries = new HashMap<>();

        @Override
        public void register(V value) {
            if (this.entries.putIfAbsent(value.getRegistryName(), value) != null) {
                throw new IllegalStateException("Duplicate registration of " + value.getRegistryName());
            }
        }

        @Override
        public V getValue(ResourceLocation key) {
            // An unknown key gives null; Forge's block and item registries give their default
            // instead.
            return this.entries.get(key);
        }
    }
}

// Stand-in for Forge 1.16.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {

    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        // Forge throws if already named; this overwrites.
        this.registryName = name;
        return (V) this;
    }

    public final ResourceLocation getRegistryName() {
        return this.registryName;
    }
}

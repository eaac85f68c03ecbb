// Stand-in for Minecraft 1.16.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {

    /**
     * Ignores the properties, unlike Minecraft.
     */
    public Item(Item.Properties properties) {
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public static class Properties {
    }
}

// Stand-in for Minecraft 1.16.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

// Named by their fields: the stand-in does not know the game's names for them.
public class Items {
    public static final Item field_151007_F = register("field_151007_F");
    public static final Item field_151071_bq = register("field_151071_bq");
    public static final Item field_151143_au = register("field_151143_au");

    private static Item register(String name) {
        return new Item(new Item.Properties()).setRegistryName(new ResourceLocation("minecraft", name));
    }
}

// Stand-in for Minecraft 1.16.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

// Named by their fields: the stand-in does not know the game's names for them.
public class Blocks {
    public static final Block field_150350_a = register("field_150350_a");
    public static final Block field_150348_b = register("field_150348_b");
    public static final Block field_196553_aF = register("field_196553_aF");

    private static Block register(String name) {
        return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)).setRegistryName(new ResourceLocation("minecraft", name));
    }
}

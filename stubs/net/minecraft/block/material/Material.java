// Stand-in for Minecraft 1.16, not the game's own code.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151594_q = new Material();
}

// Stand-in for Minecraft 1.16.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151594_q = new Material();
}

// Stand-in for Minecraft 1.16.
package net.minecraft.entity.item.minecart;

import net.minecraft.world.World;

public class ChestMinecartEntity extends ContainerMinecartEntity {

    public ChestMinecartEntity(World worldIn, double x, double y, double z) {
        // The type is null here, unlike the game's chest minecart.
        super(null, x, y, z, worldIn);
    }

    @Override
    public Type func_184264_v() {
        return Type.CHEST;
    }
}

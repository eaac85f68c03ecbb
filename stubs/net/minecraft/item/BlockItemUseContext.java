// Stand-in for Minecraft 1.16.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

// Placing against a face puts the block beside the one that was hit.
public class BlockItemUseContext {

    private final World world;
    private final PlayerEntity player;
    private final BlockPos pos;

    public BlockItemUseContext(World worldIn, PlayerEntity playerIn, Hand handIn, ItemStack stackIn,
            BlockRayTraceResult rayTraceResultIn) {
        this.world = worldIn;
        this.player = playerIn;
        // Always offsets, unlike Minecraft, which keeps the hit position when the block there can
        // be replaced.
        this.pos = rayTraceResultIn.func_216350_a().func_177972_a(rayTraceResultIn.func_216354_b());
    }

    public World func_195991_k() {
        return this.world;
    }

    public BlockPos func_195995_a() {
        return this.pos;
    }

    public Direction func_195992_f() {
        return this.player.func_174811_aO();
    }
}

/*
 * Wooden variant of ParallelRail with a fixed speed cap and fire settings that ignore state,
 * position and cart.
 */
package com.example.examplemod.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

import com.valnerio.moreminecarts.blocks.ParallelRail;

public class WoodenParallelRail extends ParallelRail {
    
    /**
     * Public and mutable; getRailMaxSpeed returns it on each call, so a change takes effect on the
     * next call.
     */
    public float maxSpeed = 0.2f;

    public WoodenParallelRail(AbstractBlock.Properties builder) {
        super(builder);
    }

    @SuppressWarnings("deprecation")
    @Override
    public float getRailMaxSpeed(BlockState state, World world, BlockPos pos,
            AbstractMinecartEntity cart) {
        return maxSpeed;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean isFlammable(BlockState state, IBlockReader world, BlockPos pos,
            Direction face) {
        // Only UP and DOWN are non-flammable; flammability 20 and spread speed 5 below apply to
        // every face, since neither method reads face.
        if (face == Direction.UP || face == Direction.DOWN) return false;
        return true;
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getFlammability(BlockState state, IBlockReader world, BlockPos pos,
            Direction face) {
        return 20;
    }

    @SuppressWarnings("deprecation")
    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world, BlockPos pos,
            Direction face) {
        return 5;
    }
}

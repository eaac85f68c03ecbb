/*
 * RailTurn subclass that only adds a speed cap and fire values; curve selection, power handling
 * and flipping all come from RailTurn.
 */
package com.example.examplemod.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class WoodenRailTurn extends RailTurn {
    
    /**
     * Returned by getRailMaxSpeed for any cart and position; public and non-final, so it can be
     * reassigned.
     */
    public float maxSpeed = 0.2f;

    public WoodenRailTurn(AbstractBlock.Properties builder) {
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
        // Returns false for UP and DOWN and true for the four other faces; getFlammability and
        // getFireSpreadSpeed return 20 and 5 for every face.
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

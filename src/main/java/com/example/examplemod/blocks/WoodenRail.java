/*
 * Plain RailBlock with a speed cap taken from maxSpeed and constant fire values, the same as the
 * wooden turn and parallel rails.
 */
package com.example.examplemod.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.RailBlock;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class WoodenRail extends RailBlock {

    /**
     * Read by getRailMaxSpeed on every call; being public and non-final, it can be changed after
     * construction.
     */
    public float maxSpeed = 0.2f;
    
    public WoodenRail(AbstractBlock.Properties builder) {
        super(builder);
    }

    @Override
    public float getRailMaxSpeed(BlockState state, World world, BlockPos pos, AbstractMinecartEntity cart) {
        return maxSpeed;
    }

    @Override
    public boolean isFlammable(BlockState state, IBlockReader world,
            BlockPos pos, Direction face) {
        // Side faces burn; UP and DOWN return false regardless of state.
        if (face == Direction.UP || face == Direction.DOWN) return false;
        return true;
    }

    @Override
    public int getFlammability(BlockState state, IBlockReader world,
            BlockPos pos, Direction face) {
        return 20;
    }

    @Override
    public int getFireSpreadSpeed(BlockState state, IBlockReader world,
            BlockPos pos, Direction face) {
        return 5;
    }
    
}

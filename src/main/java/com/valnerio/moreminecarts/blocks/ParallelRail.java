/*
 * Defines a plain rail block whose only state is its SHAPE, starting at NORTH_SOUTH, with no
 * power, detection or tick behavior of its own. The base rail class does the placing and
 * connecting. This class registers the property, reports it through func_176560_l, and gives
 * explicit tables that map every shape under structure rotation and mirroring.
 */
package com.valnerio.moreminecarts.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractRailBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class ParallelRail extends AbstractRailBlock {

    /**
     * This is the same shape property the detector rail uses; it is the only one registered here,
     * so the states differ in shape alone.
     */
    public static final EnumProperty<RailShape> SHAPE = BlockStateProperties.field_208166_S;

    public ParallelRail(AbstractBlock.Properties builder)
    {
        // The true argument is the base rail's corner-disabling flag, so this rail is not curved
        // when it connects. The tables below still cover the corner shapes, so any state holding
        // one maps consistently.
        super(true, builder);
        // Every newly placed rail starts as straight north-south track.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(SHAPE, RailShape.NORTH_SOUTH));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        // SHAPE is the only property registered, so setting any other property on these states
        // throws.
        builder.func_206894_a(SHAPE);
    }

    /**
     * Each case of the outer switch selects a table that maps every shape of the state to its
     * turned counterpart; only NONE falls to the default and keeps the state.
     */
    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot)
    {
        switch (rot)
        {
            // For a half turn, slopes reverse direction and corners swap with the diagonally
            // opposite one, for example SOUTH_EAST to NORTH_WEST and ASCENDING_NORTH to
            // ASCENDING_SOUTH. Straight track maps to itself.
            case CLOCKWISE_180:
                switch (state.func_177229_b(SHAPE))
                {
                    case ASCENDING_EAST:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_WEST);
                    case ASCENDING_WEST:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_EAST);
                    case ASCENDING_NORTH:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_SOUTH);
                    case ASCENDING_SOUTH:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_NORTH);
                    case SOUTH_EAST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_WEST);
                    case SOUTH_WEST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_EAST);
                    case NORTH_WEST:
                        return state.func_206870_a(SHAPE, RailShape.SOUTH_EAST);
                    case NORTH_EAST:
                        return state.func_206870_a(SHAPE, RailShape.SOUTH_WEST);
                    case NORTH_SOUTH:
                    case EAST_WEST:
                        return state;
                }
            // For a counterclockwise quarter turn, each direction moves one step: east to north,
            // north to west, west to south, south to east. So ASCENDING_EAST becomes
            // ASCENDING_NORTH and SOUTH_EAST becomes NORTH_EAST.
            case COUNTERCLOCKWISE_90:
                switch (state.func_177229_b(SHAPE))
                {
                    case ASCENDING_EAST:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_NORTH);
                    case ASCENDING_WEST:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_SOUTH);
                    case ASCENDING_NORTH:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_WEST);
                    case ASCENDING_SOUTH:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_EAST);
                    case SOUTH_EAST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_EAST);
                    case SOUTH_WEST:
                        return state.func_206870_a(SHAPE, RailShape.SOUTH_EAST);
                    case NORTH_WEST:
                        return state.func_206870_a(SHAPE, RailShape.SOUTH_WEST);
                    case NORTH_EAST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_WEST);
                    case NORTH_SOUTH:
                        return state.func_206870_a(SHAPE, RailShape.EAST_WEST);
                    case EAST_WEST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_SOUTH);
                }
            // For a clockwise quarter turn the step goes the other way, east to south and north to
            // east. So NORTH_WEST becomes NORTH_EAST. Both quarter turns swap NORTH_SOUTH with
            // EAST_WEST.
            case CLOCKWISE_90:
                switch (state.func_177229_b(SHAPE))
                {
                    case ASCENDING_EAST:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_SOUTH);
                    case ASCENDING_WEST:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_NORTH);
                    case ASCENDING_NORTH:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_EAST);
                    case ASCENDING_SOUTH:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_WEST);
                    case SOUTH_EAST:
                        return state.func_206870_a(SHAPE, RailShape.SOUTH_WEST);
                    case SOUTH_WEST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_WEST);
                    case NORTH_WEST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_EAST);
                    case NORTH_EAST:
                        return state.func_206870_a(SHAPE, RailShape.SOUTH_EAST);
                    case NORTH_SOUTH:
                        return state.func_206870_a(SHAPE, RailShape.EAST_WEST);
                    case EAST_WEST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_SOUTH);
                }
            // Reached for NONE, which leaves the shape as it is.
            default:
                return state;
        }
    }

    /**
     * Mirroring changes the shape only where the mirror axis crosses it; each shape the axis
     * leaves unchanged, and the NONE mirror, goes to the base class.
     */
    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
    {
        RailShape railshape = state.func_177229_b(SHAPE);

        switch (mirrorIn)
        {
            // LEFT_RIGHT swaps north with south. For example, SOUTH_EAST becomes NORTH_EAST and
            // ASCENDING_NORTH becomes ASCENDING_SOUTH, while east-west slopes and straight track
            // go to the base class.
            case LEFT_RIGHT:
                switch (railshape)
                {
                    case ASCENDING_NORTH:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_SOUTH);
                    case ASCENDING_SOUTH:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_NORTH);
                    case SOUTH_EAST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_EAST);
                    case SOUTH_WEST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_WEST);
                    case NORTH_WEST:
                        return state.func_206870_a(SHAPE, RailShape.SOUTH_WEST);
                    case NORTH_EAST:
                        return state.func_206870_a(SHAPE, RailShape.SOUTH_EAST);
                    default:
                        return super.func_185471_a(state, mirrorIn);
                }
            // FRONT_BACK swaps east with west. For example, NORTH_EAST becomes NORTH_WEST and
            // ASCENDING_WEST becomes ASCENDING_EAST, while north-south slopes and straight track
            // go to the base class.
            case FRONT_BACK:
                switch (railshape)
                {
                    case ASCENDING_EAST:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_WEST);
                    case ASCENDING_WEST:
                        return state.func_206870_a(SHAPE, RailShape.ASCENDING_EAST);
                    case SOUTH_EAST:
                        return state.func_206870_a(SHAPE, RailShape.SOUTH_WEST);
                    case SOUTH_WEST:
                        return state.func_206870_a(SHAPE, RailShape.SOUTH_EAST);
                    case NORTH_WEST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_EAST);
                    case NORTH_EAST:
                        return state.func_206870_a(SHAPE, RailShape.NORTH_WEST);
                    default:
                        return super.func_185471_a(state, mirrorIn);
                }
            default:
                return super.func_185471_a(state, mirrorIn);
        }
    }

    /**
     * The base rail logic reads and writes this rail's shape through the returned property, so it
     * must be the one registered in func_206840_a.
     */
    public Property<RailShape> func_176560_l()
    {
        return SHAPE;
    }
}

/*
 * Implements a detector rail that emits a full redstone signal only while a minecart carrying a
 * chosen item is on it. A cart matches in one of two ways: a player riding a rideable cart holds
 * the item in either hand, or a chest or hopper cart has the item in its inventory. Entity
 * contact, scheduled ticks and placement all lead into updatePoweredState. That method scans a box
 * over the rail, flips POWERED, notifies the connected rails and the blocks at and below the rail,
 * and reschedules itself every 20 ticks while active, so the signal drops once the carts leave.
 * The remaining methods map SHAPE through rotation and mirroring.
 */
package com.valnerio.moreminecarts.blocks;

import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractRailBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RailState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.entity.item.minecart.ContainerMinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class ColorDetectorRailBlock extends AbstractRailBlock {
	
	/**
	 * Both properties are registered in func_206840_a, so every state of this block carries a
	 * shape and a powered flag.
	 */
	public static final EnumProperty<RailShape> SHAPE = BlockStateProperties.field_208166_S;
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
    /**
     * Resolved with get() at each check, not in the constructor, so the item only has to exist
     * when a cart is tested; matches compare item identity.
     */
    public Supplier<Item> detected_item;

    public ColorDetectorRailBlock(AbstractBlock.Properties builder, Supplier<Item> detectedItem)
    {
        // The true argument is the base rail's corner-disabling flag, so this rail is not bent
        // into curves when it connects.
        super(true, builder);
        // The rail starts unpowered and running north-south.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(POWERED, false).func_206870_a(SHAPE, RailShape.NORTH_SOUTH));
        detected_item = detectedItem;
    }

    /**
     * The empty body replaces the base rail's neighbor handling, so a neighbor update never
     * reshapes this rail or recomputes its power; only contact, scheduled ticks and placement do.
     */
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving)
    {
    }

    /**
     * Returning false tells the rail logic that this rail cannot ascend.
     */
    public boolean canMakeSlopes(BlockState state, IBlockReader world, BlockPos pos)
    {
        return false;
    }

    /**
     * The check runs only when the world is not the remote side; clients receive the resulting
     * state through the flag-3 block update.
     */
    public void func_196262_a(BlockState state, World worldIn, BlockPos pos, @Nullable Entity entityIn)
    {
        if (!worldIn.field_72995_K)
        {
            this.updatePoweredState(worldIn, pos, state);
        }
    }

    /**
     * Runs 20 ticks after each active check queued one, and this re-evaluation is what turns the
     * rail off once no cart remains.
     */
    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand)
    {
        this.updatePoweredState(worldIn, pos, state);
    }

    /**
     * Any property later set with func_206870_a must be listed here.
     */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
    {
        builder.func_206894_a(SHAPE, POWERED);
    }

    /**
     * The method does nothing when func_196260_a rejects the state at pos. The power latches:
     * while the rail is already powered, any cart in the box keeps it on, and the item test runs
     * only on an unpowered rail.
     */
    private void updatePoweredState(World worldIn, BlockPos pos, BlockState state)
    {
        if (func_196260_a(state, worldIn, pos))
        {
            boolean was_powered = state.func_177229_b(POWERED);
            boolean activate = false;
            	// The filter accepts every cart, and the loop below narrows carts by type.
            	List<AbstractMinecartEntity> list = this.findMinecarts(worldIn, pos, AbstractMinecartEntity.class, (candidate) -> { return true; });

	            if (!list.isEmpty())
	            {
	                // For example, a chest cart holding the item turns the rail on; if an empty
	                // plain cart is in the box at the next tick, the rail stays on because only
	                // presence is checked.
	                if (was_powered)
	                {
	                    activate = true;
	                }
	                else
	                {
	                    for (AbstractMinecartEntity minecart : list)
	                    {
	                        // Only the first passenger is examined, and only when it is a player;
	                        // either hand holding the item counts.
	                        if (minecart.func_184264_v() == AbstractMinecartEntity.Type.RIDEABLE) {
	                        	List<Entity> passengers = minecart.func_184188_bt();
	                        	if (passengers.isEmpty()) continue;
	                        	Entity entity = passengers.get(0);
	                        	if (!(entity instanceof PlayerEntity)) continue;
	                        	PlayerEntity player = (PlayerEntity) entity;
	                        	if (player.func_184586_b(Hand.MAIN_HAND).func_77973_b() == detected_item.get() ||
	                        		player.func_184586_b(Hand.OFF_HAND).func_77973_b() == detected_item.get()) {
	                        		activate = true;
	                        	}
	                        }
	                        else if (minecart.func_184264_v() == AbstractMinecartEntity.Type.CHEST || minecart.func_184264_v() == AbstractMinecartEntity.Type.HOPPER) {
	                        	// The cast assumes that chest and hopper carts are container
	                        	// carts. Given a one-item set, func_213902_a reports whether the
	                        	// inventory holds that item. A cart of any other type never sets
	                        	// activate.
	                        	ContainerMinecartEntity container = (ContainerMinecartEntity) minecart;
	                        	HashSet<Item> set = new HashSet<Item>();
	                        	set.add(detected_item.get());
	                        	if (container.func_213902_a(set)) {
	                        		activate = true;
	                        	}
	                        }
	                    }
	                }
	            }
            
            // On the off-to-on transition, the state is written with flag 3, the connected rails
            // are told, the blocks around this rail and around the block below it are updated so
            // the downward signal spreads, and the change is re-rendered.
            if (activate && !was_powered)
            {
                BlockState blockstate = state.func_206870_a(POWERED, true);
                worldIn.func_180501_a(pos, blockstate, 3);
                this.updateConnectedRails(worldIn, pos, blockstate, true);
                worldIn.func_195593_d(pos, this);
                worldIn.func_195593_d(pos.func_177977_b(), this);
                worldIn.func_225319_b(pos, state, blockstate);
            }

            // The on-to-off transition mirrors the steps above in the same order, with POWERED
            // false.
            if (!activate && was_powered)
            {
                BlockState blockstate = state.func_206870_a(POWERED, false);
                worldIn.func_180501_a(pos, blockstate, 3);
                this.updateConnectedRails(worldIn, pos, blockstate, false);
                worldIn.func_195593_d(pos, this);
                worldIn.func_195593_d(pos.func_177977_b(), this);
                worldIn.func_225319_b(pos, state, blockstate);
            }

            // No tick is queued while inactive, so an idle rail does no work until something
            // touches it again.
            if (activate)
            {
                worldIn.func_205220_G_().func_205360_a(pos, this, 20);
            }

            // Comparators are refreshed after every valid check, even when the state did not
            // change.
            worldIn.func_175666_e(pos, this);
        }
    }

    protected void updateConnectedRails(World worldIn, BlockPos pos, BlockState state, boolean powered)
    {
        // Built from the new state, RailState yields the positions of the rails this shape links
        // to.
        RailState railstate = new RailState(worldIn, pos, state);

        for (BlockPos blockpos : railstate.func_196907_a())
        {
            BlockState blockstate = worldIn.func_180495_p(blockpos);
            // Each linked rail receives a neighbor change from pos, so it re-reads its power and
            // shape.
            blockstate.func_215697_a(worldIn, blockpos, blockstate.func_177230_c(), pos, false);
        }
    }

    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving)
    {
        // Runs only when a different block stood here before, so switching between this block's
        // own states, such as the POWERED flip, does not re-trigger the check.
        if (!oldState.func_203425_a(state.func_177230_c()))
        {
            // func_235327_a_ first settles the shape against the neighboring rails, so the power
            // check uses the connected state.
            BlockState blockstate = this.func_235327_a_(state, worldIn, pos, isMoving);
            this.updatePoweredState(worldIn, pos, blockstate);
        }
    }

    protected <T extends AbstractMinecartEntity> List<T> findMinecarts(World worldIn, BlockPos pos, Class<T> cartType, @Nullable Predicate<Entity> filter)
    {
        // Returns every cart of cartType inside the detection box that passes filter.
        return worldIn.func_175647_a(cartType, this.getDetectionBox(pos), filter);
    }

    /**
     * The box is inset 0.2 on the four sides and on top but starts at the rail's base. For pos
     * (10, 64, -3) it spans x 10.2 to 10.8, y 64 to 64.8 and z -2.8 to -2.2.
     */
    private AxisAlignedBB getDetectionBox(BlockPos pos) {
        double margin = 0.2;
    	return new AxisAlignedBB(pos.func_177958_n() + margin, pos.func_177956_o(), pos.func_177952_p() + margin, 
        		pos.func_177958_n() + 1 - margin, pos.func_177956_o() + 1 - margin, pos.func_177952_p() + 1 - margin);
    }


    /**
     * Can this block provide power.
     */
    public boolean func_149744_f(BlockState state)
    {
        // Always true, so redstone queries reach the two signal methods below.
        return true;
    }

    /**
     * Returns the signal this block emits in the supplied direction.
     */
    public int func_180656_a(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side)
    {
        // The weak signal is 15 toward every side while powered.
        return blockState.func_177229_b(POWERED) ? 15 : 0;
    }

    /**
     * Returns the signal this block emits in the supplied direction.
     */
    public int func_176211_b(BlockState blockState, IBlockReader blockAccess, BlockPos pos, Direction side)
    {
        // The strong signal is given only for the UP query, that is into the block beneath, which
        // is why that block also gets a neighbor update on each transition.
        if (!blockState.func_177229_b(POWERED))
        {
            return 0;
        }
        else
        {
            return side == Direction.UP ? 15 : 0;
        }
    }

    /**
     * A half turn reverses slopes, swaps diagonally opposite corners and leaves straight track
     * unchanged. A quarter turn moves each direction one step, for example ASCENDING_EAST to
     * ASCENDING_SOUTH clockwise. NONE returns the state unchanged.
     */
    public BlockState func_185499_a(BlockState state, Rotation rot)
    {
        switch (rot)
        {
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
            default:
                return state;
        }
    }

    /**
     * LEFT_RIGHT swaps north with south and FRONT_BACK swaps east with west. Shapes that the axis
     * leaves unchanged go to the base class.
     */
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
    {
        RailShape railshape = state.func_177229_b(SHAPE);

        switch (mirrorIn)
        {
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
     * The base rail logic reads and writes this rail's shape through the property returned here.
     */
    public Property<RailShape> func_176560_l()
    {
        return SHAPE;
    }
}

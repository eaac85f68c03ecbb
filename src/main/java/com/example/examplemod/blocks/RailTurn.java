/*
 * A rail block whose stored state keeps FACING, POWERED and FLIPPED, while the track shape is
 * computed per cart instead of being stored. Placement sets FACING. The placement and neighbour
 * callbacks feed func_189541_b to keep POWERED in step, and right-click or mirroring toggles
 * FLIPPED. getRailDirection reads all three plus the cart's movement: a cart with a large enough
 * turn component, or a cart meeting a powered rail from the front, gets a curve. Anything else,
 * including a null cart, gets the straight shape along FACING's axis.
 */
package com.example.examplemod.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractRailBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RailTurn extends AbstractRailBlock {

    public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
    public static final EnumProperty<RailShape> SHAPE = BlockStateProperties.field_208166_S;
    public static final BooleanProperty POWERED = BlockStateProperties.field_208194_u;
    /**
     * Toggled by right-click and by mirroring; it picks between the two curves each facing allows,
     * e.g. facing NORTH gives SOUTH_EAST unflipped and SOUTH_WEST flipped.
     */
    public static final BooleanProperty FLIPPED = BooleanProperty.func_177716_a("flipped");

    private static final Logger LOGGER = LogManager.getLogger();

    public RailTurn(AbstractBlock.Properties builder) {
        super(true, builder);
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(FACING, Direction.NORTH)
                .func_206870_a(SHAPE, RailShape.NORTH_SOUTH)
                .func_206870_a(POWERED, false)
                .func_206870_a(FLIPPED, false));
    }

    /**
     * Writes POWERED only when it differs from worldIn.func_175640_z(pos), so repeated calls with
     * unchanged input do nothing; after a write it also calls func_195593_d on
     * pos.func_177977_b(). blockIn is not read.
     */
    @SuppressWarnings("deprecation")
    protected void func_189541_b(BlockState state, World worldIn, BlockPos pos, Block blockIn) {
        boolean was_powered = state.func_177229_b(POWERED);
        boolean is_powered = worldIn.func_175640_z(pos);
        if (is_powered != was_powered) {
            worldIn.func_180501_a(pos, state.func_206870_a(POWERED, is_powered), 3);
            worldIn.func_195593_d(pos.func_177977_b(), this);
        }
    }

    /**
     * Get the block placement state to place as a default 
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        Direction direction = context.func_195992_f();
        return this.func_176223_P().func_206870_a(FACING, direction);
    }

    /**
     * Get the property which determines this rail's shape.
     */
    public Property<RailShape> func_176560_l() {
        return SHAPE;
    }

    /**
     * The guard skips a state replaced by another state of this same block, such as the POWERED
     * write in func_189541_b or a FLIPPED toggle, so those writes do not re-run the check.
     */
    @SuppressWarnings("deprecation")
    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState,
            boolean isMoving) {
        if (!oldState.func_203425_a(state.func_177230_c())) {
            this.func_189541_b(state, worldIn, pos, state.func_177230_c());
        }
        super.func_220082_b(state, worldIn, pos, oldState, isMoving);
    }

    /**
     * Returns the state untouched, as does func_208489_a below; getRailDirection never reads
     * SHAPE, so what a cart follows comes from FACING, POWERED, FLIPPED and the cart.
     */
    @SuppressWarnings("deprecation")
    protected BlockState func_235327_a_(BlockState state, World world, BlockPos pos,
            boolean isMoving) {
        return state;
    }

    @SuppressWarnings("deprecation")
    protected BlockState func_208489_a(World worldIn, BlockPos pos, BlockState state, boolean placing) {
        return state;
    }

    @SuppressWarnings("deprecation")
    public void func_220069_a(BlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos,
            boolean isMoving) {
        // Acts only when field_72995_K is false and pos still holds this block.
        if (!worldIn.field_72995_K && worldIn.func_180495_p(pos).func_203425_a(this)) {
            this.func_189541_b(state, worldIn, pos, blockIn);
        }
        super.func_220069_a(state, worldIn, pos, blockIn, fromPos, isMoving);
    }

    /**
     * Add the block's state parameters to parameter management
     */
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // All four properties must be declared here for the constructor's default state and later
        // func_206870_a calls to use them.
        builder.func_206894_a(FACING, SHAPE, POWERED, FLIPPED);
    }


    /**
     * See {@link AbstractRailBlock#canMakeSlopes(BlockState, IBlockReader, BlockPos)} 
     */
    public boolean canMakeSlopes(BlockState state, IBlockReader world, BlockPos pos) {
        return false;
    }
    
    /**
     * See {@link net.minecraft.block.AbstractRailBlock#getRailDirection(BlockState, IBlockReader, BlockPos, AbstractMinecartEntity)}
     */
    @Override
    public RailShape getRailDirection(BlockState state, IBlockReader world, BlockPos pos,
            @Nullable AbstractMinecartEntity cart) {
        boolean is_powered = state.func_177229_b(POWERED);
        Direction facing = state.func_177229_b(FACING);

        // is_x_axis holds for NORTH and SOUTH and selects the straight shape NORTH_SOUTH;
        // backwards holds for NORTH and EAST and picks which curve of each pair is returned.
        boolean is_x_axis = facing == Direction.NORTH || facing == Direction.SOUTH;
        boolean backwards = facing == Direction.NORTH || facing == Direction.EAST;

        boolean flipped = state.func_177229_b(FLIPPED);

        if (cart != null) {
            // A cart whose field_72450_a (when is_x_axis) or field_72449_c movement component
            // exceeds 0.05 in magnitude gets a curve even when the rail is unpowered.
            boolean turn_approach = is_x_axis ?
                Math.abs(cart.func_213322_ci().field_72450_a) > 0.05 :
                Math.abs(cart.func_213322_ci().field_72449_c) > 0.05;
            if (is_powered || turn_approach) {
                // This can only be true when the rail is powered and turn_approach is false.
                // Example, facing NORTH: value is -field_72449_c times 1, so movement 0.3 gives
                // -0.3, a backwards approach and straight NORTH_SOUTH, while -0.3 gives 0.3 and
                // the unflipped curve SOUTH_EAST. Exactly 0 also counts as backwards.
                boolean backwards_approach = ((!is_x_axis ? cart.func_213322_ci().field_72450_a : -cart.func_213322_ci().field_72449_c) * (backwards ? 1 : -1)) <= 0.0 && !turn_approach;
                if (!backwards_approach) {
                    if (flipped) {
                        if (is_x_axis) {
                            return backwards ? RailShape.SOUTH_WEST : RailShape.NORTH_EAST;
                        } else {
                            return backwards ? RailShape.NORTH_WEST : RailShape.SOUTH_EAST;
                        }
                    } else {
                        if (is_x_axis) {
                            return backwards ? RailShape.SOUTH_EAST : RailShape.NORTH_WEST;
                        } else {
                            return backwards ? RailShape.SOUTH_WEST : RailShape.NORTH_EAST;
                        }
                    }
                }
            }
        }
        // Reached for a null cart, an unpowered rail without turn_approach, or a backwards
        // approach.
        return is_x_axis ? RailShape.NORTH_SOUTH : RailShape.EAST_WEST;
    }


    public static boolean isXFacing(Direction facing) {
        return facing == Direction.NORTH || facing == Direction.SOUTH;
    }

    /**
     * Called when the block is right clicked by a player.
     */
    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos,
            PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only where field_72995_K is false, this toggles FLIPPED and plays a block sound at
        // volume and pitch 1.0; the returned type is derived from the same flag.
        if (!worldIn.field_72995_K) {
            worldIn.func_175656_a(pos, state.func_206870_a(FLIPPED, !state.func_177229_b(FLIPPED)));
            worldIn.func_184133_a(null, pos, SoundEvents.field_187750_dc, SoundCategory.BLOCKS, 1.0f, 1.0f);
        }
        return ActionResultType.func_233537_a_(worldIn.field_72995_K);
    }

    /**
     * True only for the two straight shapes; curves and ascending shapes give false.
     */
    public static boolean getIsSimple(RailShape dir) {
        return dir == RailShape.EAST_WEST || dir == RailShape.NORTH_SOUTH;
    }

    /**
     * Rotate the block
     */
    @SuppressWarnings("deprecation")
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Only FACING turns; FLIPPED is kept, unlike in mirroring.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    /**
     * Mirroring reverses left and right, so FLIPPED is toggled to keep the curve on the same side;
     * Mirror.NONE changes nothing.
     */
    @SuppressWarnings("deprecation")
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        state = state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        if (mirrorIn != Mirror.NONE) {
            state = state.func_206870_a(FLIPPED, !state.func_177229_b(FLIPPED));
        }
        return state;
    }
}

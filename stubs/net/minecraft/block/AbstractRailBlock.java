// Stand-in for Minecraft 1.16.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.state.Property;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public abstract class AbstractRailBlock extends Block {

    /**
     * disableCorners is ignored in this stub.
     */
    protected AbstractRailBlock(boolean disableCorners, AbstractBlock.Properties builder) {
        super(builder);
    }

    public static boolean func_208487_j(BlockState state) {
        return state.func_177230_c() instanceof AbstractRailBlock;
    }

    // A rail needs a block under it.
    @Override
    public boolean func_196260_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
        // Here any block below other than Blocks.field_150350_a will do; the game requires a solid
        // top face there.
        return !worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_150350_a);
    }

    protected BlockState func_235327_a_(BlockState state, World world, BlockPos pos, boolean isMoving) {
        return state;
    }

    public abstract Property<RailShape> func_176560_l();

    // Forge's rail hooks
    public RailShape getRailDirection(BlockState state, IBlockReader world, BlockPos pos,
            @Nullable AbstractMinecartEntity cart) {
        return state.func_177229_b(this.func_176560_l());
    }

    public boolean canMakeSlopes(BlockState state, IBlockReader world, BlockPos pos) {
        return true;
    }

    public float getRailMaxSpeed(BlockState state, World world, BlockPos pos, AbstractMinecartEntity cart) {
        return 0.4f;
    }
}

// Stand-in for Minecraft 1.16.
package net.minecraft.block;

import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.RailShape;

/**
 * No rotate or mirror override here, so rotating or mirroring keeps the shape, unlike the game's
 * rail.
 */
public class RailBlock extends AbstractRailBlock {

    public RailBlock(AbstractBlock.Properties builder) {
        super(false, builder);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(BlockStateProperties.field_208166_S, RailShape.NORTH_SOUTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(BlockStateProperties.field_208166_S);
    }

    @Override
    public Property<RailShape> func_176560_l() {
        return BlockStateProperties.field_208166_S;
    }
}

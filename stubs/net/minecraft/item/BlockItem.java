// Stand-in for Minecraft 1.16.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;

public class BlockItem extends Item {

    private final Block block;

    public BlockItem(Block blockIn, Item.Properties builder) {
        super(builder);
        this.block = blockIn;
    }

    public Block func_179223_d() {
        return this.block;
    }

    /**
     * Unlike Minecraft, this sets the state with no placement check, no sound and no stack shrink.
     */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        BlockState state = this.block.func_196258_a(context);
        if (state == null) {
            return ActionResultType.FAIL;
        }
        context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11);
        return ActionResultType.func_233537_a_(context.func_195991_k().field_72995_K);
    }
}

// Stand-in for Minecraft 1.16.
package net.minecraft.block;

import net.minecraft.state.DirectionProperty;

public abstract class DirectionalBlock extends Block {

    public static final DirectionProperty field_176387_N = new DirectionProperty("facing");

    protected DirectionalBlock(AbstractBlock.Properties builder) {
        super(builder);
    }
}

// Stand-in for Minecraft 1.16.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;

public class BlockStateProperties {
    public static final BooleanProperty field_208194_u = BooleanProperty.func_177716_a("powered");
    public static final EnumProperty<RailShape> field_208166_S = new EnumProperty<>("shape");
}

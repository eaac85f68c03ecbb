// Stand-in for Minecraft 1.16.
package net.minecraft.state;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {

    public DirectionProperty(String name) {
        super(name);
    }
}

// Stand-in for Minecraft 1.16.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    // LEFT_RIGHT swaps north and south, FRONT_BACK east and west: a facing across the mirror turns around.
    public Rotation func_185800_a(Direction facing) {
        boolean across = this == LEFT_RIGHT ? facing.func_82599_e() != 0 : this == FRONT_BACK && facing.func_82601_c() != 0;
        return across ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}

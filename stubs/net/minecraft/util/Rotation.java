// Stand-in for Minecraft 1.16.
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction func_185831_a(Direction facing) {
        int index = facing.func_176736_b();
        return index < 0 ? facing : Direction.func_176731_b(index + this.ordinal());
    }
}

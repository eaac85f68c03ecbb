// Stand-in for Minecraft 1.16.
package net.minecraft.util;

import net.minecraft.util.math.MathHelper;

public enum Direction {
    DOWN(0, -1, 0, -1), UP(0, 1, 0, -1), NORTH(0, 0, -1, 2), SOUTH(0, 0, 1, 0), WEST(-1, 0, 0, 1), EAST(1, 0, 0, 3);

    // Horizontal index order: each step turns a quarter clockwise, seen from above.
    private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int x;
    private final int y;
    private final int z;
    private final int horizontalIndex;

    Direction(int x, int y, int z, int horizontalIndex) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.horizontalIndex = horizontalIndex;
    }

    public int func_82601_c() {
        return this.x;
    }

    public int func_96559_d() {
        return this.y;
    }

    public int func_82599_e() {
        return this.z;
    }

    public Direction func_176734_d() {
        return values()[this.ordinal() ^ 1];
    }

    public int func_176736_b() {
        return this.horizontalIndex;
    }

    public static Direction func_176731_b(int horizontalIndex) {
        // An index of -1 gives EAST here; Minecraft takes abs(index % 4) and gives WEST.
        return HORIZONTALS[horizontalIndex & 3];
    }

    // Yaw 0 looks south, 90 west, 180 north, 270 east.
    public static Direction func_176733_a(double angle) {
        return func_176731_b(MathHelper.func_76128_c(angle / 90.0D + 0.5D));
    }
}

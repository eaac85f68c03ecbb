// Stand-in for Minecraft 1.16.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos {

    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public int func_177958_n() {
        return this.x;
    }

    public int func_177956_o() {
        return this.y;
    }

    public int func_177952_p() {
        return this.z;
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(this.x + dx, this.y + dy, this.z + dz);
    }

    public BlockPos func_177972_a(Direction facing) {
        return this.func_177982_a(facing.func_82601_c(), facing.func_96559_d(), facing.func_82599_e());
    }

    public BlockPos func_177977_b() {
        return this.func_177972_a(Direction.DOWN);
    }

    public boolean func_218141_a(BlockPos other, double distance) {
        double dx = this.x - other.x;
        double dy = this.y - other.y;
        double dz = this.z - other.z;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && this.x == ((BlockPos) other).x && this.y == ((BlockPos) other).y
                && this.z == ((BlockPos) other).z;
    }

    @Override
    public int hashCode() {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public String toString() {
        // Prints (x, y, z); Minecraft prints the class name and named coordinates.
        return "(" + this.x + ", " + this.y + ", " + this.z + ")";
    }
}

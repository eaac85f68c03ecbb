// Stand-in for Minecraft 1.16.
package net.minecraft.util.math.vector;

public class Vector3d {

    public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);

    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
    }

    public Vector3d func_186678_a(double factor) {
        return new Vector3d(this.field_72450_a * factor, this.field_72448_b * factor, this.field_72449_c * factor);
    }

    @Override
    public String toString() {
        // Rounds to three decimals; Minecraft prints full doubles.
        return String.format("(%.3f, %.3f, %.3f)", this.field_72450_a, this.field_72448_b, this.field_72449_c);
    }
}

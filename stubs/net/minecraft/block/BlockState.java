// Stand-in for Minecraft 1.16.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.state.Property;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {

    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() {
        return this.block;
    }

    public boolean func_203425_a(Block block) {
        return this.block == block;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        this.check(property);
        return (T) this.values.get(property);
    }

    /**
     * Each call builds a new state, where the game returns one shared instance per set of values.
     * So two states with equal values are neither == nor equals here.
     */
    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        this.check(property);
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
        changed.put(property, value);
        return new BlockState(this.block, changed);
    }

    private void check(Property<?> property) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot use property " + property + " as it does not exist in " + this.block);
        }
    }

    public BlockState func_185907_a(Rotation rot) {
        return this.block.func_185499_a(this, rot);
    }

    public BlockState func_185902_a(Mirror mirrorIn) {
        return this.block.func_185471_a(this, mirrorIn);
    }

    public void func_215697_a(World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        this.block.func_220069_a(this, worldIn, pos, blockIn, fromPos, isMoving);
    }

    @Override
    public String toString() {
        return this.block.getRegistryName() + "" + this.values;
    }
}

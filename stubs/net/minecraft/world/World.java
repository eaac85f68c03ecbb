// Stand-in for Minecraft 1.16.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IBlockReader {

    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    /** Sounds played so far, one line each: name, place, volume and pitch. */
    public final List<String> playedSounds = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final GameRules gameRules = new GameRules();

    protected World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return this.blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Flags are ignored, and Minecraft's neighbour updates, client sync and false result for an
     * unchanged state are absent here.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = this.func_180495_p(pos);
        this.blocks.put(pos, state);
        state.func_177230_c().func_220082_b(state, this, pos, old, false);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return this.func_180501_a(pos, state, 3);
    }

    public void func_195593_d(BlockPos pos, Block blockIn) {
        // Visits neighbours in enum order; Minecraft goes west, east, down, up, north, south.
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.func_177972_a(direction);
            this.func_180495_p(neighbour).func_215697_a(this, neighbour, blockIn, pos, false);
        }
    }

    public boolean func_175640_z(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.func_177972_a(direction);
            BlockState state = this.func_180495_p(neighbour);
            // Reads only each neighbour's weak power, so power that Minecraft passes through solid
            // blocks is missed.
            if (state.func_177230_c().func_180656_a(state, this, neighbour, direction) > 0) {
                return true;
            }
        }
        return false;
    }

    // No comparators and no renderer in the stand-in.
    public void func_175666_e(BlockPos pos, Block blockIn) {
    }

    public void func_225319_b(BlockPos pos, BlockState oldState, BlockState newState) {
    }

    public abstract ITickList<Block> func_205220_G_();

    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent soundIn, SoundCategory category,
            float volume, float pitch) {
        this.func_184148_a(player, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D,
                soundIn, category, volume, pitch);
    }

    public void func_184148_a(@Nullable PlayerEntity player, double x, double y, double z, SoundEvent soundIn,
            SoundCategory category, float volume, float pitch) {
        this.playedSounds.add(String.format("%s at (%.1f, %.1f, %.1f) volume %.2f pitch %.2f", soundIn, x, y, z, volume, pitch));
    }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb,
            @Nullable Predicate<? super T> filter) {
        return this.entities.stream().filter(clazz::isInstance).<T>map(clazz::cast)
                .filter(e -> aabb.func_72318_a(e.func_213303_ch()) && (filter == null || filter.test(e)))
                .collect(Collectors.toList());
    }

    public boolean func_217376_c(Entity entityIn) {
        return this.entities.add(entityIn);
    }

    public GameRules func_82736_K() {
        return this.gameRules;
    }
}

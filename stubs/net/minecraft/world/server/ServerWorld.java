// Stand-in for Minecraft 1.16.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;

public class ServerWorld extends World {

    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private long gameTime;

    public ServerWorld() {
        super(false);
    }

    // A block already waiting for a tick at a position is not scheduled twice.
    @Override
    public ITickList<Block> func_205220_G_() {
        return (pos, block, delay) -> {
            if (this.scheduledTicks.stream().noneMatch(t -> t.pos.equals(pos) && t.block == block)) {
                this.scheduledTicks.add(new ScheduledTick(pos, block, this.gameTime + delay));
            }
        };
    }

    // One game tick: due block ticks, then every entity.
    public void func_72835_b(BooleanSupplier hasTimeLeft) {
        this.gameTime++;
        // Runs due ticks in list order; Minecraft sorts them by due time and priority.
        for (ScheduledTick tick : new ArrayList<>(this.scheduledTicks)) {
            if (tick.due <= this.gameTime) {
                this.scheduledTicks.remove(tick);
                BlockState state = this.func_180495_p(tick.pos);
                if (state.func_203425_a(tick.block)) {
                    tick.block.func_225534_a_(state, this, tick.pos, this.field_73012_v);
                }
            }
        }
        for (Entity entity : new ArrayList<>(this.entities)) {
            entity.field_70173_aa++;
            entity.func_70071_h_();
        }
        this.entities.removeIf(entity -> entity.field_70128_L);
    }

    private static final class ScheduledTick {
        final BlockPos pos;
        final Block block;
        final long due;

        ScheduledTick(BlockPos pos, Block block, long due) {
            this.pos = pos;
            this.block = block;
            this.due = due;
        }
    }
}

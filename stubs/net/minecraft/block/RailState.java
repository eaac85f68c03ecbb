// Stand-in for Minecraft 1.16.
package net.minecraft.block;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class RailState {

    private final List<BlockPos> connected;

    // A shape names the two sides it joins; an ascending one joins the side it climbs to, one higher.
    public RailState(World world, BlockPos pos, BlockState state) {
        String shape = ((AbstractRailBlock) state.func_177230_c()).getRailDirection(state, world, pos, null).name();
        if (shape.startsWith("ASCENDING_")) {
            Direction up = Direction.valueOf(shape.substring("ASCENDING_".length()));
            this.connected = Arrays.asList(pos.func_177972_a(up).func_177982_a(0, 1, 0), pos.func_177972_a(up.func_176734_d()));
        } else {
            String[] ends = shape.split("_");
            this.connected = Arrays.asList(pos.func_177972_a(Direction.valueOf(ends[0])), pos.func_177972_a(Direction.valueOf(ends[1])));
        }
    }

    public List<BlockPos> func_196907_a() {
        return this.connected;
    }
}

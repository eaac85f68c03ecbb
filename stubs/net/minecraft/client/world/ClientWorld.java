// Stand-in for Minecraft 1.16.
package net.minecraft.client.world;

import net.minecraft.block.Block;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;

public class ClientWorld extends World {

    public ClientWorld() {
        super(true);
    }

    // Block ticks run on the server only.
    @Override
    public ITickList<Block> func_205220_G_() {
        return (pos, block, delay) -> {
        };
    }
}

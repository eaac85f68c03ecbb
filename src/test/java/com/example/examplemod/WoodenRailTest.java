/*
 * Checks that the wooden rail blocks cap a cart's speed and catch fire from their sides.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.examplemod.blocks.WoodenRail;
import com.example.examplemod.entities.MinecartWithNet;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

class WoodenRailTest extends ModTest {

    /**
     * One tick clamps each horizontal axis of the motion to the rail's top speed before moving. So
     * (0.5, 0, -0.5) on a 0.2 rail becomes (0.2, 0, -0.2), and x gives 0.2. The stored motion is
     * read after the cart is removed.
     */
    double speedOn(BlockPos rail) {
        MinecartWithNet cart = spawn(ExampleMod.MINECART_WITH_NET, rail);
        cart.func_213293_j(0.5, 0, -0.5);
        tick(1);
        cart.func_70106_y();
        return cart.func_213322_ci().field_72450_a;
    }

    @Test
    void holdsCartsToMaxSpeedAndAChangeAppliesAtOnceEverywhere() {
        assertEquals(0.2, speedOn(place("wooden_rail_turn", pos, 0)), 1e-6);
        assertEquals(0.2, speedOn(place("wooden_parallel_rail", pos, 0)), 1e-6);
        BlockPos other = place("wooden_rail", pos.func_177982_a(5, 0, 0), 0);
        assertEquals(0.2, speedOn(place("wooden_rail", pos, 0)), 1e-6);
        // maxSpeed lives on the one shared block, so changing it also slows the rail placed
        // earlier at other. The finally restores 0.2 for later tests. 0.05f differs from 0.05 by
        // well under 1e-6.
        try {
            ((WoodenRail) block("wooden_rail")).maxSpeed = 0.05f;
            assertEquals(0.05, speedOn(pos), 1e-6);
            assertEquals(0.05, speedOn(other), 1e-6);
        } finally {
            ((WoodenRail) block("wooden_rail")).maxSpeed = 0.2f;
        }
    }

    @Test
    void fireCatchesFromTheFourSidesOnly() {
        for (String name : new String[] {"wooden_rail", "wooden_rail_turn", "wooden_parallel_rail"}) {
            Block block = block(name);
            for (Direction face : Direction.values()) {
                // With flammability 20 on every face, Block's default isFlammable would be true on
                // all six faces. So false where func_96559_d() is nonzero needs the block's own
                // override.
                assertEquals(face.func_96559_d() == 0, block.isFlammable(block.func_176223_P(), world, pos, face), name + face);
                assertEquals(20, block.getFlammability(block.func_176223_P(), world, pos, face));
                assertEquals(5, block.getFireSpreadSpeed(block.func_176223_P(), world, pos, face));
            }
        }
    }
}

/*
 * Checks the pushcart: who may ride it, how rider motion becomes cart speed on flat and sloped
 * rail, braking, and what an activator rail does to it. Expected speeds come straight from
 * Pushcart's factors: 0.5 for control, 1.0 uphill and 0.8 for braking.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.entities.Pushcart;
import com.valnerio.moreminecarts.blocks.ParallelRail;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

class PushcartTest extends ModTest {

    @Test
    void rightClickMountsOnePlayerNotWhileSneakingAndOnlyPlayersRide() {
        Pushcart cart = spawn(ExampleMod.PUSHCART, pos);
        PlayerEntity sneaking = new PlayerEntity(world);
        sneaking.func_226284_e_(true);
        // A sneaking player gets PASS and an item entity cannot ride. The first other player gets
        // CONSUME and mounts. The next player gets PASS because the only seat is taken, which
        // leaves one passenger.
        assertEquals(ActionResultType.PASS, cart.func_184230_a(sneaking, Hand.MAIN_HAND));
        assertFalse(new ItemEntity(world, 0, 64, 0, ItemStack.field_190927_a).func_184205_a(cart, false));
        assertEquals(ActionResultType.CONSUME, cart.func_184230_a(new PlayerEntity(world), Hand.MAIN_HAND));
        assertEquals(ActionResultType.PASS, cart.func_184230_a(new PlayerEntity(world), Hand.MAIN_HAND));
        assertEquals(1, cart.func_184188_bt().size());
    }

    // The cart's speed east after one tick with the rider moving 0.2 east, on a rail of that shape.
    double driven(RailShape shape) {
        place("parallel_rail", pos, 0);
        // The shape is overwritten after placement, so the cart runs on exactly the shape asked
        // for, whatever the rail picked when placed.
        world.func_175656_a(pos, state(pos).func_206870_a(ParallelRail.SHAPE, shape));
        Pushcart cart = spawn(ExampleMod.PUSHCART, pos);
        new PlayerEntity(world).func_184205_a(cart, false);
        // Only the rider moves, 0.2 east; the cart starts still.
        cart.func_184188_bt().get(0).func_213293_j(0.2, 0, 0);
        tick(1);
        return cart.func_213322_ci().field_72450_a;
    }

    @Test
    void riderDrivesItByControlSpeedOnTheFlatAndUphillSpeedOnASlope() {
        // 0.2 × 0.5 = 0.1 on a flat rail, and 0.2 × 1.0 = 0.2 on the slope rising east.
        assertEquals(0.2 * 0.5, driven(RailShape.EAST_WEST), 1e-9);
        assertEquals(0.2 * 1.0, driven(RailShape.ASCENDING_EAST), 1e-9);
    }

    @Test
    void aRiderStandingStillBrakes() {
        Pushcart cart = spawn(ExampleMod.PUSHCART, pos);
        new PlayerEntity(world).func_184205_a(cart, false);
        // The cart moves 0.3 east under a rider who stands still, so one tick should leave 0.3 ×
        // 0.8 = 0.24.
        cart.func_213293_j(0.3, 0, 0);
        tick(1);
        assertEquals(0.3 * 0.8, cart.func_213322_ci().field_72450_a, 1e-9);
    }

    @Test
    void activatorRailThrowsTheRiderOffAndRocksTheCart() {
        Pushcart cart = spawn(ExampleMod.PUSHCART, pos);
        new PlayerEntity(world).func_184205_a(cart, false);
        // The activator call at pos with power true should throw the rider off and set the two
        // rocking values to 10 and -1.
        cart.func_96095_a(0, 64, 0, true);
        assertTrue(cart.func_184188_bt().isEmpty());
        assertEquals(10, cart.func_70496_j());
        assertEquals(-1, cart.func_70493_k());
    }
}

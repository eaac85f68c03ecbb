/*
 * Checks the rail turn block: the RailShape it reports for a cart, given its facing, POWERED,
 * FLIPPED and the cart's motion. It also checks the facing it takes on placement, how POWERED
 * follows redstone, that right-click flips it on the server only, and how it rotates and mirrors.
 * Most shape checks go through the shape helper, which works on the world and pos shared from
 * ModTest.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.blocks.RailTurn;
import com.example.examplemod.entities.Pushcart;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.properties.RailShape;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

class RailTurnTest extends ModTest {

    // A rail turn facing north, and the shape it gives a cart moving by (x, z).
    RailShape shape(boolean powered, boolean flipped, double x, double z) {
        // Placing first keeps the placed FACING, and the state is then overwritten with the wanted
        // POWERED and FLIPPED. getRailDirection is asked directly with this cart and no tick runs,
        // so only the state and the set motion decide the result.
        place("rail_turn", pos, 180);
        world.func_175656_a(pos, state(pos).func_206870_a(RailTurn.POWERED, powered).func_206870_a(RailTurn.FLIPPED, flipped));
        Pushcart cart = spawn(ExampleMod.PUSHCART, pos);
        cart.func_213293_j(x, 0, z);
        return ((RailTurn) block("rail_turn")).getRailDirection(state(pos), world, pos, cart);
    }

    @Test
    void placedFacingThePlayer() {
        assertEquals(Direction.EAST, state(place("rail_turn", pos, 270)).func_177229_b(RailTurn.FACING));
    }

    @Test
    void straightWithNoCartOrAlongAnUnpoweredTurn() {
        place("rail_turn", pos, 180);
        assertEquals(RailShape.NORTH_SOUTH, ((RailTurn) block("rail_turn")).getRailDirection(state(pos), world, pos, null));
        assertEquals(RailShape.NORTH_SOUTH, shape(false, false, 0, -0.3));
    }

    @Test
    void curvesFromTheSideOrWhenPoweredAndFlippedPicksTheOtherCurve() {
        // Unpowered, a cart moving east (x 0.3) takes SOUTH_EAST. FLIPPED makes a west-moving cart
        // take SOUTH_WEST, and POWERED sends even a north-bound cart (z -0.3) into SOUTH_EAST.
        assertEquals(RailShape.SOUTH_EAST, shape(false, false, 0.3, 0));
        assertEquals(RailShape.SOUTH_WEST, shape(false, true, -0.3, 0));
        assertEquals(RailShape.SOUTH_EAST, shape(true, false, 0, -0.3));
    }

    @Test
    void poweredTurnLetsACartRunningToItsBackEndGoStraight() {
        // Powered, a south-bound cart (z 0.3) still goes straight, while adding x motion (0.3,
        // 0.3) brings back the curve.
        assertEquals(RailShape.NORTH_SOUTH, shape(true, false, 0, 0.3));
        assertEquals(RailShape.SOUTH_EAST, shape(true, false, 0.3, 0.3));
    }

    @Test
    void poweredFollowsTheRedstoneOnPlacementAndNeighbourChanges() {
        BlockPos detector = place("red_detector_rail", pos, 0);
        BlockPos turn = place("rail_turn", pos.func_177972_a(Direction.EAST), 0);
        Pushcart cart = spawn(ExampleMod.PUSHCART, detector);
        // The cart carries a red ticket, the item the red detector rail is registered to detect,
        // so one tick must power the turn placed east of it.
        ride(cart, Hand.MAIN_HAND, ExampleMod.RED_TICKET.get());
        tick(1);
        assertTrue(state(turn).func_177229_b(RailTurn.POWERED));
        assertTrue(state(place("rail_turn", pos.func_177972_a(Direction.WEST), 0)).func_177229_b(RailTurn.POWERED));
        cart.func_70106_y();
        tick(20);
        assertFalse(state(turn).func_177229_b(RailTurn.POWERED));
    }

    @Test
    void rightClickFlipsOnTheServerOnly() {
        place("rail_turn", pos, 0);
        PlayerEntity player = new PlayerEntity(world);
        // The shared world acts as the server here: the click must return CONSUME, set FLIPPED and
        // play exactly one sound. A fresh ClientWorld, given the default state first, must answer
        // SUCCESS and stay unflipped.
        assertEquals(ActionResultType.CONSUME, block("rail_turn").func_225533_a_(state(pos), world, pos, player, Hand.MAIN_HAND, null));
        assertTrue(state(pos).func_177229_b(RailTurn.FLIPPED));
        assertEquals(1, world.playedSounds.size());
        World client = new ClientWorld();
        client.func_175656_a(pos, block("rail_turn").func_176223_P());
        assertEquals(ActionResultType.SUCCESS, block("rail_turn").func_225533_a_(client.func_180495_p(pos), client, pos, player, Hand.MAIN_HAND, null));
        assertFalse(client.func_180495_p(pos).func_177229_b(RailTurn.FLIPPED));
    }

    @Test
    void rotationAndMirroring() {
        BlockState north = block("rail_turn").func_176223_P();
        assertEquals(Direction.WEST, north.func_185907_a(Rotation.COUNTERCLOCKWISE_90).func_177229_b(RailTurn.FACING));
        BlockState mirrored = north.func_185902_a(Mirror.LEFT_RIGHT);
        assertEquals(Direction.SOUTH, mirrored.func_177229_b(RailTurn.FACING));
        assertTrue(mirrored.func_177229_b(RailTurn.FLIPPED));
        assertFalse(north.func_185902_a(Mirror.NONE).func_177229_b(RailTurn.FLIPPED));
        // RailTurn.SHAPE must be the very property these blocks hold, or func_206870_a throws.
        // Clockwise rotation sends south to west and east to south, so SOUTH_EAST becomes
        // SOUTH_WEST; FRONT_BACK mirroring gives the same result by swapping east and west.
        for (String name : new String[] {"parallel_rail", "red_detector_rail"}) {
            BlockState curve = block(name).func_176223_P().func_206870_a(RailTurn.SHAPE, RailShape.SOUTH_EAST);
            assertEquals(RailShape.SOUTH_WEST, curve.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(RailTurn.SHAPE), name);
            assertEquals(RailShape.SOUTH_WEST, curve.func_185902_a(Mirror.FRONT_BACK).func_177229_b(RailTurn.SHAPE), name);
        }
    }
}

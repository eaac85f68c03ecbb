/*
 * Checks the red colour detector rail: which carts switch it on, the redstone it gives while on,
 * when it switches off after the cart leaves, and that it stays off with nothing under it. Each
 * case works in a fresh ModTest world. The rail is placed by its item on stone at pos. A pushcart
 * carries a player holding an item in a chosen hand, and a chest cart carries items in a slot.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.entities.Pushcart;
import com.valnerio.moreminecarts.blocks.ColorDetectorRailBlock;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.minecart.ChestMinecartEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;

class ColorDetectorRailTest extends ModTest {

    boolean powered() {
        return state(pos).func_177229_b(ColorDetectorRailBlock.POWERED);
    }

    Pushcart riderOnRail(Hand hand, IItemProvider item) {
        // The rail is placed first so the cart spawns on it; the single tick gives the rail one
        // chance to check the cart.
        place("red_detector_rail", pos, 0);
        Pushcart cart = spawn(ExampleMod.PUSHCART, pos);
        ride(cart, hand, item);
        tick(1);
        return cart;
    }

    boolean chestOnRail(IItemProvider item) {
        // This rail is four blocks east of pos, so the chest cart is checked on its own; the chest
        // at x 4.5 sits on its centre.
        BlockPos rail = place("red_detector_rail", pos.func_177982_a(4, 0, 0), 0);
        ChestMinecartEntity chest = new ChestMinecartEntity(world, 4.5, 64, 0.5);
        chest.func_70299_a(5, new ItemStack(item, 3));
        world.func_217376_c(chest);
        tick(1);
        return state(rail).func_177229_b(ColorDetectorRailBlock.POWERED);
    }

    @Test
    void poweredByARiderHoldingItsItemWeakToEverySideStrongUpward() {
        riderOnRail(Hand.MAIN_HAND, ExampleMod.RED_TICKET.get());
        assertTrue(powered());
        BlockState on = state(pos);
        for (Direction side : Direction.values()) {
            // Weak output is 15 toward all six sides; strong output is 15 only upward.
            assertEquals(15, on.func_177230_c().func_180656_a(on, world, pos, side));
            assertEquals(side == Direction.UP ? 15 : 0, on.func_177230_c().func_176211_b(on, world, pos, side));
        }
    }

    @Test
    void matchesTheOffHandAndChestCarts() {
        riderOnRail(Hand.OFF_HAND, ExampleMod.RED_TICKET.get());
        assertTrue(powered());
        assertTrue(chestOnRail(ExampleMod.RED_TICKET.get()));
    }

    @Test
    void otherItemsAndCartsLeaveItOff() {
        riderOnRail(Hand.MAIN_HAND, ExampleMod.BLUE_TICKET.get());
        assertFalse(powered());
        assertFalse(chestOnRail(Items.field_151007_F));
        ride(spawn(ExampleMod.MINECART_WITH_NET, pos), Hand.MAIN_HAND, ExampleMod.RED_TICKET.get());
        tick(1);
        assertFalse(powered());
    }

    @Test
    void anyCartKeepsItOnThenItDropsAtTheCheckAfterTheCartLeaves() {
        Pushcart cart = riderOnRail(Hand.MAIN_HAND, ExampleMod.RED_TICKET.get());
        // The rider gets off but the empty cart stays, and one tick later the rail is still on.
        cart.func_184226_ay();
        tick(1);
        assertTrue(powered());
        cart.func_70106_y();
        // After the cart is gone, the rail stays on through 18 ticks and reads off on the
        // nineteenth, so the test pins the switch-off to one exact tick.
        tick(18);
        assertTrue(powered());
        tick(1);
        assertFalse(powered());
    }

    @Test
    void neverScansWithoutSupport() {
        // Set straight into the world with no stone below and no item use, so nothing supports the
        // rail.
        world.func_175656_a(pos, block("red_detector_rail").func_176223_P());
        ride(spawn(ExampleMod.PUSHCART, pos), Hand.MAIN_HAND, ExampleMod.RED_TICKET.get());
        tick(1);
        assertFalse(powered());
    }
}

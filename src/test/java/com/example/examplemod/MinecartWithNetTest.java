/*
 * Checks the minecart with net's pull and its drops. The cart stands on the block at pos, so its
 * centre is at x 0.5, z 0.5. Items spawned around it show that nothing moves for 19 ticks. On the
 * twentieth tick exactly one item gains motion toward the cart with an upward lift, and one sound
 * plays, while items in the cart's own block or five blocks off stay still. Drops are counted in a
 * box around pos after the cart is destroyed by a given damage source.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import com.example.examplemod.entities.MinecartWithNet;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.GameRules;

class MinecartWithNetTest extends ModTest {

    ItemEntity item(double x, double z) {
        ItemEntity item = new ItemEntity(world, x, 64, z, new ItemStack(Items.field_151007_F));
        world.func_217376_c(item);
        return item;
    }

    boolean moving(ItemEntity item) {
        return item.func_213322_ci() != Vector3d.field_186680_a;
    }

    @Test
    void pullsOneOfTheItemsAroundItTowardItselfWithALiftEveryTwentyTicks() {
        spawn(ExampleMod.MINECART_WITH_NET, pos);
        // Both items are exactly 3 blocks from the cart centre, one east and one west, so the test
        // accepts either being pulled but not both.
        ItemEntity east = item(3.5, 0.5);
        ItemEntity west = item(-2.5, 0.5);
        tick(19);
        assertTrue(world.playedSounds.isEmpty() && !moving(east) && !moving(west));
        tick(1);
        assertEquals(1, (moving(east) ? 1 : 0) + (moving(west) ? 1 : 0));
        ItemEntity pulled = moving(east) ? east : west;
        // The product is negative only when the x motion points opposite to the item's offset from
        // the cart centre. For the east item, the offset is 3.5 - 0.5 = 3, so its motion x must be
        // negative.
        assertTrue(pulled.func_213322_ci().field_72450_a * (pulled.func_226277_ct_() - 0.5) < 0, "toward the cart");
        assertTrue(pulled.func_213322_ci().field_72448_b > 0, "with a lift");
        assertEquals(1, world.playedSounds.size());
    }

    @Test
    void leavesItemsInItsOwnBlockOrBeyondFourBlocks() {
        spawn(ExampleMod.MINECART_WITH_NET, pos);
        // (0.9, 0.1) lies in the cart's own block; 5.5 puts the other item five blocks east of the
        // cart centre.
        ItemEntity own = item(0.9, 0.1);
        ItemEntity far = item(5.5, 0.5);
        tick(20);
        assertTrue(!moving(own) && !moving(far) && world.playedSounds.isEmpty());
    }

    List<String> dropsWhenKilledBy(DamageSource source) {
        MinecartWithNet cart = spawn(ExampleMod.MINECART_WITH_NET, pos);
        cart.func_94095_a(source);
        assertTrue(cart.field_70128_L);
        // The box spans one block around pos at heights 63 to 66, which covers where the drops
        // land.
        return world.func_175647_a(ItemEntity.class, new AxisAlignedBB(-1, 63, -1, 2, 66, 2), null).stream()
                .map(item -> item.func_92059_d().func_77973_b().getRegistryName().toString()).collect(Collectors.toList());
    }

    @Test
    void dropsItsNetUnlessBlownUpOrEntityDropsAreOff() {
        List<String> drops = dropsWhenKilledBy(new DamageSource("player"));
        // Six drops: four of one item and at least one of the other item checked.
        assertEquals(6, drops.size());
        assertEquals(4, drops.stream().filter("minecraft:field_151007_F"::equals).count());
        assertTrue(drops.contains("minecraft:field_151071_bq"));
    }

    @Test
    void explosionLeavesOnlyTheBaseDrop() {
        // An explosion leaves exactly one drop.
        assertEquals(1, dropsWhenKilledBy(new DamageSource("explosion").func_94540_d()).size());
    }

    @Test
    void noDropsWithEntityDropsOff() {
        // The entity-drops rule is turned off before the cart is destroyed, so no drops are
        // expected.
        world.func_82736_K().func_223585_a(GameRules.field_223604_g).func_223570_a(false, null);
        assertTrue(dropsWhenKilledBy(new DamageSource("player")).isEmpty());
    }
}

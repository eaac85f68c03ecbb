/*
 * Checks start-up registration: each block name resolves to a block and to a BlockItem wrapping
 * that same block, the two detector rails detect the two tickets, both cart entity types build the
 * right classes, and mods.toml names the @Mod id. A second test checks both carts' spawn packets.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Scanner;

import com.example.examplemod.entities.MinecartWithNet;
import com.example.examplemod.entities.Pushcart;
import com.valnerio.moreminecarts.blocks.ColorDetectorRailBlock;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest extends ModTest {

    @Test
    void registersEveryBlockWithItsBlockItemAndBothCartsUnderTheModId() {
        for (String name : new String[] {"rail_turn", "wooden_rail_turn", "wooden_rail", "parallel_rail", "wooden_parallel_rail",
                "red_detector_rail", "blue_detector_rail"}) {
            // assertSame requires the item's block to be the very registered instance. An item
            // that is not a BlockItem fails here with a ClassCastException.
            assertSame(block(name), ((BlockItem) ForgeRegistries.ITEMS.getValue(id(name))).func_179223_d(), name);
        }
        assertSame(ExampleMod.RED_TICKET.get(), ((ColorDetectorRailBlock) block("red_detector_rail")).detected_item.get());
        assertSame(ExampleMod.BLUE_TICKET.get(), ((ColorDetectorRailBlock) block("blue_detector_rail")).detected_item.get());
        assertInstanceOf(MinecartWithNet.class, ForgeRegistries.ENTITIES.getValue(id("minecart_with_net")).func_200721_a(world));
        assertInstanceOf(Pushcart.class, ForgeRegistries.ENTITIES.getValue(id("pushcart")).func_200721_a(world));
        // The \A delimiter matches only at the start of input, so next() returns the whole file as
        // one token.
        String toml = new Scanner(getClass().getResourceAsStream("/META-INF/mods.toml"), "UTF-8").useDelimiter("\\A").next();
        assertTrue(toml.contains("modId=\"" + ExampleMod.class.getAnnotation(Mod.class).value() + "\""));
    }

    @Test
    void spawnPacketsCarryTypeAndPosition() {
        for (Entity cart : new Entity[] {spawn(ExampleMod.MINECART_WITH_NET, pos), spawn(ExampleMod.PUSHCART, pos)}) {
            // Entity's own func_213297_N throws in this setup, so each cart must supply its own
            // packet, and the cast requires Forge's SpawnEntity type. posY is expected to be 64.0
            // for both carts.
            FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) cart.func_213297_N();
            assertSame(cart.func_200600_R(), packet.type);
            assertEquals(64.0, packet.posY);
        }
    }
}

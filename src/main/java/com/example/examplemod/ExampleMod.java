/*
 * Builds the mod's content through three deferred registers (blocks, items, entity types), which
 * the constructor attaches to the mod event bus. Every rail goes through block(), which also
 * registers a plain block item under the same name, so all seven rails can be placed by item. Each
 * colour detector rail receives its ticket's RegistryObject rather than the item itself, so the
 * ticket is resolved only when the rail needs it. Both cart types are built with the same 0.98 by
 * 0.7 size and named after their registry path.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import com.example.examplemod.blocks.RailTurn;
import com.example.examplemod.blocks.WoodenParallelRail;
import com.example.examplemod.blocks.WoodenRail;
import com.example.examplemod.blocks.WoodenRailTurn;
import com.example.examplemod.entities.MinecartWithNet;
import com.example.examplemod.entities.Pushcart;
import com.valnerio.moreminecarts.blocks.ColorDetectorRailBlock;
import com.valnerio.moreminecarts.blocks.ParallelRail;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the mod's rails, each with its block item, the items the colour detector rails look
 * for, and the two carts.
 */
@Mod(ExampleMod.MODID)
public class ExampleMod {

    /**
     * Namespace for every registry name; Example and ModTest build their ids from it.
     */
    public static final String MODID = "examplemod";

    /**
     * Each register holds suppliers until the registry events fire, and only then creates the
     * objects.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, MODID);

    /**
     * The suppliers run during registration, so each rail gets its own properties object from
     * rail() at that point.
     */
    public static final RegistryObject<Block> RAIL_TURN = block("rail_turn", () -> new RailTurn(rail()));
    public static final RegistryObject<Block> WOODEN_RAIL_TURN = block("wooden_rail_turn", () -> new WoodenRailTurn(rail()));
    public static final RegistryObject<Block> WOODEN_RAIL = block("wooden_rail", () -> new WoodenRail(rail()));
    public static final RegistryObject<Block> PARALLEL_RAIL = block("parallel_rail", () -> new ParallelRail(rail()));
    public static final RegistryObject<Block> WOODEN_PARALLEL_RAIL = block("wooden_parallel_rail", () -> new WoodenParallelRail(rail()));

    public static final RegistryObject<Item> RED_TICKET = ITEMS.register("red_ticket", () -> new Item(new Item.Properties()));
    /**
     * The ticket's RegistryObject is passed rather than RED_TICKET.get(), which would fail inside
     * a block supplier because items are registered after blocks.
     */
    public static final RegistryObject<Block> RED_DETECTOR_RAIL = block("red_detector_rail", () -> new ColorDetectorRailBlock(rail(), RED_TICKET));
    public static final RegistryObject<Item> BLUE_TICKET = ITEMS.register("blue_ticket", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Block> BLUE_DETECTOR_RAIL = block("blue_detector_rail", () -> new ColorDetectorRailBlock(rail(), BLUE_TICKET));

    /**
     * MinecartWithNet::new fits the builder's factory, so the registry can create the cart from
     * just its type and a world.
     */
    public static final RegistryObject<EntityType<MinecartWithNet>> MINECART_WITH_NET = ENTITIES.register("minecart_with_net",
            () -> EntityType.Builder.<MinecartWithNet>func_220322_a(MinecartWithNet::new, EntityClassification.MISC)
                    .func_220321_a(0.98F, 0.7F).func_206830_a("minecart_with_net"));
    public static final RegistryObject<EntityType<Pushcart>> PUSHCART = ENTITIES.register("pushcart",
            () -> EntityType.Builder.<Pushcart>func_220322_a(Pushcart::new, EntityClassification.MISC)
                    .func_220321_a(0.98F, 0.7F).func_206830_a("pushcart"));

    /**
     * Must run before the registry events fire; Example and ModTest construct the mod first and
     * then fire them.
     */
    public ExampleMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
        ENTITIES.register(bus);
    }

    // Rails let carts and players pass through.
    private static AbstractBlock.Properties rail() {
        return AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a();
    }

    private static RegistryObject<Block> block(String name, Supplier<Block> block) {
        RegistryObject<Block> registered = BLOCKS.register(name, block);
        // The item's supplier calls registered.get(), which works because Forge fills the block
        // registry before the item registry. Only the block's RegistryObject is returned; the item
        // is found by the same name.
        ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }
}

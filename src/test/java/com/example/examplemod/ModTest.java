/*
 * Shared setup and helpers for the mod's tests. The static block registers everything once for all
 * subclasses, so blocks, items and entity types can be looked up by name. Tests work around pos at
 * (0, 64, 0). Helpers place blocks through their items as a player would, spawn entities centred
 * on a block, seat a player holding an item in a cart, and advance the world one tick at a time.
 */
package com.example.examplemod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.GameData;

/** The mod started once as the host starts it, and a fresh server world for each test. */
abstract class ModTest {

    static {
        // The order matters: constructing the mod attaches its registers, and firing the events
        // fills them. Reversing the two lines would leave the registers empty.
        new ExampleMod();
        GameData.fireRegistryEvents();
    }

    /**
     * JUnit 5 creates a new instance for each test method, so no blocks or entities carry over
     * between tests.
     */
    final ServerWorld world = new ServerWorld();
    final BlockPos pos = new BlockPos(0, 64, 0);

    static ResourceLocation id(String name) {
        return new ResourceLocation(ExampleMod.MODID, name);
    }

    static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(id(name));
    }

    // Puts stone under pos and places the named block on it through its block item.
    BlockPos place(String name, BlockPos pos, float yaw) {
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        PlayerEntity player = new PlayerEntity(world);
        // The player's yaw is the facing that the item's placement sees. pos is returned whether
        // or not the block was placed.
        player.field_70177_z = yaw;
        ((BlockItem) ForgeRegistries.ITEMS.getValue(id(name))).func_195942_a(new BlockItemUseContext(
                world, player, Hand.MAIN_HAND, ItemStack.field_190927_a, new BlockRayTraceResult(null, Direction.UP, pos.func_177977_b(), false)));
        return pos;
    }

    BlockState state(BlockPos pos) {
        return world.func_180495_p(pos);
    }

    <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, BlockPos pos) {
        T entity = type.get().func_200721_a(world);
        // Centred on the block in x and z, with y at the block's bottom.
        entity.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
        world.func_217376_c(entity);
        return entity;
    }

    PlayerEntity ride(AbstractMinecartEntity cart, Hand hand, IItemProvider item) {
        PlayerEntity player = new PlayerEntity(world);
        // The item goes into the chosen hand before mounting; the player is returned so a test can
        // move the rider.
        player.func_184611_a(hand, new ItemStack(item));
        player.func_184205_a(cart, false);
        return player;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72835_b(() -> true);
        }
    }
}

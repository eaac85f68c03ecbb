/*
 * A minecart that, on the server once every 20 ticks, picks one random live item entity in a cube
 * around it, pushes it toward the cart and plays a sound. getRadius sets the size of the search
 * cube, and getInnerRadius skips items that are already at the cart. Other overrides supply the
 * cart type, the spawn packet and extra drops.
 */
package com.example.examplemod.entities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.minecart.AbstractMinecartEntity;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class MinecartWithNet extends AbstractMinecartEntity {

    public MinecartWithNet(EntityType<?> type, World world) {
        super(type, world);
    }
    public MinecartWithNet(EntityType<?> type, World worldIn, double x, double y, double z) {
        super(type, worldIn, x, y, z);
    }

    @Override
    public Type func_184264_v() {
        return Type.FURNACE;
    }

    @Override
    public void func_94095_a(DamageSource source) {
        // The base behaviour runs first. Then, if source.func_94541_c() is false and the game rule
        // is on, func_199703_a adds five drops: four of one item and one of another.
        super.func_94095_a(source);
        if (!source.func_94541_c() && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223604_g)) {
            this.func_199703_a(Items.field_151007_F);
            this.func_199703_a(Items.field_151007_F);
            this.func_199703_a(Items.field_151007_F);
            this.func_199703_a(Items.field_151007_F);
            this.func_199703_a(Items.field_151071_bq);
        }
    }

    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    // range for suction
    public int getRadius() {
        return 4;
    }
    // ignore items within this distance to avoid a suction loop
    public double getInnerRadius() {
        return 0.7;
    }

    // pull a random nearby item toward the minecart once per second
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        if (field_70170_p.field_72995_K) { // stop on client
            return;
        }

        if (field_70173_aa % 20 != 0) { // only do this once per second 
            return;
        }

        // get items near minecart 
        int radius = getRadius();
        int rad_sq = radius * radius;
        // The cube runs from radius below to radius above the cart's block on each axis. With
        // radius 4 and the cart at (10, 64, 10), it spans (6, 60, 6) to (14, 68, 14).
        AxisAlignedBB area = new AxisAlignedBB(
            this.func_233580_cy_().func_177982_a(-radius, -radius, -radius),
            this.func_233580_cy_().func_177982_a(radius, radius, radius));
        // func_233580_cy_() gets you an appropriate "rounded" blockpos for an Entity
        List<ItemEntity> all_items = this.field_70170_p.func_175647_a(ItemEntity.class, area, EntityPredicates.field_94557_a); // only items that are still alive
        List<ItemEntity> filtered_items = new ArrayList<ItemEntity>();
        for (ItemEntity ie: all_items) {
            // Both positions are whole block coordinates, so an inner radius under 1 only excludes
            // items in the cart's own block.
            if (!ie.func_233580_cy_().func_218141_a(this.func_233580_cy_(), getInnerRadius()))
                filtered_items.add(ie);
        }

        // Returning here keeps nextInt from getting zero, which would throw.
        if (filtered_items.size() == 0)
            return;
        
        // choose a random item
        int rand_index = this.field_70170_p.field_73012_v.nextInt(filtered_items.size());
        ItemEntity selected_item = filtered_items.get(rand_index);
        
        // apply velocity
        double dx = this.func_226277_ct_() - selected_item.func_226277_ct_();
        double dy = this.func_226278_cu_() - selected_item.func_226278_cu_();
        double dz = this.func_226281_cx_() - selected_item.func_226281_cx_();
        double pull = .1;
        // The horizontal push is a tenth of the offset, and the vertical push adds a lift that
        // grows with the fourth root of the distance. An item 3 blocks away in x and 4 in z at the
        // same height is 5 away, so its velocity is about (0.3, 0.18, 0.4).
        selected_item.func_213293_j(dx * pull, dy * pull + Math.sqrt(Math.sqrt(dx*dx + dy*dy + dz*dz)) * .08, dz * pull);

        // Pitch is 0.4 divided by a value between 0.8 and 1.2, so it falls between about 0.33 and
        // 0.5.
        this.field_70170_p.func_184148_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), SoundEvents.field_193780_J, SoundCategory.NEUTRAL, .8F, .4F / (this.field_70170_p.field_73012_v.nextFloat() * .4F + .8F));
    }

    @Override
    public BlockState func_180457_u() {
        return Blocks.field_196553_aF.func_176223_P();
    }
}

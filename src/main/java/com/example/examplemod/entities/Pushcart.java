package com.example.examplemod.entities;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * The pushcart the mod registers: the rider's input counts half on a flat rail and whole uphill,
 * and a rider standing still takes a fifth of the cart's speed off each tick.
 */
public class Pushcart extends AbstractPushcart {

    public Pushcart(EntityType<?> type, World world) {
        super(type, world);
    }

    public Pushcart(EntityType<?> type, World worldIn, double x, double y, double z) {
        super(type, worldIn, x, y, z);
    }

    @Override
    public double getControlSpeed() {
        // On a flat rail the rider's motion counts half, so 0.2 becomes 0.1 per tick.
        return 0.5;
    }

    @Override
    public double getUphillSpeed() {
        // On an ascending rail it counts fully, so 0.2 stays 0.2.
        return 1.0;
    }

    @Override
    public double getBrakeSpeed() {
        // With a rider standing still, 0.3 drops to 0.24 in one tick.
        return 0.8;
    }
}

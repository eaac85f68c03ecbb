// Stand-in for Minecraft 1.16.
package net.minecraft.util;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;

public final class EntityPredicates {
    public static final Predicate<Entity> field_94557_a = Entity::func_70089_S;
}

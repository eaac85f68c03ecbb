// Stand-in for Minecraft 1.16.
package net.minecraft.entity.item.minecart;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ContainerMinecartEntity extends AbstractMinecartEntity {

    private final Map<Integer, ItemStack> slots = new HashMap<>();

    protected ContainerMinecartEntity(EntityType<?> type, double x, double y, double z, World world) {
        super(type, world, x, y, z);
    }

    /**
     * Any index is kept here, unlike the game's cart, whose slots are a fixed-size list.
     */
    public void func_70299_a(int index, ItemStack stack) {
        this.slots.put(index, stack);
    }

    public boolean func_213902_a(Set<Item> set) {
        return this.slots.values().stream().anyMatch(stack -> stack.func_190916_E() > 0 && set.contains(stack.func_77973_b()));
    }
}

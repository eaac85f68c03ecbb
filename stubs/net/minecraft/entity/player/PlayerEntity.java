// Stand-in for Minecraft 1.16.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {

    private final Map<Hand, ItemStack> heldItems = new EnumMap<>(Hand.class);
    private boolean sneaking;

    public PlayerEntity(World worldIn) {
        // The type is null and there is no profile or inventory, unlike the game's player.
        super(null, worldIn);
    }

    public ItemStack func_184586_b(Hand hand) {
        return this.heldItems.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        this.heldItems.put(hand, stack);
    }

    public void func_226284_e_(boolean keyDownIn) {
        this.sneaking = keyDownIn;
    }

    public boolean func_226563_dT_() {
        return this.sneaking;
    }
}

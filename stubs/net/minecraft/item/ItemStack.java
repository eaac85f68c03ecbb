// Stand-in for Minecraft 1.16.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;

public final class ItemStack {

    public static final ItemStack field_190927_a = new ItemStack(null, 0);

    private final Item item;
    /**
     * Final here; Minecraft's stack count changes through setCount and shrink.
     */
    private final int count;

    public ItemStack(IItemProvider itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(IItemProvider itemIn, int count) {
        this.item = itemIn == null ? null : itemIn.func_199767_j();
        this.count = count;
    }

    public Item func_77973_b() {
        return this.item;
    }

    public int func_190916_E() {
        return this.count;
    }
}

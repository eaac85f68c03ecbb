// Stand-in for Minecraft 1.16.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187750_dc = new SoundEvent(new ResourceLocation("minecraft", "field_187750_dc"));
    public static final SoundEvent field_193780_J = new SoundEvent(new ResourceLocation("minecraft", "field_193780_J"));
}

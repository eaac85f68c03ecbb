// Stand-in for Minecraft 1.16.
package net.minecraft.util;

public class DamageSource {

    private final String damageType;
    private boolean explosion;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    public DamageSource func_94540_d() {
        this.explosion = true;
        return this;
    }

    public boolean func_94541_c() {
        return this.explosion;
    }
}

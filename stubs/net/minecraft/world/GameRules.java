// Stand-in for Minecraft 1.16.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;

public class GameRules {

    public static final RuleKey<BooleanValue> field_223604_g = new RuleKey<>();

    private final Map<RuleKey<BooleanValue>, BooleanValue> rules = new HashMap<>();

    public BooleanValue func_223585_a(RuleKey<BooleanValue> key) {
        // Any key starts true here; Minecraft gives each rule its own default.
        return this.rules.computeIfAbsent(key, k -> new BooleanValue());
    }

    public boolean func_223586_b(RuleKey<BooleanValue> key) {
        return this.func_223585_a(key).value;
    }

    public static final class RuleKey<T> {
    }

    public static class BooleanValue {
        private boolean value = true;

        public void func_223570_a(boolean value, @Nullable MinecraftServer server) {
            this.value = value;
        }
    }
}

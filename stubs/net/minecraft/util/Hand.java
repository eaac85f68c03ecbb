// Stand-in for Minecraft 1.16, not the game's own code.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND, OFF_HAND
}

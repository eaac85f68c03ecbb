// Stand-in for Minecraft 1.16, not the game's own code.
package net.minecraft.server;

public class MinecraftServer {
}

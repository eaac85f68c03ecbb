// Stand-in for Minecraft 1.16.
package net.minecraft.server;

public class MinecraftServer {
}

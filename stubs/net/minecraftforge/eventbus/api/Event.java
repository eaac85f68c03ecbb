// Stand-in for Forge 1.16, not Forge's own code.
package net.minecraftforge.eventbus.api;

public class Event {
}

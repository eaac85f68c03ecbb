// Stand-in for Minecraft 1.16, not the game's own code.
package net.minecraft.state;

public class EnumProperty<T extends Enum<T>> extends Property<T> {

    public EnumProperty(String name) {
        super(name);
    }
}

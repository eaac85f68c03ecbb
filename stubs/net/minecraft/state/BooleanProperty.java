// Stand-in for Minecraft 1.16.
package net.minecraft.state;

public class BooleanProperty extends Property<Boolean> {

    protected BooleanProperty(String name) {
        super(name);
    }

    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }
}

// Stand-in for Minecraft 1.16, not the game's own code.
package net.minecraft.state;

public abstract class Property<T extends Comparable<T>> {

    private final String name;

    protected Property(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}

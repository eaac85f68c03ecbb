// Stand-in for Minecraft 1.16.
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

// Stand-in for Minecraft 1.16.
package net.minecraft.util;

public class ResourceLocation {

    private final String namespace;
    private final String path;

    /**
     * Unchecked here; Minecraft throws on characters not allowed in names.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && this.toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}

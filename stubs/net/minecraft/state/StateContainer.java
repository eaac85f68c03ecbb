// Stand-in for Minecraft 1.16.
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public class StateContainer<O, S> {

    private final S baseState;

    private StateContainer(S baseState) {
        this.baseState = baseState;
    }

    public S func_177621_b() {
        return this.baseState;
    }

    public static class Builder<O, S> {

        private final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();

        public Builder<O, S> func_206894_a(Property<?>... properties) {
            for (Property<?> property : properties) {
                this.values.put(property, null);
            }
            return this;
        }

        /**
         * Makes one state over null values; Minecraft makes one per value combination.
         */
        public StateContainer<O, S> func_235882_a_(Function<Map<Property<?>, Comparable<?>>, S> stateFactory) {
            return new StateContainer<>(stateFactory.apply(this.values));
        }
    }
}

// Stand-in for net.minecraftforge.common.ForgeConfigSpec: values with defaults, readable once the loader loads the spec.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private boolean loaded;

    public boolean isLoaded() {
        return loaded;
    }

    public void markLoaded() {
        loaded = true;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> group = new ArrayList<>();

        public Builder push(String path) {
            group.add(path);
            return this;
        }

        public Builder pop() {
            group.remove(group.size() - 1);
            return this;
        }

        /**
         * Drops the text, where Forge writes it into the config file.
         */
        public Builder comment(String comment) {
            return this;
        }

        /**
         * In both overloads min and max are ignored, so nothing is checked, unlike Forge, which
         * corrects an out-of-range value when the config loads.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(), path, defaultValue);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(), path, defaultValue);
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue);
        }

        private <T, V extends ConfigValue<T>> V add(V value, String path, T defaultValue) {
            value.path = String.join(".", group) + "." + path;
            value.value = defaultValue;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec();
            values.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        ForgeConfigSpec spec;
        String path;
        T value;

        public T get() {
            if (!spec.isLoaded()) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}

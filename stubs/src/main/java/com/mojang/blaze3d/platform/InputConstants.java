// Stand-in for com.mojang.blaze3d.platform.InputConstants: keys and mouse buttons.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type {
        KEYSYM, MOUSE;

        /**
         * Makes a new Key on each call in this stub, where the real getOrCreate keeps one per
         * value.
         */
        public Key getOrCreate(int value) {
            return new Key(this, value);
        }
    }

    public record Key(Type type, int value) {
        /**
         * Returns a plain String here, unlike the real method, which returns a Component.
         */
        public String getDisplayName() {
            if (type == Type.KEYSYM) {
                return String.valueOf((char) value);
            }
            return switch (value) {
                case 0 -> "Left Button";
                case 1 -> "Right Button";
                case 2 -> "Middle Button";
                default -> "Button " + (value + 1);
            };
        }
    }
}

// Stand-in for React Native (com.facebook.react): makes the maps passed between native code and JS (here a plain map).
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * createMap gives a fresh map backed by a HashMap, and toHashMap returns a copy, so changing that
 * copy leaves the map unchanged.
 */
public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new MapImpl();
    }

    private static final class MapImpl implements WritableMap {
        private final HashMap<String, Object> values = new HashMap<>();

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public void putInt(String key, int value) {
            values.put(key, value);
        }

        @Override
        public void putBoolean(String key, boolean value) {
            values.put(key, value);
        }

        @Override
        public HashMap<String, Object> toHashMap() {
            return new HashMap<>(values);
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}

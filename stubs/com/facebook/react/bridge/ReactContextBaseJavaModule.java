// Stand-in for React Native (com.facebook.react): base of native modules that need the React context.
package com.facebook.react.bridge;

import java.util.Map;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    /**
     * This stub does not keep the context, whereas React Native keeps it for the module to reach
     * later.
     */
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }

    /** Constants exported to JS; none unless a module says so. */
    public Map<String, Object> getConstants() {
        return null;
    }
}

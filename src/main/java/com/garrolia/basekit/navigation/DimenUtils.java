package com.garrolia.basekit.navigation;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the native pages: "native://app/..." urls and the activity class each opens.
 * The app registers its pages at start (RouteRegistry); IntentBuilder looks them up.
 */
public class DimenUtils {
    /**
     * A later register with the same url replaces the class name registered before it.
     */
    private static final Map<String, String> routes = new HashMap<>();

    /**
     * The last registration wins for a given url.
     */
    public static void register(String url, String className) {
        routes.put(url, className);
    }

    /**
     * The registered class name for the url; null when the url is not registered.
     */
    public static String getTargetClassName(String url) {
        return routes.get(url);
    }
}

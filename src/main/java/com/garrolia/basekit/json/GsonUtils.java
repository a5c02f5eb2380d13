package com.garrolia.basekit.json;

import com.google.gson.Gson;

/**
 * The one Gson instance used to read and write JSON.
 */
public class GsonUtils {
    /**
     * Gson instances are thread-safe, so one shared instance can serve every caller.
     */
    public static final Gson gson = new Gson();
}

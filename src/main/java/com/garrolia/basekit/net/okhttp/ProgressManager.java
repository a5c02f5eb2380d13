package com.garrolia.basekit.net.okhttp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Download progress listeners by url; ProgressResponseBody reports to the one of its url and
 * removes it when the body is read.
 */
public class ProgressManager {
    /**
     * Concurrent because listeners are added from the caller's thread and read while bodies are
     * read. Null urls or listeners throw.
     */
    static final Map<String, ProgressListener> listeners = new ConcurrentHashMap<>();

    public static void addListener(String url, ProgressListener listener) {
        // One listener per url: adding another for the same url replaces the first.
        listeners.put(url, listener);
    }

    public static void removeListener(String url) {
        listeners.remove(url);
    }
}

package com.garrolia.basekit.net.okhttp;

import java.util.Map;

/**
 * ProgressResponseBody's view of the download progress listeners that ProgressManager keeps by url.
 */
class ProgressHelper {
    /**
     * The same map object as ProgressManager.listeners, so changes made through either show in
     * both.
     */
    static final Map<String, ProgressListener> listeners = ProgressManager.listeners;

    static void removeListener(String url) {
        ProgressManager.removeListener(url);
    }
}

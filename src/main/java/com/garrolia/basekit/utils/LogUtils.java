/*
 * Static logging helpers. logBundle turns each Bundle entry into a "key: … value: …" line and
 * hands it to logDebug, so its output depends entirely on the logDebug body, which here does
 * nothing.
 */
package com.garrolia.basekit.utils;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public class LogUtils {

    public static void logBundle(String tag, Bundle bundle) {
        // A null bundle still reaches logDebug, with the text "null" appended to the message.
        if (bundle == null || bundle.size() == 0) {
            logDebug(tag, "empty bundle extras :" + bundle);
        } else {
            Set<String> keySet = bundle.keySet();
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                logDebug(tag, "key: " + key + " value: " + bundle.get(key));
            }
        }
    }

    // no-op
    public static void logDebug(String flag, String msg) {
    }

    // no-op
    public static void logWarning(String flag, String msg) {
    }

    // no-op
    public static void logInfo(String flag, String msg) {
    }

    // no-op
    public static void logList(String flag, ArrayList<String> imagePaths) {
    }

}

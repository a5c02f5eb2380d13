package com.elravia.lib.chat.nim.uikit.common.util.log.sdk.wrapper;

import timber.log.Timber;

/**
 * Log of the chat kit, written through Timber under the given tag.
 */
public class AbsNimLog {

    public static void i(String tag, String msg) {
        // A Timber tag applies only to the next log call, so it is set on every call.
        Timber.tag(tag).i(msg);
    }

    public static void d(String tag, String msg) {
        Timber.tag(tag).d(msg);
    }
}

package com.elravia.lib.chat.nim.uikit.business.contact.core.query;

import android.content.Context;

/**
 * Pinyin search of contacts. The app lists no contacts to search, so there is no table to load.
 */
public class PinYin {

    /**
     * Does nothing, so calling it at any time is harmless.
     */
    public static void init(Context context) {
    }

    /**
     * Always true, so callers never wait for a table to load.
     */
    public static boolean validate() {
        return true;
    }
}

package com.garrolia.basekit.utils.encrypt;

import com.elravia.base.util.Md5Util;

/** Lower-case hex MD5 of a string, as the JSON request body signs itself. */
public final class Md5Utils {
    /**
     * Only the static method is meant for use.
     */
    private Md5Utils() {
    }

    public static String md5(String text) {
        return Md5Util.md5(text);
    }
}

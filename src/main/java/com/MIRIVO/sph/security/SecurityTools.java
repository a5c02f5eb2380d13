package com.MIRIVO.sph.security;

import com.elravia.base.util.Md5Util;

/** Signing helpers of the request params: the sign is the lower-case hex MD5 of the joined values. */
public final class SecurityTools {
    private SecurityTools() {
    }

    public static String EncoderByMd5(String text) {
        // Equal text gives an equal sign, so values must be joined in a fixed order.
        return Md5Util.md5(text);
    }
}

package com.elravia.lib.chat.nim.uikit.common.util.string;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isEmpty(String input) {
        return TextUtils.isEmpty(input);
    }

    /**
     * The text without spaces, tabs and line breaks; null stays null.
     */
    public static String removeBlanks(String content) {
        if (content == null) {
            return null;
        }
        return content.replaceAll("\\s", "");
    }
}

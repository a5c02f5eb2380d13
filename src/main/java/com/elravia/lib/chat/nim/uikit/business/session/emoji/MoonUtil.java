package com.elravia.lib.chat.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;

/**
 * Emoticon codes in typed text. The chat kit ships no emoticon pictures, so text is left as typed.
 */
public class MoonUtil {

    /**
     * Does nothing: emoticon codes stay as typed text.
     */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}

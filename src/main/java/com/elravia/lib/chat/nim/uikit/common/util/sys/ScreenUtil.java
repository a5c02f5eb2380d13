/*
 * Screen width in pixels from the system display metrics, not from an activity window.
 */
package com.elravia.lib.chat.nim.uikit.common.util.sys;

import android.content.res.Resources;

public class ScreenUtil {

    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

package com.elravia.lib.chat.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * Today's date as yyyy-MM-dd, used as a once-a-day marker.
     */
    public static String getToday() {
        // The date follows the device's time zone, so the marker changes at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}

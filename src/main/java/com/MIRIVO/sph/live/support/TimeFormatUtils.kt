package com.MIRIVO.sph.live.support

import java.util.Locale

object TimeFormatUtils {

    /**
     * A play time in milliseconds as "mm:ss", or "h:mm:ss" from an hour up.
     */
    fun formatDuration(ms: Number): String {
        // Negative times count as 0. For example, 3 725 000 ms is 3725 s, shown as "1:02:05", and
        // 65 000 ms is "01:05".
        val seconds = ms.toLong().coerceAtLeast(0) / 1000
        val hours = seconds / 3600
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}

/*
 * Debounces clicks app-wide with one static timestamp. A call within 500 ms of the last accepted
 * call is reported as fast, and only accepted calls move the timestamp.
 */
package com.garrolia.basekit.utils;

/**
 * 防止频繁点击，控件的防抖
 */
public class ClickThrottle {
    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long timeGap = currentTime - lastClickTime;
        if (timeGap < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}

/*
 * Rejects repeat clicks across the whole app. One static timestamp, shared by every caller and
 * guarded by the class lock, marks the last accepted click.
 */
package com.MIRIVO.sph.util;

/**
 * 点击过滤器
 */

public class ClickFilter {
    private static long lastClickTime;

    //500毫秒内的重复点击返回true
    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        long clickInterval = currentTime - lastClickTime;
        // Rejected clicks leave the timestamp unchanged.
        if (clickInterval < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}

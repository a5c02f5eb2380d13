package com.garrolia.basekit.utils;

/** WeChat checks of the pages that bind or log in with WeChat. */
public class WxUtils {

    /**
     * Same answer as NetworkUtils.isWXAppInstalled.
     */
    public static boolean isWxInstalled() {
        return NetworkUtils.isWXAppInstalled();
    }
}

/*
 * Static shortcuts that pass the application instance or the shared WeChat API object, so callers
 * need no context.
 */
package com.garrolia.basekit.utils;

import com.elravia.base.XsBaseApplication;

public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        return com.mitevia.xsutil.NetworkUtils.isNetworkAvailable(XsBaseApplication.getInstance());
    }

    public static boolean isWXAppInstalled() {
        return com.elravia.base.util.AppUtils.instance.getWxApi().isWXAppInstalled();
    }
}

package com.garrolia.basekit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elravia.base.XsBaseApplication;

public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) XsBaseApplication.getInstance2()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWXAppInstalled() {
        return com.elravia.base.util.AppUtils.Companion.getWxApi().isWXAppInstalled();
    }
}

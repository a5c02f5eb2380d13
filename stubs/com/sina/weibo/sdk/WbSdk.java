// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk): set-up and the check for the Weibo app. The SDK's link to the
// Weibo app can't be had, so the app counts as not installed.
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public final class WbSdk {
    private WbSdk() {
    }

    /**
     * This does nothing here; the SDK keeps the app's Weibo key for later sign-ins and shares.
     */
    public static void install(Context context, AuthInfo authInfo) {
    }

    public static boolean isWbInstall(Context context) {
        return false;
    }
}

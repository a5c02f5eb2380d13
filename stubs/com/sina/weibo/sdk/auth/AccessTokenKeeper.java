// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk): keeps the Weibo access token in the app's preferences.
package com.sina.weibo.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccessTokenKeeper {
    private static final String PREFS = "weibo_access_token";

    private AccessTokenKeeper() {
    }

    public static void writeAccessToken(Context context, Oauth2AccessToken token) {
        prefs(context).edit()
                .putString("uid", token.getUid())
                .putString("token", token.getToken())
                .putLong("expiresTime", token.getExpiresTime())
                .apply();
    }

    /** The kept token; with none kept, a token with empty fields. */
    public static Oauth2AccessToken readAccessToken(Context context) {
        SharedPreferences prefs = prefs(context);
        return new Oauth2AccessToken(prefs.getString("uid", ""), prefs.getString("token", ""),
                prefs.getLong("expiresTime", 0));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}

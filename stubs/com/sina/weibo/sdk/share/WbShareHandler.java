// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk): shares a post through the Weibo app, which can't be reached
// here, so every share fails: the activity, when it takes share answers (WbShareCallback), hears onWbShareFail.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public void registerApp() {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (activity instanceof WbShareCallback) {
            ((WbShareCallback) activity).onWbShareFail();
        }
    }

    /** Share answers come back from the Weibo app in an intent; none does here. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
    }
}

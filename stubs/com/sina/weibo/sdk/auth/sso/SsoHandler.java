// Stand-in for the Weibo SDK 4.x (com.sina.weibo.sdk): Weibo sign-in through the Weibo app, which can't be reached
// here, so every sign-in fails with "Weibo is not installed".
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        listener.onFailure(new WbConnectErrorMessage("Weibo is not installed"));
    }

    /** Sign-in results come back from the Weibo app; none does here. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}

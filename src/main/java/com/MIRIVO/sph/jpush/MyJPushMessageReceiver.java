/*
 * Receives JPush results for alias, tag-check, mobile-number and tag operations. Each of the four
 * overrides logs one info line under TAG, then passes the same context and message to the
 * superclass, so the base receiver's default handling still runs after the log.
 */
package com.MIRIVO.sph.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * This log tag is shared by all four callbacks and differs from the tag used in
     * MyJPushReceiver.
     */
    public static final String TAG = "JPushMyReceiver";

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "onAliasOperatorResult: ....");
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "onCheckTagOperatorResult: .....");
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "onMobileNumberOperatorResult: .....");
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "onTagOperatorResult: ....");
        super.onTagOperatorResult(context, jPushMessage);
    }

}

// Stand-in for the JPush SDK (cn.jpush.android), with no counterpart in it: the way a push reaches this device when
// there is no JPush server. It broadcasts one of JPushInterface's ACTION_* intents with its EXTRA_* extras to the
// receivers of this app, as JPush does (e.g. ACTION_NOTIFICATION_RECEIVED, then ACTION_NOTIFICATION_OPENED on a tap).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class JPushDelivery {
    private JPushDelivery() {
    }

    public static void deliver(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtras(extras);
        context.sendBroadcast(intent);
    }
}

/*
 * Passes vivo push callbacks from NetEase's VivoPushMessageReceiver to a final JPush
 * PluginVivoMessageReceiver delegate. onReceive forwards the raw broadcast without calling super,
 * so the superclass's onReceive never runs for broadcasts delivered here. Click and
 * registration-id callbacks are likewise forwarded unchanged.
 */
package com.MIRIVO.sph.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.PluginVivoMessageReceiver;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.vivo.push.model.UPSNotificationMessage;

public class PluginVivoMessageReceiverYx extends VivoPushMessageReceiver {
    final PluginVivoMessageReceiver receiver = new PluginVivoMessageReceiver();

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        receiver.onNotificationMessageClicked(context, upsNotificationMessage);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        receiver.onReceive(context, intent);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        receiver.onReceiveRegId(context, regId);
    }
}

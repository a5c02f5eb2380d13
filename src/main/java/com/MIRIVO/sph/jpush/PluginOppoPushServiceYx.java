/*
 * Routes OPPO push data messages from NetEase's OppoPushMessageService to JPush's
 * PluginOppoPushService delegate. onBind also notifies the delegate, but ignores anything the
 * delegate returns and returns the superclass binder instead.
 */
package com.MIRIVO.sph.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.service.PluginOppoPushService;

import com.heytap.msp.push.mode.DataMessage;
import com.netease.nimlib.sdk.mixpush.OppoPushMessageService;

public class PluginOppoPushServiceYx extends OppoPushMessageService {
    PluginOppoPushService service = new PluginOppoPushService();
    @Override
    public IBinder onBind(Intent intent) {
        service.onBind(intent);
        return super.onBind(intent);
    }

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        service.processMessage(context, dataMessage);
    }
}

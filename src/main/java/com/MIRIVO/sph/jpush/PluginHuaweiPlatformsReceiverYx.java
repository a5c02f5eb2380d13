/*
 * Forwards each Huawei push callback that reaches this NetEase mixpush service to a JPush
 * PluginHuaweiPlatformsService created alongside it. Arguments pass through unchanged, so JPush
 * sees the same deleted-message, message, sent, token and send-error events.
 */
package com.MIRIVO.sph.jpush;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.RemoteMessage;
import com.netease.nimlib.sdk.mixpush.HWPushMessageService;

public class PluginHuaweiPlatformsReceiverYx extends HWPushMessageService {
    final PluginHuaweiPlatformsService service = new PluginHuaweiPlatformsService();

    /**
     * None of the overrides call super, so the base class's own handling of these events does not
     * run.
     */
    @Override
    public void onDeletedMessages() {
        service.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        service.onMessageReceived(remoteMessage);
    }

    @Override
    public void onMessageSent(String messageId) {
        service.onMessageSent(messageId);
    }

    @Override
    public void onNewToken(String token) {
        service.onNewToken(token);
    }

    @Override
    public void onSendError(String messageId, Exception exception) {
        service.onSendError(messageId, exception);
    }
}

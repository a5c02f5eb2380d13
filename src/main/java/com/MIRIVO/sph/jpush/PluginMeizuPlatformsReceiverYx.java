/*
 * Bridges Meizu push callbacks from the NetEase MeiZuPushReceiver base to JPush's
 * PluginMeizuPlatformsReceiver. Each of the twelve overrides calls the same-named method on one
 * delegate with the same arguments and does nothing else. No override calls super, so the
 * delegate's handling replaces the base receiver's handling for these callbacks.
 */
package com.MIRIVO.sph.jpush;

import android.content.Context;

import cn.jpush.android.service.PluginMeizuPlatformsReceiver;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;

public class PluginMeizuPlatformsReceiverYx extends MeiZuPushReceiver {
    /**
     * There is one delegate per receiver instance, created at construction. Unlike the Huawei and
     * vivo delegates, this field is package-private and not final.
     */
    PluginMeizuPlatformsReceiver receiver = new PluginMeizuPlatformsReceiver();

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        receiver.onNotificationArrived(context, mzPushMessage);
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        receiver.onNotificationClicked(context, mzPushMessage);
    }

    @Override
    public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage) {
        receiver.onNotificationDeleted(context, mzPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, String message) {
        receiver.onNotifyMessageArrived(context, message);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        receiver.onPushStatus(context, pushSwitchStatus);
    }

    /**
     * The push id reaches JPush only through this call, and nothing is stored here.
     */
    @Override
    public void onRegister(Context context, String pushId) {
        receiver.onRegister(context, pushId);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        receiver.onRegisterStatus(context, registerStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        receiver.onSubAliasStatus(context, subAliasStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        receiver.onSubTagsStatus(context, subTagsStatus);
    }

    /**
     * Both the boolean unregister callback and the status-object unregister callback are
     * forwarded, each to its own delegate method.
     */
    @Override
    public void onUnRegister(Context context, boolean result) {
        receiver.onUnRegister(context, result);
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        receiver.onUnRegisterStatus(context, unRegisterStatus);
    }

    /**
     * The builder is passed straight through, so any change to how notifications are built comes
     * from the delegate alone.
     */
    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
        receiver.onUpdateNotificationBuilder(pushNotificationBuilder);
    }
}

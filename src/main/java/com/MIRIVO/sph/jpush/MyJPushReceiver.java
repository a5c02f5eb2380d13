/*
 * Handles JPush broadcast intents. onReceive drops any intent that lacks extras or an action, then
 * switches on the action. Registration, custom-message, rich-push and connection-change actions
 * are only logged. A received notification is reported to AnalyticsTracker as a DimenUtils record.
 * An opened notification sets the application's statusCode to "1". If the extras also carry a
 * protocalUrl, it then reports a PushClickInfo and starts MainActivity with that URL.
 * getProtocolUrl feeds both notification branches. notifyByAppChannel builds a local notification
 * whose tap sends ACTION_NOTIFICATION_OPENED back to this receiver.
 */
package com.MIRIVO.sph.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;
import cn.udesk.R;

import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.ui.SphApplication;
import com.elravia.base.analytics.bean.DimenUtils;
import com.elravia.base.analytics.bean.HitPushInfo;
import com.elravia.base.analytics.bean.PushClickInfo;
import com.elravia.base.tracking.AnalyticsTracker;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.LogUtils;

import org.json.JSONObject;

/**
 * 自定义接收器
 *
 */
public class MyJPushReceiver extends BroadcastReceiver {

    public static final String TAG = "MyJPushReceiver";

    /**
     * Parses the JSON string under EXTRA_EXTRA and returns its "protocalUrl" value. A missing
     * extras string, invalid JSON or a missing key each throw, and the method returns null after
     * printing the stack trace. For example, extras {"protocalUrl":"x"} gives "x", while extras {}
     * gives null.
     */
    private String getProtocolUrl(Bundle bundle) {
        try {
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            JSONObject extrasJson = new JSONObject(extras);
            return extrasJson.getString("protocalUrl");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String action = intent.getAction();

        // An intent that lacks either an action or extras is ignored without any logging, even for
        // actions whose branch never reads the bundle.
        if (bundle == null || action == null) {
            return;
        }
        // The callee has an empty body, so this call has no effect.
        printBundleWhenTest(action, bundle);

        switch (action) {
            case JPushInterface.ACTION_REGISTRATION_ID:
                //接收Registration Id消息
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                LogUtils.logInfo(TAG, "[√] 接收Registration Id : " + regId);
                break;
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                //接收到推送下来的自定义消息
                LogUtils.logInfo(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " +
                        bundle.getString(JPushInterface.EXTRA_MESSAGE));
                break;
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
                //接收到推送下来的通知
                LogUtils.logInfo(TAG, "[MyReceiver] 接收到推送下来的通知");

                // A DimenUtils record is used as the HitPushInfo for a delivered notification.
                // Title and content fall back to "" when absent, but msgId and protocolUrl may be
                // null.
                HitPushInfo pushInfo = new DimenUtils();
                pushInfo.setMsgId(bundle.getString(JPushInterface.EXTRA_MSG_ID));
                pushInfo.setTitle(bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE, ""));
                pushInfo.setContent(bundle.getString(JPushInterface.EXTRA_ALERT, ""));
                pushInfo.setProtocolUrl(getProtocolUrl(bundle));
                AnalyticsTracker.INSTANCE.trackPush(pushInfo);
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                //用户点击打开了通知
                LogUtils.logInfo(TAG, "[MyReceiver] 用户点击打开了通知");

                String protocolUrl = getProtocolUrl(bundle);
                LogUtils.logInfo(TAG, action + ", extras: " + protocolUrl);
                // This is set before the URL check, so every opened notification marks statusCode
                // "1", whether or not an activity is started.
                SphApplication.getInstance3().statusCode = "1";
                // When protocalUrl is null or empty, the tap is neither tracked here nor routed to
                // MainActivity.
                if (!TextUtils.isEmpty(protocolUrl)) {
                    //打开自定义的Activity
                    String extra = bundle.getString(JPushInterface.EXTRA_EXTRA, "");
                    String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE, "");
                    String content = bundle.getString(JPushInterface.EXTRA_ALERT, "");

                    HitPushInfo pushClickInfo = new PushClickInfo();
                    pushClickInfo.setMsgId(bundle.getString(JPushInterface.EXTRA_MSG_ID));
                    pushClickInfo.setTitle(title);
                    pushClickInfo.setContent(content);
                    pushClickInfo.setProtocolUrl(protocolUrl);
                    AnalyticsTracker.INSTANCE.trackPush(pushClickInfo);

                    // MainActivity receives the raw extras JSON, the title, the alert text and the
                    // URL. The URL goes under the key "protocolUrl", which is spelled differently
                    // from the JSON key.
                    Intent i = new Intent(context, MainActivity.class);
                    i.putExtra(JPushInterface.EXTRA_EXTRA, extra);
                    i.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title);
                    i.putExtra(JPushInterface.EXTRA_ALERT, content);
                    // NEW_TASK is needed because the receiver's Context is not an Activity, and
                    // starting an activity from such a context without this flag throws.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("protocolUrl", protocolUrl);
                    context.startActivity(i);
                }
                break;
            case JPushInterface.ACTION_RICHPUSH_CALLBACK:
                //用户收到到RICH PUSH CALLBACK
                LogUtils.logInfo(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
                break;
            case JPushInterface.ACTION_CONNECTION_CHANGE:
                // The connection state is read from the intent itself rather than the bundle, and
                // defaults to false when the extra is missing.
                LogUtils.logWarning(TAG, "[MyReceiver]" + action + " connected state change to " + intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
                break;
            default:
                LogUtils.logInfo(TAG, "[MyReceiver] Unhandled intent - " + action);
                break;
        }
    }

    private void printBundleWhenTest(String action, Bundle bundle) {
    }

    /**
     * Posts a notification itself, using the bundle's title and alert. It returns early if
     * AppUtils reports notifications disabled or if no NotificationManager is available.
     */
    private void notifyByAppChannel(Context context, Bundle bundle) {
        if (!AppUtils.isNotificationEnabled()) {
            LogUtils.logWarning(TAG, "notifyByAppChannel: 晨星推送消息渠道同样不可用");
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }

        // Tapping the notification rebroadcasts the original bundle to this receiver as
        // ACTION_NOTIFICATION_OPENED, so the opened branch of onReceive handles the click.
        Intent intent = new Intent(context, MyJPushReceiver.class);
        intent.setAction(JPushInterface.ACTION_NOTIFICATION_OPENED);
        intent.putExtras(bundle);

        // With request code 0 and an identical intent, every notification posted here shares one
        // PendingIntent. FLAG_UPDATE_CURRENT replaces that PendingIntent's extras with this
        // bundle.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // On API 26 and above, a channel with this id must already exist or the notification is
        // not shown. The channel is not created here.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.MIRIVO.sph.notifyChannel.first");

        Notification notification = builder
                .setContentTitle(bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE))
                .setContentText(bundle.getString(JPushInterface.EXTRA_ALERT))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        // The id comes from EXTRA_NOTIFICATION_ID and is 0 when absent. A repeated id replaces the
        // earlier notification instead of adding a new one.
        manager.notify(bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID), notification);
    }
}

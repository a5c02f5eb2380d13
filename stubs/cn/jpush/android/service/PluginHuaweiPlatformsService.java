// Stand-in for the JPush SDK (cn.jpush.android): JPush's bridge for the Huawei push channel. That channel carries
// nothing here (no vendor service), so what it is handed ends here; pushes reach the app through JPushDelivery.
package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {
    public void onDeletedMessages() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String messageId) {
    }

    public void onNewToken(String token) {
    }

    public void onSendError(String messageId, Exception exception) {
    }
}

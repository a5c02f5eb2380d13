// Stand-in for the JPush SDK (cn.jpush.android): JPush's bridge for the vivo push channel. That channel carries
// nothing here (no vendor service), so what it is handed ends here; pushes reach the app through JPushDelivery.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public class PluginVivoMessageReceiver {
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}

// Stand-in for the JPush SDK (cn.jpush.android): JPush's bridge for the OPPO push channel. That channel carries
// nothing here (no vendor service), so what it is handed ends here; pushes reach the app through JPushDelivery.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class PluginOppoPushService {
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}

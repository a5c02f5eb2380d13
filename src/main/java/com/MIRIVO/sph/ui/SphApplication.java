package com.MIRIVO.sph.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.MIRIVO.sph.route.RouteRegistry;
import com.elravia.base.XsBaseApplication;
import com.elravia.base.log.LogUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.mitevia.xsutil.AppContextHolder;

/**
 * The app's Application: registers the native routes and the local logout, on top of what
 * XsBaseApplication starts.
 */
public class SphApplication extends XsBaseApplication {

    /**
     * Set in onCreate only after super.onCreate, so code run by XsBaseApplication.onCreate gets
     * null from getInstance3.
     */
    private static SphApplication instance;

    /**
     * "1" while the app is being opened from a push tap; SplashActivity then consumes it.
     */
    public String statusCode = "0";

    public static SphApplication getInstance3() {
        return instance;
    }

    @Override
    public void onCreate() {
        // before anything measures in dp (DisplayUtils)
        AppContextHolder.INSTANCE.init(this);
        // Runs after the AppContextHolder init, as the comment above requires.
        super.onCreate();
        instance = this;
        RouteRegistry.registerRoutes();
        // Sent by the response handlers when the server says the session is gone (code 100).
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A session the server ended is not a kick: no toast and no login prompt.
                logout(false);
            }
        }, new IntentFilter("intent_logout_local"));
    }

    /**
     * What starts only once the user has agreed to the privacy terms (on later launches
     * XsBaseApplication starts it itself).
     */
    public void initSdks() {
        LogUtils.INSTANCE.initLogger(false);
    }

    /**
     * Logs the user out on this device: clears the stored user, tells the screens, and when the
     * account was kicked out by the IM server, says so and asks for a new login.
     */
    public void logout(boolean kicked) {
        // Cleared before the broadcast, so receivers see the logged-out state.
        PrefsStore.clearAll();
        sendBroadcast(new Intent("com.MIRIVO.sph.action_logout"));
        // Only a kick by the IM server shows the toast and asks for a login.
        if (kicked) {
            ToastUtils.showToast("您的账号已在其他设备登录，请重新登录", this);
            sendBroadcast(new Intent("com.MIRIVO.sph.go_login"));
        }
    }
}

// Stand-in for the NetEase IM SDK's NIMClient: set-up and the services (see com.netease.nimlib.Nim for the store
// behind them). The stand-in posts no status-bar notifications, so the notification switches keep nothing.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.Nim;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /** With saved credentials the SDK logs in by itself. */
    public static void config(Context context, LoginInfo info, SDKOptions options) {
        // The context and options are ignored here; the SDK applies them.
        Nim.autoLogin(info);
    }

    public static void initSDK() {
    }

    public static synchronized <T> T getService(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no NIM service " + type.getName(), e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }

    public static void toggleNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}

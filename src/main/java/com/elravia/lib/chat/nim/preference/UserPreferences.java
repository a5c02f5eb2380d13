/*
 * Stores the IM chat settings in a private SharedPreferences file named nim_user_preferences,
 * opened through prefs() on each call. The notification style is a StatusBarNotificationConfig
 * that setStatusConfig flattens to a JSON string and getStatusConfig rebuilds, so the two must
 * keep the same keys; NIMInitManager reads it back when it sets up notifications.
 */
package com.elravia.lib.chat.nim.preference;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.elravia.base.XsBaseApplication;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The chat settings kept on the device: message notifications on or off, how they show, and earphone mode.
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_config";
    private static final String KEY_EAR_PHONE_MODE = "ear_phone_mode";

    /**
     * Notifications count as on until a false is stored; earphone mode counts as off until a true
     * is stored.
     */
    public static boolean getNotificationToggle() {
        return prefs().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static boolean isEarPhoneModeEnable() {
        return prefs().getBoolean(KEY_EAR_PHONE_MODE, false);
    }

    /** The saved notification style, or null when none was saved. */
    @SuppressWarnings("unchecked")
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = prefs().getString(KEY_STATUS_BAR_CONFIG, null);
        if (json == null) {
            return null;
        }
        // A missing int key, or an entrance class that no longer loads, makes the whole config
        // come back as null rather than as a partial one.
        try {
            JSONObject object = new JSONObject(json);
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            // An empty string stands for no entrance activity, which matches what setStatusConfig
            // writes for a null entrance.
            String entrance = object.optString("notificationEntrance");
            config.notificationEntrance = entrance.isEmpty() ? null
                    : (Class<? extends Activity>) Class.forName(entrance);
            config.notificationSmallIconId = object.getInt("notificationSmallIconId");
            config.ledARGB = object.getInt("ledARGB");
            config.ledOnMs = object.getInt("ledOnMs");
            config.ledOffMs = object.getInt("ledOffMs");
            config.notificationSound = object.optString("notificationSound", null);
            return config;
        } catch (JSONException | ClassNotFoundException e) {
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        if (config == null) {
            return;
        }
        try {
            // org.json's put with a null value drops the key, so a null notificationSound is not
            // stored and optString gives null back on read.
            JSONObject object = new JSONObject()
                    .put("notificationEntrance",
                            config.notificationEntrance == null ? "" : config.notificationEntrance.getName())
                    .put("notificationSmallIconId", config.notificationSmallIconId)
                    .put("ledARGB", config.ledARGB)
                    .put("ledOnMs", config.ledOnMs)
                    .put("ledOffMs", config.ledOffMs)
                    .put("notificationSound", config.notificationSound);
            // apply writes in the background. A failure to build the JSON only prints the trace
            // and keeps the style that was saved before.
            prefs().edit().putString(KEY_STATUS_BAR_CONFIG, object.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static SharedPreferences prefs() {
        return XsBaseApplication.getInstance().getSharedPreferences("nim_user_preferences", Context.MODE_PRIVATE);
    }
}

// Stand-in for ByteDance AppLog (com.bytedance.applog; names as obfuscated in the code): the analytics entry. There
// is no AppLog service here, so nothing is collected or sent.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;

public class a {
    /** A switch the app sets before start. */
    public static void G(boolean enable) {
    }

    /** Starts the SDK. */
    public static void u(Context context, k config) {
    }

    /** Reports an event with its parameters. */
    public static void y(String event, JSONObject params) {
    }

    /** Device fields reported with the events. */
    public static void J(HashMap<String, Object> header) {
    }

    /** Push and install facts of this device. */
    public static void B(JSONObject profile) {
    }

    /** The signed-in user's id. */
    public static void N(String userUniqueId) {
    }
}

/*
 * Checks a BaseResponse for session expiry or a server-sent popup before the caller uses it; the
 * boolean result tells the caller whether to keep processing.
 */
package com.garrolia.basekit.utils;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elravia.base.XsBaseApplication;
import com.garrolia.basekit.net.bean.BaseResponse;

public class ResponseHandler {
    public static boolean handleResponse(BaseResponse response) {
        // Code 100 sends both a local logout broadcast and a system-wide go-login broadcast, then
        // returns false; no popup is shown in that case.
        if (response.getCode() == 100) {
            broadcastLogout();
            XsBaseApplication.getInstance().sendBroadcast(new Intent("com.MIRIVO.sph.go_login"));
            return false;
        } else if (response.getPopInfo() != null && !AppUtils.isAnyBlank(response.getPopInfo().getButtonTitle(),
                response.getPopInfo().getContent(), response.getPopInfo().getTitle())) {
            Intent intent = new Intent("com.MIRIVO.sph.NetDialogAct");
            intent.putExtra("key_net_dialog_bean", response.getPopInfo());
            // The activity is started from the application context, which Android only allows with
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            XsBaseApplication.getInstance().startActivity(intent);
        }
        return true;
    }

    public static void broadcastLogout() {
        LocalBroadcastManager.getInstance(XsBaseApplication.getInstance()).sendBroadcast(new Intent("intent_logout_local"));
    }
}

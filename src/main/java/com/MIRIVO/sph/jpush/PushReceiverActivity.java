/*
 * An activity with an empty view that turns a launch payload into a push click. It first starts
 * the splash config and dialog requests. It then reads JSON from the launching intent's data URI,
 * or from the JMessageExtra extra when the URI is empty. If the payload's n_extras holds a
 * non-empty protocalUrl, it reports a PushClickInfo to AnalyticsTracker, tells JPush the
 * notification was opened, and starts MainActivity with the URL. Any other payload opens nothing.
 */
package com.MIRIVO.sph.jpush;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.MIRIVO.sph.business.launch.splash.SplashConfigManager;
import com.MIRIVO.sph.business.launch.splash.SplashDialogHelper;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.ui.BaseActivity;
import com.elravia.base.analytics.bean.HitPushInfo;
import com.elravia.base.analytics.bean.PushClickInfo;
import com.elravia.base.tracking.AnalyticsTracker;
import com.garrolia.basekit.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本Activity 只是一个中转 Activity，不需要布局
 */
public class PushReceiverActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(new View(this));
    }

    /**
     * The value under this key goes through optInt and a byte cast before being passed to
     * reportNotificationOpened.
     */
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_MSGID = "msg_id";

    private static final String KEY_J_MESSAGE_EXTRA = "JMessageExtra";
    private static final String KEY_PROTOCA_LURL = "protocalUrl";

    /**
     * Reads extras from the payload's n_extras field and uses optString, so a missing protocalUrl
     * yields "" rather than null. Only a missing n_extras field or invalid nested JSON returns
     * null.
     */
    private String getProtocolUrl(JSONObject pushJson) {
        try {
            String extras = pushJson.getString(KEY_EXTRAS);
            JSONObject extrasJson = new JSONObject(extras);
            return extrasJson.optString(KEY_PROTOCA_LURL);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    protected void init() {
        // Both requests run before the payload is read, so they happen even when no push data is
        // present.
        SplashConfigManager.INSTANCE.fetchGlobalConfig();
        SplashDialogHelper.INSTANCE.requestConfigDialog("1");

        String jsonContent = null;
        Uri uri = getIntent().getData();
        if (uri != null) {
            jsonContent = uri.toString();
        }
        // The data URI takes precedence; the extra is read only when AppUtils.isEmptyOrZero
        // accepts the URI string.
        if (AppUtils.isEmptyOrZero(jsonContent) && getIntent().getExtras() != null) {
            jsonContent = getIntent().getExtras().getString(KEY_J_MESSAGE_EXTRA);
        }

        if (jsonContent == null) {
            return;
        }

        try {
            // A payload that is not JSON makes this throw JSONException, which is caught below,
            // so the activity just opens nothing.
            JSONObject jpush = new JSONObject(jsonContent);
            printBundleWhenTest(jpush);

            String protocolUrl = getProtocolUrl(jpush);
            if (!TextUtils.isEmpty(protocolUrl)) {
                // msg_id, n_title and n_content are all read with getString. If any one is
                // missing, the JSONException skips both the tracking and the launch, even when the
                // URL is valid.
                String msgid = jpush.getString(KEY_MSGID);

                HitPushInfo pushClickInfo = new PushClickInfo();
                pushClickInfo.setMsgId(msgid);
                pushClickInfo.setTitle(jpush.getString(KEY_TITLE));
                pushClickInfo.setContent(jpush.getString(KEY_CONTENT));
                pushClickInfo.setProtocolUrl(protocolUrl);

                AnalyticsTracker.INSTANCE.trackPush(pushClickInfo);

                // optInt gives 0 when rom_type is missing, and the byte cast keeps only the low 8
                // bits, so 257 becomes 1.
                JPushInterface.reportNotificationOpened(this, msgid, (byte) jpush.optInt(KEY_WHICH_PUSH_SDK));

                Intent i = new Intent(this, MainActivity.class);
                // The URL is passed under "protocolUrl", the same key MyJPushReceiver uses when it
                // starts MainActivity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("protocolUrl", protocolUrl);
                startActivity(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void printBundleWhenTest(JSONObject pushInfo) {
    }
}

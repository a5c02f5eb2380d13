/*
 * Exercises SellerAuthManager.showSellerAuth. The listener counts each time the seller is let
 * through, and a fragment tagged dialog_order_confirm marks a stop. After a real sign-in at the
 * test server, the seller goes on and the answer is kept, so a second call still goes on once
 * sessions have expired. A cached answer with popup content shows the dialog without going on.
 * With neither a sign-in nor a cached answer, neither happens.
 */
package com.MIRIVO.sph.business.seller.release.prosellerauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J48: before publishing, the seller-auth check (/user/publish/check) either stops the seller with a popup or lets him go on. */
public class SellerAuthManagerTest extends AppTestCase {
    /**
     * JUnit builds a new instance for each test, so every test starts counting from 0.
     */
    private int skipped;
    private final SellerAuthManager.SellerAuthListener listener = () -> skipped++;

    /** Signs in at the server with an SMS code and keeps the session where the app keeps it. */
    private static void signIn() throws Exception {
        // Uses its own client, apart from the app: the first call has the server issue a code, and
        // the second logs in with it as loginType 1.
        OkHttpClient client = new OkHttpClient();
        String base = App.server().baseUrl();
        String phone = "13800000049";
        // The response is closed unread; only the code it makes the server issue is needed.
        client.newCall(new Request.Builder().url(base + "/sms/verifyCode?mobile=" + phone).build()).execute().close();
        String body;
        try (okhttp3.Response response = client.newCall(new Request.Builder().url(base + "/user/login")
                .post(new FormBody.Builder().add("account", phone).add("password", App.server().smsCodeFor(phone))
                        .add("loginType", "1").build()).build()).execute()) {
            body = response.body().string();
        }
        // The data object of the login answer carries the userId and sessionId that are stored
        // below.
        JsonObject user = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        // commit writes synchronously, so the session is in place before showSellerAuth runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("userdataSp", Context.MODE_PRIVATE).edit()
                .putString("key_user_id", user.get("userId").getAsString())
                .putString("key_session_id", user.get("sessionId").getAsString())
                .putBoolean("isLogin", true)
                .commit();
    }

    private static AppCompatActivity activity() {
        // setup drives the activity through create, start and resume, so its fragment manager can
        // take a dialog.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void anAnswerWithoutPopupLetsTheSellerGoOnAndIsKept() throws Exception {
        signIn();
        AppCompatActivity activity = activity();
        SellerAuthManager manager = new SellerAuthManager();

        manager.showSellerAuth(activity, 1, listener);
        // settle lets the asynchronous check finish before the count is read.
        App.settle();
        assertEquals(1, skipped);

        // The kept answer decides the next call: it goes on though the server would now refuse.
        App.server().expireSessions();
        manager.showSellerAuth(activity, 1, listener);
        App.settle();
        assertEquals(2, skipped);
        // Neither call left a dialog behind.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_order_confirm"));
    }

    @Test
    public void popupContentStopsTheSellerWithTheDialog() {
        AppCompatActivity activity = activity();
        SellerAuthManager manager = new SellerAuthManager();
        // This answer is cached before any call and no sign-in is done, so whatever stops the
        // seller comes from its contentPopInfo.
        manager.cacheAuthBean(new Gson().fromJson("{\"contentPopInfo\":{\"title\":\"请先完成卖家认证\",\"content\":\"认证后可发布\","
                + "\"buttonTitle\":\"去认证\",\"jumpUrl\":\"sph://app/startApp?target=authResult\",\"leftBtnTitle\":\"取消\"}}",
                SellerAuthBean.class));

        manager.showSellerAuth(activity, 1, listener);
        App.settle();

        // The listener never ran: the popup took the place of going on.
        assertEquals(0, skipped);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_order_confirm"));
    }

    @Test
    public void aFailedCheckNeitherGoesOnNorShowsAPopup() {
        AppCompatActivity activity = activity();

        // No sign-in and no cached answer here.
        new SellerAuthManager().showSellerAuth(activity, 1, listener);
        App.settle();

        assertEquals(0, skipped);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog_order_confirm"));
    }
}

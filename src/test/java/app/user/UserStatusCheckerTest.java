/*
 * Runs UserStatusChecker.checkUserStatus against the test server and records, through the passed
 * block, whether the check lets the caller go on. The signed-in case first logs in over HTTP and
 * stores the returned ids in the app's preferences; the other has no session and expects the
 * server's message as a toast.
 */
package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J48: the user-status check asks /user/statusCheck and goes on only when the server lets it. */
public class UserStatusCheckerTest extends AppTestCase {
    /**
     * Set only by the continuation block, so it stays false when the check stops.
     */
    private boolean passed;

    /** Signs in at the server with an SMS code and keeps the session where the app keeps it. */
    private static void signIn() throws Exception {
        OkHttpClient client = new OkHttpClient();
        String base = App.server().baseUrl();
        String phone = "13800000048";
        // Asking for a code first makes the server issue one, which smsCodeFor then reads back as
        // the password for loginType 1.
        client.newCall(new Request.Builder().url(base + "/sms/verifyCode?mobile=" + phone).build()).execute().close();
        String body;
        try (okhttp3.Response response = client.newCall(new Request.Builder().url(base + "/user/login")
                .post(new FormBody.Builder().add("account", phone).add("password", App.server().smsCodeFor(phone))
                        .add("loginType", "1").build()).build()).execute()) {
            body = response.body().string();
        }
        JsonObject user = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        // commit writes synchronously, so the session is in place before the check starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("userdataSp", Context.MODE_PRIVATE).edit()
                .putString("key_user_id", user.get("userId").getAsString())
                .putString("key_session_id", user.get("sessionId").getAsString())
                .putBoolean("isLogin", true)
                .commit();
    }

    @Test
    public void aSignedInUserWhoseStatusPassesGoesOn() throws Exception {
        signIn();

        // The block returns Unit because it is a Kotlin function type called from Java.
        new UserStatusChecker().checkUserStatus(1, 2, () -> {
            passed = true;
            return kotlin.Unit.INSTANCE;
        });
        App.settle();

        assertTrue(passed);
    }

    @Test
    public void withoutASessionTheCheckStopsAndShowsTheServersMessage() {
        new UserStatusChecker().checkUserStatus(1, 2, () -> {
            passed = true;
            return kotlin.Unit.INSTANCE;
        });
        App.settle();

        assertFalse(passed);
        // Without stored ids the server refuses, nothing continues, and the latest toast is the
        // server's expiry text.
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}

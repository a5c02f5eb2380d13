package com.MIRIVO.sph.account.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.user.login.LoginManager;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.utils.PrefsStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J13's rules: the SMS-code screen checks the phone number before it asks for a code, and the
 * agreement box before it logs in; the server refuses a wrong code.
 */
public class LoginRulesTest extends AppTestCase {
    private static final String PHONE = "13800000013";

    /** One-key login is not available, so a login request opens the SMS-code screen. */
    private static Activity openLogin() throws InterruptedException {
        Thread.sleep(600); // LoginManager drops a second login call within 500 ms
        LoginManager.INSTANCE.login(RuntimeEnvironment.getApplication());
        Activity login = App.settle();
        assertEquals("LoginActivity", login.getClass().getSimpleName());
        return login;
    }

    /**
     * Sets the text directly, without key events, so no IME is needed.
     */
    private static void type(Activity login, int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    @Test
    public void anEmptyOrShortPhoneIsRefusedBeforeAnyRequest() throws Exception {
        Activity login = openLogin();
        // With an empty phone field, the code button refuses before any request.
        App.tap(login.findViewById(R.id.activity_login_code_btn));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        App.settle(700); // the code button takes one tap in 600 ms
        type(login, R.id.activity_login_phone_num_et, "1380000");
        App.tap(login.findViewById(R.id.activity_login_code_btn));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No request was made, so nobody is logged in and the login screen stays on top.
        assertFalse(PrefsStore.isLoggedIn());
        assertSame(login, App.top());
    }

    @Test
    public void theAgreementMustBeCheckedAndAWrongCodeIsRefusedByTheServer() throws Exception {
        Activity login = openLogin();
        type(login, R.id.activity_login_phone_num_et, PHONE);
        App.tap(login.findViewById(R.id.activity_login_code_btn));
        App.tap("验证"); // the captcha
        // The right code, so only the unchecked agreement can refuse this tap.
        type(login, R.id.activity_login_pwd_et, App.server().smsCodeFor(PHONE));
        App.tap(login.findViewById(R.id.activity_login_login_btn));
        // The agreement is checked before the code is sent to the server.
        assertEquals("请阅读勾选页面协议", ShadowToast.getTextOfLatestToast());
        App.settle(700); // the login button takes one tap in 600 ms

        // With the agreement checked, the next tap reaches the server.
        App.tap(login.findViewById(R.id.privacy_cb));
        // Any code but the server's: 111111 if the server sent 000000, else 000000.
        type(login, R.id.activity_login_pwd_et, "000000".equals(App.server().smsCodeFor(PHONE)) ? "111111" : "000000");
        App.tap(login.findViewById(R.id.activity_login_login_btn));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(PrefsStore.isLoggedIn());
    }
}

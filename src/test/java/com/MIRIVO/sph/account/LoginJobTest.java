package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.utils.PrefsStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J13: log in by SMS code from My page; an empty phone number is refused first. */
public class LoginJobTest extends AppTestCase {

    @Test
    public void anEmptyPhoneIsRefusedThenTheServersCodeLogsIn() {
        App.consentGiven();
        Activity main = Account.launch();
        main.findViewById(R.id.main_bmb_rb_mine).performClick();
        App.settle();
        main.findViewById(R.id.user_nick_layout).performClick();
        Activity login = App.settle();
        assertEquals("LoginActivity", login.getClass().getSimpleName());

        Account.tap(login, R.id.activity_login_code_btn);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        App.settle(700); // the code button takes one tap in 600 ms

        App.logIn("13800000002");
        assertTrue(PrefsStore.isLoggedIn());
        assertTrue(login.isDestroyed() || login.isFinishing());
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("名品小铺"));
    }
}

/*
 * Starts the app without a session, goes from My page's nickname area to the login screen, logs in
 * by SMS code and checks the stored login flag, that the login screen closed and the My page text.
 */
package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.utils.PrefsStore;

import org.junit.Test;

/** J13: log in by SMS code from My page and see the account there. */
public class LoginJobTest extends AppTestCase {

    @Test
    public void theServersCodeLogsInFromMyPage() {
        App.consentGiven();
        Activity main = Account.launch();
        App.tap(main.findViewById(R.id.main_bmb_rb_mine));
        Activity login = App.tap(main.findViewById(R.id.user_nick_layout));
        assertEquals("LoginActivity", login.getClass().getSimpleName());

        App.logIn("13800000002");
        assertTrue(PrefsStore.isLoggedIn());
        // Either state counts, since the screen may still be finishing when checked.
        assertTrue(login.isDestroyed() || login.isFinishing());
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("名品小铺"));
    }
}

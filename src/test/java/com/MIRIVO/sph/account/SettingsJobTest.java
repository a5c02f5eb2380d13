package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.utils.PrefsStore;

import org.junit.Test;

/** J16: log out from the settings page; the session is gone and My page no longer shows the user. */
public class SettingsJobTest extends AppTestCase {

    @Test
    public void loggingOutClearsTheSession() {
        Activity main = Account.startOnMyPage("13800000024");
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("用户0024"));
        Activity settings = Account.tap(main, R.id.mine_setting_iv);
        assertEquals("MineSetAct", settings.getClass().getSimpleName());

        Account.tap(settings, R.id.tv_logout);
        App.tap("确定退出");
        assertFalse(PrefsStore.isLoggedIn());
        assertTrue(settings.isFinishing() || settings.isDestroyed());
        assertFalse(App.visibleTexts().toString(), App.visibleTexts().contains("用户0024"));
    }
}

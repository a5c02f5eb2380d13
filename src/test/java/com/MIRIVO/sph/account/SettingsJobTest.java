/*
 * Walks the settings page from the My page: unlocking developer functions with the developer code,
 * logging out, then switching the server environment, and checks the title bar's top padding
 * against the status bar.
 */
package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.elravia.base.net.ServerUrls;
import com.garrolia.basekit.utils.PrefsStore;
import com.gyf.immersionbar.ImmersionBar;

import org.junit.Test;

/**
 * J16: on the settings page the developer code (five taps on the title, then back) turns on the
 * developer functions; log out; the developer dialog then switches the server environment.
 */
public class SettingsJobTest extends AppTestCase {

    @Test
    public void logOutThenChooseTheServerEnvironment() {
        Activity main = Account.startOnMyPage("13800000024");
        Activity settings = App.tap(main.findViewById(R.id.mine_setting_iv));
        assertEquals("MineSetAct", settings.getClass().getSimpleName());
        for (int i = 0; i < 5; i++) {
            App.tap("设置");
        }
        App.tap(((ViewGroup) settings.findViewById(R.id.v_title_bar)).getChildAt(0)); // the back arrow
        // The developer code; the dialog's confirm then turns the functions on.
        Account.type(settings, R.id.et_developers_code, "sph123");
        Account.tap("确定");

        Account.tap("退出登录");
        App.tap("确定退出");
        assertFalse(PrefsStore.isLoggedIn());
        // Either state counts, since the page may still be finishing when the check runs.
        assertTrue(settings.isFinishing() || settings.isDestroyed());
        // The My page below no longer shows the logged-out user's name.
        assertFalse(App.visibleTexts().toString(), App.visibleTexts().contains("用户0024"));

        App.tap(main.findViewById(R.id.mine_setting_iv));
        Account.tap("开发者功能");
        App.tap("release");
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().stream().anyMatch(t -> t.contains("当前环境为：release")));
        // Choosing release in the dialog changes the app-wide base URL, read straight from
        // ServerUrls.
        assertEquals("http://api.shop.example", ServerUrls.INSTANCE.getBaseUrl());
    }

    @Test
    public void theTitleBarSitsBelowTheStatusBar() {
        Activity main = Account.startOnMyPage("13800000024");
        Activity settings = App.tap(main.findViewById(R.id.mine_setting_iv));
        // Checking a height above zero keeps the next check from passing as 0 equals 0.
        assertTrue(ImmersionBar.getStatusBarHeight(settings) > 0);
        assertEquals(ImmersionBar.getStatusBarHeight(settings), settings.findViewById(R.id.v_title_bar).getPaddingTop());
    }
}

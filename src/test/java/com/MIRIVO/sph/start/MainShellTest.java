package com.MIRIVO.sph.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;

import org.junit.Test;

/** J2: the main shell: its five tabs, the cart badge from the server, the login-gated cart tab, the home popup. */
public class MainShellTest extends AppTestCase {

    static Activity startLoggedOut() {
        App.consentGiven();
        return startApp();
    }

    /** Starts from the launcher; the server's second start page (an ad) may come first, 3 s, then the main screen. */
    static Activity startApp() {
        App.start(App.launcherIntent());
        return App.settle(3500);
    }

    @Test
    public void theMainScreenHasFiveTabs() {
        Activity main = startLoggedOut();
        assertTrue(main instanceof MainActivity);
        assertTrue(App.visibleTexts().containsAll(java.util.Arrays.asList("首页", "分类", "出售", "购物车", "我的")));
    }

    @Test
    public void theCartTabAsksToLogInAndTheBadgeShowsTheServersCartCount() {
        Activity main = startLoggedOut();
        Screen.closeHomePopup();
        Activity login = App.tap(main.findViewById(R.id.main_bmb_rb_car));
        assertEquals("LoginActivity", login.getClass().getSimpleName());
        App.logIn("13800000001");

        // the user leaves the app; its next start reads the cart count of the logged-in user (one goods)
        main.finish();
        App.settle();
        main = startApp();
        TextView badge = main.findViewById(R.id.main_bmb_imtv_cart_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void theServersHomePopupShowsOnStartAndItsCloseButtonClosesIt() {
        Activity main = startLoggedOut();
        View close = Screen.view(R.id.btn_close);
        assertTrue(Screen.view(R.id.iv_toast).getHeight() > 0);

        App.tap(close);
        assertTrue(!close.isShown());
        assertSame(main, App.top());
    }

    @Test
    public void theBadgeCapsAt99AndHidesAtZero() {
        MainActivity main = (MainActivity) startLoggedOut();
        TextView badge = main.findViewById(R.id.main_bmb_imtv_cart_num);
        main.onCartNumChanged(120);
        assertEquals("99+", badge.getText().toString());
        main.onCartNumChanged(0);
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }
}

/*
 * Checks that a popup the server attaches once to an answer interrupts the app: on the main
 * endpoint's answer during start, on the user-info answer that My page asks for after start, and
 * not at all when its button text is empty. Each test gives consent first, so the start runs past
 * the terms to the main screen.
 */
package com.MIRIVO.sph.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;
import com.MIRIVO.sph.ui.NetDialogAct;

import org.junit.Test;

/** J44: a popup the server attaches to an answer opens NetDialogAct; its button closes it. */
public class PopupTest extends AppTestCase {

    @Test
    public void aServerPopupShowsAndItsButtonClosesIt() {
        App.consentGiven();
        // Queued before the start, because the main endpoint is asked during startup; the popup is
        // attached to that one answer only.
        App.server().popInfoOnce("/mitevia/index/main", "活动提醒", "新人专享券已到账", "知道了", "");
        Activity shown = MainShellTest.startApp();
        assertTrue(String.valueOf(shown), shown instanceof NetDialogAct);
        assertTrue(App.visibleTexts().containsAll(java.util.Arrays.asList("活动提醒", "新人专享券已到账", "知道了")));

        // The button closes the dialog and leaves the main screen on top.
        shown = App.tap("知道了");
        assertTrue(String.valueOf(shown), shown instanceof MainActivity);
    }

    @Test
    public void aPopupOnARetrofitAnswerShowsToo() {
        App.consentGiven();
        Activity main = MainShellTest.startApp();
        // The home dialog is closed first, so the next window on top can only be the server's
        // popup.
        Screen.closeHomePopup();
        // Queued only after start, so the popup can only come from the user-info request that
        // opening My page makes.
        App.server().popInfoOnce("/api/user/getUserInfo", "会员提醒", "会员权益已更新", "去看看", "");
        Activity shown = App.tap(main.findViewById(R.id.main_bmb_rb_mine)); // My page asks for the user info
        assertTrue(String.valueOf(shown), shown instanceof NetDialogAct);
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().containsAll(java.util.Arrays.asList("会员提醒", "会员权益已更新", "去看看")));
    }

    @Test
    public void aPopupWithoutButtonTextIsNotShown() {
        App.consentGiven();
        // The button text is empty here, and the start ends on the main screen with no dialog.
        App.server().popInfoOnce("/mitevia/index/main", "活动提醒", "新人专享券已到账", "", "");
        assertEquals(MainActivity.class, MainShellTest.startApp().getClass());
    }
}

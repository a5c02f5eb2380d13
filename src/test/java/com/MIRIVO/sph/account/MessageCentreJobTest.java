/*
 * Checks the message centre two ways: through My page to the system message list, and from a chat
 * notification extra given to the splash screen after the app was closed, with the main screen
 * beneath.
 */
package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.launch.splash.SplashActivity;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J24: open the message centre from My page, then the system messages. */
public class MessageCentreJobTest extends AppTestCase {

    @Test
    public void theSystemMessagesListTheServersMessage() {
        Activity main = Account.startOnMyPage("13800000001");
        Activity centre = App.tap(main.findViewById(R.id.message_iv));
        assertEquals("MsgActivityV331", centre.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().stream().anyMatch(t -> t.startsWith("买家提醒")));

        // The label carries the unread count, so the server's single system message is part of the
        // text tapped.
        Activity list = App.tap("系统消息(1)");
        assertEquals("MessageFromNetListAct", list.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("欢迎来到晴川"));
    }

    @Test
    public void aChatNotificationTappedWithTheAppClosedOpensTheMessageCentreOnce() {
        // Logging in and finishing the main screen leaves a stored session with no activity
        // running.
        App.startLoggedIn("13800000001").finish();
        App.settle();
        // The extra alone routes the splash screen to the message centre; the returned activity is
        // the one on top.
        Activity centre = App.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", "m1"));
        assertEquals("MsgActivityV331", centre.getClass().getSimpleName());
        centre.finish();
        // back from the message centre is the main screen, not a second message centre
        Activity back = App.settle();
        assertTrue(String.valueOf(back), back instanceof MainActivity);
    }
}

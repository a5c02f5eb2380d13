package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/**
 * J17: the notification switches show the server's settings, a switch turned off stays off, and
 * the WeChat notice's "去开启" opens the page that turns it on.
 */
public class PushSettingsJobTest extends AppTestCase {

    @Test
    public void aSwitchTurnedOffIsOffWhenTheScreenOpensAgain() {
        Activity main = Account.startOnMyPage("13800000025");
        App.tap(main.findViewById(R.id.mine_setting_iv));
        Activity push = App.tap("消息通知");
        assertEquals("PushMsgSetAct", push.getClass().getSimpleName());
        // A switch's state is read from its tag, "on" or "off". The server has system messages on.
        assertEquals("on", push.findViewById(R.id.cb3).getTag()); // system messages

        App.tap(push.findViewById(R.id.cb3));
        // Leaving and reopening the screen shows the settings as they were stored, not the
        // switch's on-screen state.
        App.tap(push.findViewById(R.id.iv_back));
        push = App.tap("消息通知");
        assertEquals("off", push.findViewById(R.id.cb3).getTag());
        // Only the tapped switch changed.
        assertEquals("on", push.findViewById(R.id.cb2).getTag()); // buyer reminders untouched

        Activity notice = App.tap("微信通知");
        assertEquals("WeChatNoticeActivity", notice.getClass().getSimpleName());
        Activity page = App.tap("去开启");
        assertEquals("WebViewClientActivity", page.getClass().getSimpleName());
        // The web page opened by 去开启 is titled 微信通知.
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("微信通知"));
    }
}

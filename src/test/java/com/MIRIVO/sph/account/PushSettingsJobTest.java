package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J17: the notification switches show the server's settings, and a switch turned off stays off. */
public class PushSettingsJobTest extends AppTestCase {

    @Test
    public void aSwitchTurnedOffIsOffWhenTheScreenOpensAgain() {
        Activity main = Account.startOnMyPage("13800000025");
        Activity settings = Account.tap(main, R.id.mine_setting_iv);
        Activity push = Account.tap(settings, R.id.mf_mine_set_message);
        assertEquals("PushMsgSetAct", push.getClass().getSimpleName());
        assertEquals("on", push.findViewById(R.id.cb3).getTag()); // system messages

        Account.tap(push, R.id.cb3);
        push.finish();
        App.settle();
        push = Account.tap(settings, R.id.mf_mine_set_message);
        assertEquals("off", push.findViewById(R.id.cb3).getTag());
        assertEquals("on", push.findViewById(R.id.cb2).getTag()); // buyer reminders untouched
    }
}

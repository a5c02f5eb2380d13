package com.MIRIVO.sph.live;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.elravia.lib.chat.nim.uikit.business.session.activity.TeamMessageActivity;

import org.junit.Test;

/** J25: in a live room a viewer asks the room's customer service (the shop behind it) in a chat. */
public class ChatTest extends AppTestCase {

    @Test
    public void theRoomsCustomerServiceOpensAChatTitledWithTheShopsName() {
        Screens.startLoggedIn("13800000035");
        Screens.swipeToAndTap("320观看"); // the room on air in the home feed's live group
        // The app ignores a tap within 600 ms of the last one.
        Screens.pause();
        Screens.tap("客服");
        // without the overlay permission the room asks first whether to keep its video in a small window
        Activity chat = Screens.tap("取消");
        assertTrue(String.valueOf(chat), chat instanceof TeamMessageActivity);
        // The chat is titled with the shop's name, not the anchor's.
        assertTrue(App.visibleTexts().toString(), Screens.shows("名品小铺"));

        Screens.type(R.id.editTextMessage, "还在吗？", R.id.buttonSendMessage);
        assertTrue(App.visibleTexts().toString(), Screens.shows("还在吗？"));
    }
}

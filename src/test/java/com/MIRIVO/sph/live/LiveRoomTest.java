package com.MIRIVO.sph.live;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.live.ui.LiveActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J27: watching a live room, opened from the live group of the home feed: its chat and its goods bag. */
public class LiveRoomTest extends AppTestCase {

    @Test
    public void aRoomFromTheHomeFeedShowsItsAnchorChatAndGoodsBag() {
        Screens.startLoggedIn("13800000027"); // a new account: the server names it 用户0027
        Activity room = Screens.swipeToAndTap("320观看");
        assertTrue(String.valueOf(room), room instanceof LiveActivity);
        assertTrue(Screens.shows("晴川主播小川"));

        Screens.pause();
        Screens.tap("说点什么…");
        Screens.type(R.id.editTextMessage, "这个包多大", R.id.buttonSendMessage);
        // A sent message shows under the sender's name as the server gives it.
        assertTrue(App.visibleTexts().toString(), Screens.shows("用户0027：这个包多大"));

        // The first back closes the keyboard's input bar, not the room.
        Screens.back(); // the keyboard's input bar
        Screens.pause();
        Screens.tap("商品");
        // The bag's title counts its goods: 3.
        assertTrue(App.visibleTexts().toString(), Screens.shows("全部商品(3)"));
        assertTrue(Screens.shows("Lumiere 经典翻盖手提包 黑色"));
        assertTrue(Screens.shows("Castellan 托特包 棕色"));
    }
}

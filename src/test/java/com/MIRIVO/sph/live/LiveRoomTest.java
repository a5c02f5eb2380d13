package com.MIRIVO.sph.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.live.ui.LiveActivity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.netease.nimlib.Nim;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** J27: watching a live room, opened from the live group of the home feed. */
@Config(qualifiers = "w360dp-h1400dp")
public class LiveRoomTest extends AppTestCase {

    @Test
    public void aRoomFromTheHomeFeedShowsItsAnchorGoodsBagAndChat() {
        Screens.startLoggedIn(Screens.BUYER);
        Activity room = Screens.tap("中古包专场");
        assertTrue(room instanceof LiveActivity);
        assertTrue(Screens.shows("晴川主播小川"));

        Screens.click(R.id.tv_chat);
        Screens.type(R.id.editTextMessage, "这个包多大", R.id.buttonSendMessage);
        assertTrue(App.visibleTexts().toString(), Screens.shows("晴川买家：这个包多大"));

        Screens.click(R.id.goodsBagLayout);
        assertTrue(Screens.shows("全部商品(3)"));
        assertTrue(Screens.shows("Lumiere 经典翻盖手提包 黑色"));
        assertTrue(Screens.shows("Castellan 托特包 棕色"));
    }

    /** The room's like count follows the room's notices only upwards: a lower count (an older notice) is ignored. */
    @Test
    public void theLikeCountOnlyGrowsWithTheRoomsNotices() {
        Screens.startApp();
        Screens.tap("中古包专场");
        TextView likes = (TextView) Screens.view(R.id.tvLikeNum);
        assertEquals("88", likes.getText().toString());

        likeNotice("50");
        assertEquals("88", likes.getText().toString());
        likeNotice("120");
        assertEquals("120", likes.getText().toString());
    }

    /** What the room's server tells everyone in the room: the like count (custom notice type 7). */
    private static void likeNotice(String count) {
        Map<String, Object> notice = new HashMap<>();
        notice.put("type", 7);
        notice.put("title", count);
        Map<String, Object> extension = new HashMap<>();
        extension.put("customJson", notice);
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage("room9001", null);
        message.setRemoteExtension(extension);
        message.setFromAccount("anchor9101");
        Nim.receive(message);
        App.settle();
    }
}

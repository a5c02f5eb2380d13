package com.MIRIVO.sph.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.elravia.lib.chat.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.Nim;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J25: a buyer chats with the seller of a goods, from the goods' page. */
@Config(qualifiers = "w360dp-h1400dp")
public class ChatTest extends AppTestCase {

    private static final String GOODS = "Lumiere 经典翻盖手提包 黑色";
    private static final String SELLER_IM = "im10002";

    /** From the home feed to the goods' page, then its contact button: the chat with its seller. */
    private static Activity openSellerChat() {
        Screens.startLoggedIn(Screens.BUYER);
        Screens.tap(GOODS);
        Activity chat = Screens.click(R.id.ll_contact_root);
        assertTrue(chat instanceof TeamMessageActivity);
        return chat;
    }

    /** The seller answers in the chat (the IM server hands the message to this client). */
    private static void sellerReplies(String session, String text) {
        IMMessage reply = MessageBuilder.createTextMessage(session, SessionTypeEnum.Team, text);
        reply.setFromAccount(SELLER_IM);
        Nim.receive(reply);
        App.settle();
    }

    private static Activity openMessages() {
        Screens.click(R.id.main_bmb_rb_mine);
        Activity messages = Screens.click(R.id.message_iv);
        assertEquals("MsgActivityV331", messages.getClass().getSimpleName());
        return messages;
    }

    /** The unread count on the recent-contact row showing this last message, or "" when it shows none. */
    private static String unreadOnRow(String lastMessage) {
        View row = Screens.find(lastMessage);
        while (row.findViewById(R.id.recent_contact_unread_tv) == null) {
            row = (View) row.getParent();
        }
        TextView unread = row.findViewById(R.id.recent_contact_unread_tv);
        return unread.getVisibility() == View.VISIBLE ? unread.getText().toString() : "";
    }

    @Test
    public void aMessageToTheSellerShowsInRecentContactsWithTheRepliesUnreadCount() {
        Activity chat = openSellerChat();
        String session = chat.getIntent().getStringExtra("account");
        Screens.type(R.id.editTextMessage, "还在吗？", R.id.buttonSendMessage);
        assertTrue(Screens.shows("还在吗？"));

        Screens.back();
        Screens.back();
        sellerReplies(session, "在的，今天可以发货");

        openMessages();
        assertEquals("1", unreadOnRow("在的，今天可以发货"));
    }

    /** The goods the chat was opened from waits above the input until the buyer sends it as a card. */
    @Test
    public void theGoodsIsSentAsACardFromTheBarAboveTheInput() {
        openSellerChat();
        assertTrue(Screens.shows(GOODS));
        Screens.click(R.id.tv_send_product);
        assertFalse(App.top().findViewById(R.id.productLayout).isShown());
        assertTrue(Screens.shows("¥12800"));
    }

    /** A reply that comes while the chat is open is read there: the recent contact shows no unread count. */
    @Test
    public void aReplyWhileTheChatIsOpenIsRead() {
        Activity chat = openSellerChat();
        sellerReplies(chat.getIntent().getStringExtra("account"), "请问要哪个颜色");
        assertTrue(Screens.shows("请问要哪个颜色"));

        Screens.back();
        Screens.back();
        openMessages();
        assertEquals("", unreadOnRow("请问要哪个颜色"));
    }
}

package com.MIRIVO.sph.live;

import static org.junit.Assert.assertEquals;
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

    @Test
    public void aMessageToTheSellerShowsInRecentContactsWithTheRepliesUnreadCount() {
        Screens.startLoggedIn("13800000025");
        Screens.tap("Lumiere 经典翻盖手提包 黑色");
        Activity chat = Screens.click(R.id.ll_contact_root);
        assertTrue(chat instanceof TeamMessageActivity);
        String session = chat.getIntent().getStringExtra("account");
        Screens.type(R.id.editTextMessage, "还在吗？", R.id.buttonSendMessage);
        assertTrue(Screens.shows("还在吗？"));

        Screens.back();
        Screens.back();
        // the seller answers: the IM server hands the message to this client
        IMMessage reply = MessageBuilder.createTextMessage(session, SessionTypeEnum.Team, "在的，今天可以发货");
        reply.setFromAccount("im10002");
        Nim.receive(reply);
        App.settle();

        Screens.click(R.id.main_bmb_rb_mine);
        Activity messages = Screens.click(R.id.message_iv);
        assertEquals("MsgActivityV331", messages.getClass().getSimpleName());
        View row = Screens.find("在的，今天可以发货");
        while (row.findViewById(R.id.recent_contact_unread_tv) == null) {
            row = (View) row.getParent();
        }
        TextView unread = row.findViewById(R.id.recent_contact_unread_tv);
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("1", unread.getText().toString());
    }
}

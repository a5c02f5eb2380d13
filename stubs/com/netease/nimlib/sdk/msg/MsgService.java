// Stand-in for the NetEase IM SDK's MsgService: sending and storing messages of P2P and team sessions, the recent
// contacts and their unread counts (com.netease.nimlib.Nim keeps them in memory).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.Nim;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgService {
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        return Nim.send(message);
    }

    /** Keeps the message's changed fields (such as its local extension) in the store. */
    public void updateIMMessage(IMMessage message) {
        Nim.update(message);
    }

    public InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType,
                                                              long offset, int limit) {
        return Nim.done(Nim.messages(account, sessionType, offset, limit));
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return Nim.done(Nim.recentContacts());
    }

    public int getTotalUnreadCount() {
        return Nim.totalUnread();
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Nim.clearUnread(account, sessionType);
    }

    /** Attachments stay objects inside the process, so there is no attachment text to parse. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
    }

    /** No word list is downloaded, so every text passes unchanged (operator 0). */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }
}

// Stand-in for the NetEase IM SDK's ChatRoomService: entering, leaving and sending to chat rooms of the in-process
// store (com.netease.nimlib.Nim).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.Nim;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

public class ChatRoomService {
    /**
     * retryCount is ignored here, unlike the SDK, which retries entering.
     */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        return Nim.enterRoom(data);
    }

    public void exitChatRoom(String roomId) {
        Nim.exitRoom(roomId);
    }

    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        return Nim.sendToRoom(message);
    }

    /** The code of the last failed entry into the room, 0 when none. */
    public int getEnterErrorCode(String roomId) {
        return Nim.enterErrorCode(roomId);
    }
}

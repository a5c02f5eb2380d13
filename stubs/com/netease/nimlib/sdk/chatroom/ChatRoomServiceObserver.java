// Stand-in for the NetEase IM SDK's ChatRoomServiceObserver: messages, kick-outs and login state of chat rooms.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.Nim;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;

import java.util.List;

public class ChatRoomServiceObserver {
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        Nim.observe(Nim.ROOM_RECEIVE, observer, register);
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        Nim.observe(Nim.ROOM_KICK_OUT, observer, register);
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        Nim.observe(Nim.ROOM_STATUS, observer, register);
    }
}

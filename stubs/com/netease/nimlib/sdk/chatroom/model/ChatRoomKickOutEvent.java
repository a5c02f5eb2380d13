// Stand-in for the NetEase IM SDK's ChatRoomKickOutEvent: the server put this client out of a room (there is no
// server here, so it does not happen).
package com.netease.nimlib.sdk.chatroom.model;

public class ChatRoomKickOutEvent {
    private final String roomId;
    private final String reason;

    public ChatRoomKickOutEvent(String roomId, String reason) {
        this.roomId = roomId;
        this.reason = reason;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getReason() {
        return reason;
    }
}

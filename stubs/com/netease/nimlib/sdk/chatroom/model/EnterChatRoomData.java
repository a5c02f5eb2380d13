// Stand-in for the NetEase IM SDK's EnterChatRoomData: which room to enter and as whom.
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomData {
    public String appKey;
    public String nick;
    public String avatar;
    private final String roomId;
    private ChatRoomIndependentCallback independentCallback;
    private String independentAccount;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    /** Enters without the logged-in account: as the given one, or anonymously when it is empty. */
    public void setIndependentMode(ChatRoomIndependentCallback callback, String account, String token) {
        // The token is ignored here; the SDK enters with it.
        independentCallback = callback;
        independentAccount = account;
    }

    public ChatRoomIndependentCallback getIndependentCallback() {
        return independentCallback;
    }

    public String getIndependentAccount() {
        return independentAccount;
    }
}

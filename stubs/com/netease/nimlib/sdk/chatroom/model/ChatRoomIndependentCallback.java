// Stand-in for the NetEase IM SDK's ChatRoomIndependentCallback: the app names a room's link addresses when the room
// is entered without a logged-in account.
package com.netease.nimlib.sdk.chatroom.model;

import java.util.List;

public interface ChatRoomIndependentCallback {
    List<String> getChatRoomLinkAddresses(String roomId, String account);
}

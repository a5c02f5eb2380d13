/*
 * Stores the current account's chat room member type in a message's remote extension under the key
 * type, and reads it back as a MemberType.
 */
package com.elravia.lib.chat.nim.uikit.business.chatroom.helper;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.elravia.lib.chat.nim.uikit.api.NimUIKit;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomHelper {
    /**
     * Reuses the message's existing extension map, or a new one if it has none. If the provider
     * has no member or no member type for the account in roomId, the message is left unchanged.
     */
    public static void buildMemberTypeInRemoteExt(ChatRoomMessage message, String roomId) {
        Map<String, Object> ext;
        if (message.getRemoteExtension() != null) {
            ext = message.getRemoteExtension();
        } else {
            ext = new HashMap<>();
        }
        ChatRoomMember chatRoomMember = NimUIKit.getChatRoomProvider().getChatRoomMember(roomId,
                NimUIKit.getAccount());
        if (chatRoomMember != null && chatRoomMember.getMemberType() != null) {
            ext.put("type", chatRoomMember.getMemberType().getValue());
            message.setRemoteExtension(ext);
        }
    }

    /**
     * The stored value must be an Integer for the cast to work; a missing extension or key gives
     * UNKNOWN.
     */
    public static MemberType getMemberTypeByRemoteExt(ChatRoomMessage message) {
        Map<String, Object> ext = message.getRemoteExtension();
        if (ext != null && ext.containsKey("type")) {
            return MemberType.typeOfValue((int) ext.get("type"));
        }
        return MemberType.UNKNOWN;
    }
}

// Stand-in for the NetEase IM SDK's ChatRoomMember: a member of a chat room (an anonymous guest has no account).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

public class ChatRoomMember {
    private final String account;
    private final MemberType memberType;

    public ChatRoomMember(String account, MemberType memberType) {
        this.account = account;
        this.memberType = memberType;
    }

    public String getAccount() {
        return account;
    }

    public MemberType getMemberType() {
        return memberType;
    }
}

// Stand-in for the NetEase IM SDK's chat-room MemberType: a member's standing in a room.
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    UNKNOWN(-100), ANONYMOUS(-2), LIMITED(-1), NORMAL(0);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * SDK-only types like creator and admin give UNKNOWN here.
     */
    public static MemberType typeOfValue(int value) {
        for (MemberType type : values()) {
            if (type.value == value) return type;
        }
        return UNKNOWN;
    }
}

// Stand-in for the NetEase IM SDK's MsgStatusEnum: a message's state (sent ones: sending, success or fail; received
// ones: unread).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending, success, fail, unread
}

// Stand-in for the NetEase IM SDK's MsgAttachment: the payload of an image or custom message.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}

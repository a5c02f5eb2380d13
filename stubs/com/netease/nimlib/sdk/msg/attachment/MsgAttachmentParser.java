// Stand-in for the NetEase IM SDK's MsgAttachmentParser: turns attachment text into a custom attachment.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}

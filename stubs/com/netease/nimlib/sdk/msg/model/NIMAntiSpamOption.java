// Stand-in for the NetEase IM SDK's NIMAntiSpamOption: whether the server's content check runs on a message.
package com.netease.nimlib.sdk.msg.model;

public class NIMAntiSpamOption {
    public boolean enable = true;
}

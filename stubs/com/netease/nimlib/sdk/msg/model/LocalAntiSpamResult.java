// Stand-in for the NetEase IM SDK's LocalAntiSpamResult: what the local word check does with a text (0 pass,
// 1 send the replaced text, 2 block, 3 send and mark).
package com.netease.nimlib.sdk.msg.model;

public class LocalAntiSpamResult {
    private final int operator;
    private final String content;

    public LocalAntiSpamResult(int operator, String content) {
        this.operator = operator;
        this.content = content;
    }

    public int getOperator() {
        return operator;
    }

    public String getContent() {
        return content;
    }
}

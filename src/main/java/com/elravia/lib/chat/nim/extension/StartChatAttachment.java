/*
 * Start-chat notice card, type 2, carrying an image URL and a jump URL. JSON null and Java null
 * are mapped onto each other in both directions.
 */
package com.elravia.lib.chat.nim.extension;

import com.google.gson.JsonObject;

/**
 * 开始聊天-卡片
 */
public class StartChatAttachment extends CustomAttachment {

    private String noticeImageUrl;
    private String noticeJumpUrl;

    public String getNoticeImageUrl() {
        return noticeImageUrl;
    }

    public String getNoticeJumpUrl() {
        return noticeJumpUrl;
    }

    /**
     * Both keys must be present. A missing key makes get return null and isJsonNull throw, which
     * propagates to CustomAttachParser's catch. If noticeImageUrl is the missing key, neither
     * field is set.
     */
    @Override
    protected void parseData(JsonObject data) {
        noticeImageUrl = data.get("noticeImageUrl").isJsonNull() ? null : data.get("noticeImageUrl").getAsString();
        noticeJumpUrl = data.get("noticeJumpUrl").isJsonNull() ? null : data.get("noticeJumpUrl").getAsString();
    }

    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        // Null values are written as JSON null, which parseData reads back as null.
        data.addProperty("noticeImageUrl", noticeImageUrl);
        data.addProperty("noticeJumpUrl", noticeJumpUrl);
        return data;
    }

    public void setNoticeImageUrl(String noticeImageUrl) {
        this.noticeImageUrl = noticeImageUrl;
    }

    public void setNoticeJumpUrl(String noticeJumpUrl) {
        this.noticeJumpUrl = noticeJumpUrl;
    }

    /**
     * Chains to the no-argument constructor so the type code 2 is set in one place.
     */
    public StartChatAttachment(String noticeImageUrl, String noticeJumpUrl) {
        this();
        this.noticeImageUrl = noticeImageUrl;
        this.noticeJumpUrl = noticeJumpUrl;
    }

    public StartChatAttachment() {
        super(2);
    }
}

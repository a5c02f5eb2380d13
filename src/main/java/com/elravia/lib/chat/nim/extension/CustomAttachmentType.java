/*
 * Numeric codes written to the envelope's "type" key and switched on by CustomAttachParser.parse.
 * Subclass constructors pass the matching numbers directly to super.
 */
package com.elravia.lib.chat.nim.extension;

public interface CustomAttachmentType {

    int UnKnow = -1;

    /**
     * 可点击文字提示
     */
    int CanClickText = 5;

    /**
     * 商品消息类型
     */
    int Product = 1;

    /**
     * “开始聊天”提醒消息
     */
    int StartChat = 2;

    /**
     * 语音提示消息
     */
    int VoiceNotice = 3;

    /**
     * 货品状态确认消息
     */
    int StockConfirm = 4;
}

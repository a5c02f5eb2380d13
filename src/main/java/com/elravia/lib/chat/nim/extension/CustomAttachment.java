/*
 * Base class for custom attachments. Each subclass fixes its type code through the constructor and
 * supplies parseData and packData. fromJson skips parsing for null data, and toJson wraps
 * packData's output in the type envelope without using its boolean argument.
 */
package com.elravia.lib.chat.nim.extension;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JsonObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public String toJson(boolean b) {
        return CustomAttachParser.packData(type, packData());
    }

    /**
     * 子类解析附件内容
     */
    protected abstract void parseData(JsonObject data);

    /**
     * 打包数据
     */
    protected abstract JsonObject packData();

}

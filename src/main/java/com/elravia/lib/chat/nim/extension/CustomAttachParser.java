/*
 * Converts between custom attachment JSON and CustomAttachment objects using an envelope of the
 * form {"type": int, "data": object}. parse picks the subclass from the type code and lets it read
 * the data. packData builds the same envelope and is what CustomAttachment.toJson uses, so
 * messages this module sends go back through parse when they arrive.
 */
package com.elravia.lib.chat.nim.extension;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.elravia.lib.chat.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    /**
     * Any exception is logged and swallowed. That covers malformed JSON, a missing "type" or
     * "data", or data that is not an object. Failures before a subclass is chosen return null. If
     * the subclass's fromJson throws, the partly filled attachment is still returned. An
     * unrecognised type code falls to DefaultCustomAttachment, which keeps the raw data.
     */
    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            AbsNimLog.i("nimattach", " message json : " + json);
            JsonObject object = new JsonParser().parse(json).getAsJsonObject();
            int type = object.get(KEY_TYPE).getAsInt();
            // A missing "data" key makes get return null and this line throw. An envelope written
            // by packData with null data therefore parses to null.
            JsonObject data = object.get(KEY_DATA).getAsJsonObject();
            AbsNimLog.i("nimattach", "messageType : " + type);
            switch (type) {
                case CustomAttachmentType.Product:
                    attachment = new ProductCustomAttachment();
                    break;
                case CustomAttachmentType.StartChat:
                    attachment = new StartChatAttachment();
                    break;
                case CustomAttachmentType.VoiceNotice:
                    attachment = new VoiceNoticeAttachment();
                    break;
                case CustomAttachmentType.StockConfirm:
                    attachment = new StockConfirmCustomAttachment();
                    break;
                case CustomAttachmentType.CanClickText:
                    attachment = new CanClickTextNoticeAttachment();
                    break;
                // Type -1 is mapped to StickerAttachment rather than to the default.
                case CustomAttachmentType.UnKnow:
                    attachment = new StickerAttachment();
                    break;
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }
            attachment.fromJson(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return attachment;
    }

    /**
     * When data is null the "data" key is left out entirely, rather than written as JSON null.
     */
    public static String packData(int type, JsonObject data) {
        JsonObject object = new JsonObject();
        object.addProperty(KEY_TYPE, type);
        if (data != null) {
            object.add(KEY_DATA, data);
        }
        return object.toString();
    }
}

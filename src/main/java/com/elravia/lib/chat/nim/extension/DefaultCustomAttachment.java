/*
 * Fallback for unrecognised attachment types. It keeps the data object as JSON text and reparses
 * that text when packed. The data survives a round trip, but the type becomes 0 instead of the
 * original code.
 */
package com.elravia.lib.chat.nim.extension;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    public String getContent() {
        return content;
    }

    @Override
    protected void parseData(JsonObject data) {
        content = data.toString();
    }

    /**
     * Any parse failure, such as content never having been set, is logged and yields null.
     * CustomAttachParser.packData then omits the "data" key.
     */
    @Override
    protected JsonObject packData() {
        JsonObject object = null;
        try {
            object = new JsonParser().parse(content).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }
}

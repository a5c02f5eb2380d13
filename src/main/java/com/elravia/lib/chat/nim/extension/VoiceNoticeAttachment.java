/*
 * Custom chat attachment that carries a message text and an optional receiver id. packData and
 * parseData convert it to and from a JSON object with the keys "msg" and "receiverId". The
 * no-argument constructor passes 3 to the base class.
 */
package com.elravia.lib.chat.nim.extension;

import com.google.gson.JsonObject;

public class VoiceNoticeAttachment extends CustomAttachment {

    private String msg;
    private String receiverId;

    public VoiceNoticeAttachment() {
        super(3);
    }

    public String getMsg() {
        return msg;
    }

    public String getReceiverId() {
        // A null receiver id is returned as an empty string, so callers never get null here.
        return receiverId == null ? "" : receiverId;
    }

    @Override
    protected JsonObject packData() {
        JsonObject object = new JsonObject();
        object.addProperty("msg", msg);
        object.addProperty("receiverId", receiverId);
        return object;
    }

    @Override
    protected void parseData(JsonObject data) {
        msg = data.get("msg").getAsString();
        // packData stores a null receiverId as a JSON null, so that case is checked before reading
        // the value as a string, which keeps a round trip working.
        receiverId = data.get("receiverId").isJsonNull() ? null : data.get("receiverId").getAsString();
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public VoiceNoticeAttachment(String msg) {
        this();

        this.msg = msg;
    }
}

/*
 * Carries a sticker reference as a custom IM attachment: the overridden parseData fills catalog
 * and chartlet from received JSON, and packData builds the JSON to send, both under the keys
 * "catalog" and "chartlet".
 */
package com.elravia.lib.chat.nim.extension;

import com.google.gson.JsonObject;

/**
 * A sticker: a picture named by its catalog (category) and its name in it, serialized as "catalog" and "chartlet".
 */
public class StickerAttachment extends CustomAttachment {

    private String catalog;
    private String chartlet;

    public StickerAttachment() {
        super(CustomAttachmentType.UnKnow);
    }

    public StickerAttachment(String catalog, String chartlet) {
        this();
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }

    @Override
    protected void parseData(JsonObject data) {
        // A missing key leaves the field null instead of throwing, so partial data still parses.
        catalog = data.has("catalog") ? data.get("catalog").getAsString() : null;
        chartlet = data.has("chartlet") ? data.get("chartlet").getAsString() : null;
    }

    @Override
    protected JsonObject packData() {
        JsonObject object = new JsonObject();
        object.addProperty("catalog", catalog);
        object.addProperty("chartlet", chartlet);
        return object;
    }
}

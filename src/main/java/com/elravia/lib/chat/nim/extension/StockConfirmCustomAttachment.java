/*
 * Stock-confirmation card, type 4, carrying nine string fields. parseData turns missing or
 * JSON-null keys into empty strings, and packData always writes all nine keys. The constructor is
 * protected, which still lets CustomAttachParser in the same package create it. Other code fills
 * the fields through the setters.
 */
package com.elravia.lib.chat.nim.extension;

import com.google.gson.JsonObject;

public class StockConfirmCustomAttachment extends CustomAttachment {

    // 商品标题
    private String goodsName;

    private String title;

    // 商品描述
    private String subTitle;

    private String sellerGoodsCode;

    private String listMsg;

    private String salePrice;

    private String goodsThumb;

    private String messageId;

    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public String getListMsg() {
        return listMsg;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSellerGoodsCode() {
        return sellerGoodsCode;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Both a missing key and a JSON null read as "". For example, {"title":"A"} gives title "A"
     * and "" for the other eight fields. An object or array value makes getAsString throw; the
     * catch then leaves that field and every later one in this order at its prior value, which is
     * null on a fresh instance.
     */
    @Override
    protected void parseData(JsonObject data) {
        try {
            // A key that is present with a JSON null value is not Java null, so it is checked
            // separately and also reads as an empty string.
            this.title = data.get("title") == null || data.get("title").isJsonNull() ? "" : data.get("title").getAsString();
            this.subTitle = data.get("subTitle") == null || data.get("subTitle").isJsonNull() ? "" : data.get("subTitle").getAsString();
            this.sellerGoodsCode = data.get("sellerGoodsCode") == null || data.get("sellerGoodsCode").isJsonNull() ? "" : data.get("sellerGoodsCode").getAsString();
            this.salePrice = data.get("salePrice") == null || data.get("salePrice").isJsonNull() ? "" : data.get("salePrice").getAsString();
            this.goodsThumb = data.get("goodsThumb") == null || data.get("goodsThumb").isJsonNull() ? "" : data.get("goodsThumb").getAsString();
            this.goodsId = data.get("goodsId") == null || data.get("goodsId").isJsonNull() ? "" : data.get("goodsId").getAsString();
            this.goodsName = data.get("goodsName") == null || data.get("goodsName").isJsonNull() ? "" : data.get("goodsName").getAsString();
            this.messageId = data.get("messageId") == null || data.get("messageId").isJsonNull() ? "" : data.get("messageId").getAsString();
            this.listMsg = data.get("listMsg") == null || data.get("listMsg").isJsonNull() ? "" : data.get("listMsg").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the product card, every key is written even when the field is null, as JSON null.
     * parseData reads that back as "", so a fresh instance round-trips to all empty strings.
     */
    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        data.addProperty("subTitle", subTitle);
        data.addProperty("sellerGoodsCode", sellerGoodsCode);
        data.addProperty("salePrice", salePrice);
        data.addProperty("goodsThumb", goodsThumb);
        data.addProperty("goodsId", goodsId);
        data.addProperty("goodsName", goodsName);
        data.addProperty("messageId", messageId);
        data.addProperty("listMsg", listMsg);
        return data;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setListMsg(String listMsg) {
        this.listMsg = listMsg;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSellerGoodsCode(String sellerGoodsCode) {
        this.sellerGoodsCode = sellerGoodsCode;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Protected, so code outside this package can create the class only through a subclass.
     */
    protected StockConfirmCustomAttachment() {
        super(4);
    }

}

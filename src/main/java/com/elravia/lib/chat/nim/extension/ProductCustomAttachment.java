/*
 * Product card attachment, type 1, carrying fourteen product fields. parseData copies whichever
 * keys are present in the data object, and packData writes back only the non-empty ones.
 * isMaintainProduct classifies the product by its productFrom value. Instances are built empty by
 * CustomAttachParser before fromJson, or filled through the all-argument constructor and setters
 * before sending.
 */
package com.elravia.lib.chat.nim.extension;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ProductCustomAttachment extends CustomAttachment {

    private static final long serialVersionUID = 761808426339091275L;

    /**
     * Compared against productFrom by isMaintainProduct.
     */
    private static String MAINTAIN_PRODUCT = "2"; // 商品类型

    public String getProductBrandName() {
        return productBrandName;
    }

    public String getProductFrom() {
        return productFrom;
    }

    public String getProductGoodsState() {
        return productGoodsState;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductQuality() {
        return productQuality;
    }

    public List<String> getProductReduceTip() {
        return productReduceTip;
    }

    public String getProductSafetyId() {
        return productSafetyId;
    }

    public String getProductSalePriceIcon() {
        return productSalePriceIcon;
    }

    public String getProductSaleSceneId() {
        return productSaleSceneId;
    }

    public String getProductStrikeThroughPrice() {
        return productStrikeThroughPrice;
    }

    public String getProductTagIconUrl() {
        return productTagIconUrl;
    }

    public String getProductThumbnail() {
        return productThumbnail;
    }

    public String getProductTitle() {
        return productTitle;
    }

    /**
     * All fields start as null, and parseData leaves a field null when its key is absent.
     */
    private String productFrom;
    private String productId;
    private String productThumbnail;
    private String productTitle;
    private String productPrice;
    private String productQuality;
    private String productGoodsState;
    private List<String> productReduceTip;
    private String productBrandName;
    private String productSalePriceIcon;
    private String productTagIconUrl;
    private String productStrikeThroughPrice;
    private String productSaleSceneId;
    private String productSafetyId;


    public ProductCustomAttachment() {
        super(1);
    }

    /**
     * The constant is the receiver, so a null productFrom gives false instead of throwing. A JSON
     * number 2 also matches, because getAsString turns it into "2".
     */
    public boolean isMaintainProduct() {
        return MAINTAIN_PRODUCT.equals(getProductFrom());
    }

    /**
     * Keys are read in a fixed order. A JSON null or an object value makes getAsString throw, and
     * the catch then stops parsing, so every later field keeps its earlier value. For example,
     * "productPrice": null leaves productPrice and every field after it unset. Numeric values are
     * stored as their string form.
     */
    @Override
    protected void parseData(JsonObject data) {

        try {
            if (data.has("productId")) {
                this.productId = data.get("productId").getAsString();
            }
            if (data.has("productThumbnail")) {
                this.productThumbnail = data.get("productThumbnail").getAsString();
            }
            if (data.has("productTitle")) {
                this.productTitle = data.get("productTitle").getAsString();
            }
            if (data.has("productPrice")) {
                this.productPrice = data.get("productPrice").getAsString();
            }
            if (data.has("productQuality")) {
                this.productQuality = data.get("productQuality").getAsString();
            }
            if (data.has("productFrom")) {
                this.productFrom = data.get("productFrom").getAsString();
            }

            if (data.has("productGoodsState")) {
                this.productGoodsState = data.get("productGoodsState").getAsString();
            }
            // A JSON null array is skipped by this check, so getAsJsonArray only sees a present
            // value.
            if (data.has("productReduceTip") && !data.get("productReduceTip").isJsonNull()) {
                // A value that is not an array throws here, which stops the remaining fields as
                // described above.
                JsonArray jsonElements = data.get("productReduceTip").getAsJsonArray();
                // The list is replaced even when the array is empty, so [] parses to an empty list
                // rather than null.
                productReduceTip = new ArrayList<>();
                if (jsonElements != null && jsonElements.size() > 0) {
                    for (int i = 0; i < jsonElements.size(); i++) {
                        productReduceTip.add(jsonElements.get(i).getAsString());
                    }
                }
            }
            if (data.has("productBrandName")) {
                this.productBrandName = data.get("productBrandName").getAsString();
            }
            if (data.has("productSalePriceIcon")) {
                this.productSalePriceIcon = data.get("productSalePriceIcon").getAsString();
            }
            if (data.has("productTagIconUrl")) {
                this.productTagIconUrl = data.get("productTagIconUrl").getAsString();
            }
            if (data.has("productStrikeThroughPrice")) {
                this.productStrikeThroughPrice = data.get("productStrikeThroughPrice").getAsString();
            }
            if (data.has("productGoodsState")) {
                this.productGoodsState = data.get("productGoodsState").getAsString();
            }
            if (data.has("productSaleSceneId")) {
                this.productSaleSceneId = data.get("productSaleSceneId").getAsString();
            }
            if (data.has("productSafetyId")) {
                this.productSafetyId = data.get("productSafetyId").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty strings are left out, so a field set to "" comes back as null after a round
     * trip. An empty tip list is also omitted and likewise comes back null.
     */
    @Override
    protected JsonObject packData() {
        JsonObject data = new JsonObject();
        try {
            if (!TextUtils.isEmpty(productFrom)) {
                data.addProperty("productFrom", productFrom);
            }
            if (!TextUtils.isEmpty(productId)) {
                data.addProperty("productId", productId);
            }
            if (!TextUtils.isEmpty(productThumbnail)) {
                data.addProperty("productThumbnail", productThumbnail);
            }
            if (!TextUtils.isEmpty(productTitle)) {
                data.addProperty("productTitle", productTitle);
            }
            if (!TextUtils.isEmpty(productPrice)) {
                data.addProperty("productPrice", productPrice);
            }
            if (!TextUtils.isEmpty(productQuality)) {
                data.addProperty("productQuality", productQuality);
            }
            if (!TextUtils.isEmpty(productGoodsState)) {
                data.addProperty("productGoodsState", productGoodsState);
            }
            if (!TextUtils.isEmpty(productBrandName)) {
                data.addProperty("productBrandName", productBrandName);
            }
            if (productReduceTip != null && productReduceTip.size() > 0) {
                JsonArray jsonElements = new JsonArray();
                for (String item : productReduceTip) {
                    jsonElements.add(item);
                }
                data.add("productReduceTip", jsonElements);
            }
            if (!TextUtils.isEmpty(productSalePriceIcon)) {
                data.addProperty("productSalePriceIcon", productSalePriceIcon);
            }
            if (!TextUtils.isEmpty(productTagIconUrl)) {
                data.addProperty("productTagIconUrl", productTagIconUrl);
            }
            if (!TextUtils.isEmpty(productStrikeThroughPrice)) {
                data.addProperty("productStrikeThroughPrice", productStrikeThroughPrice);
            }
            if (!TextUtils.isEmpty(productSaleSceneId)) {
                data.addProperty("productSaleSceneId", productSaleSceneId);
            }
            if (!TextUtils.isEmpty(productSafetyId)) {
                data.addProperty("productSafetyId", productSafetyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this attachment.
     */
    public void setProductReduceTip(List<String> productReduceTip) {
        this.productReduceTip = productReduceTip;
    }

    public void setProductSafetyId(String productSafetyId) {
        this.productSafetyId = productSafetyId;
    }

    public void setProductSalePriceIcon(String productSalePriceIcon) {
        this.productSalePriceIcon = productSalePriceIcon;
    }

    public void setProductSaleSceneId(String productSaleSceneId) {
        this.productSaleSceneId = productSaleSceneId;
    }

    public void setProductStrikeThroughPrice(String productStrikeThroughPrice) {
        this.productStrikeThroughPrice = productStrikeThroughPrice;
    }

    public void setProductTagIconUrl(String productTagIconUrl) {
        this.productTagIconUrl = productTagIconUrl;
    }

    /**
     * All-argument constructor for sending. The tip list is kept by reference rather than copied.
     */
    public ProductCustomAttachment(String productFrom, String productId, String productThumbnail, String productTitle, String productPrice, String productQuality, String productGoodsState, List<String> productReduceTip, String productBrandName, String productSalePriceIcon, String productTagIconUrl, String productStrikeThroughPrice, String productSaleSceneId, String productSafetyId) {

        super(1);
        this.productFrom = productFrom;
        this.productId = productId;
        this.productThumbnail = productThumbnail;
        this.productTitle = productTitle;
        this.productPrice = productPrice;
        this.productQuality = productQuality;
        this.productGoodsState = productGoodsState;
        this.productReduceTip = productReduceTip;
        this.productBrandName = productBrandName;
        this.productSalePriceIcon = productSalePriceIcon;
        this.productTagIconUrl = productTagIconUrl;
        this.productStrikeThroughPrice = productStrikeThroughPrice;
        this.productSaleSceneId = productSaleSceneId;
        this.productSafetyId = productSafetyId;
    }
}

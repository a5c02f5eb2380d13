/*
 * Describes one recalled goods item (id, name, thumbnail, brand, sale price, publish time and
 * usage state name) as Gson-mapped fields. Both RecallDetailBean and ToRecallBean embed it under
 * the recallGoodsInfo key, and it is Serializable so it can travel inside either of them.
 */
package com.MIRIVO.sph.business.seller.recall.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class RecallInfoBean implements Serializable {

    private static final long serialVersionUID = 6202974802609404079L;

    @SerializedName("goodsId")
    private int mGoodsId;
    @SerializedName("goodsName")
    private String mGoodsName;
    @SerializedName("goodsThumb")
    private String mGoodsThumb;
    @SerializedName("brandName")
    private String mBrandName;
    /**
     * Stored as an int, so Gson rejects a fractional JSON value such as 12.5 for this key rather
     * than rounding it.
     */
    @SerializedName("salePrice")
    private int mSalePrice;
    @SerializedName("publishTime")
    private String mPublishTime;
    @SerializedName("usageStateName")
    private String mUsageStateName;

    public String getBrandName() {
        return mBrandName;
    }

    /**
     * Converts the stored int to its decimal text, so 1024 becomes "1024" and a missing goodsId
     * becomes "0". The setter still takes an int, so reads and writes use different types.
     */
    public String getGoodsId() {
        return String.valueOf(mGoodsId);
    }

    public String getGoodsName() {
        return mGoodsName;
    }

    public String getGoodsThumb() {
        return mGoodsThumb;
    }

    public String getPublishTime() {
        return mPublishTime;
    }

    public int getSalePrice() {
        return mSalePrice;
    }

    public String getUsageStateName() {
        return mUsageStateName;
    }

    public void setBrandName(String brandName) {
        mBrandName = brandName;
    }

    public void setGoodsId(int goodsId) {
        mGoodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        mGoodsName = goodsName;
    }

    public void setGoodsThumb(String goodsThumb) {
        mGoodsThumb = goodsThumb;
    }

    public void setPublishTime(String publishTime) {
        mPublishTime = publishTime;
    }

    public void setSalePrice(int salePrice) {
        mSalePrice = salePrice;
    }

    public void setUsageStateName(String usageStateName) {
        mUsageStateName = usageStateName;
    }
}

/*
 * Parcelable holder of product fields, so one product can be put in an Intent or Bundle and
 * rebuilt on the other side. writeToParcel writes the ten strings in a fixed order, and CREATOR
 * reads them back in that same order through the setters. isC2c is derived from the business type.
 * @Keep keeps the class and members through code shrinking.
 */
package com.garrolia.basekit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class NimProductBean implements Parcelable {

    /**
     * Rebuilds a bean from a parcel. Each read must line up with a write in writeToParcel. A field
     * added to one side but not the other shifts every later value.
     */
    public static final Creator<NimProductBean> CREATOR = new Creator<NimProductBean>() {
        @Override
        public NimProductBean createFromParcel(Parcel in) {
            // The read order is id, price, thumbnail, quality, title, state id, from, biz type,
            // goods state and sale scene id.
            NimProductBean bean = new NimProductBean();
            bean.setProductId(in.readString());
            bean.setProductPrice(in.readString());
            bean.setProductThumbnail(in.readString());
            bean.setProductQuality(in.readString());
            bean.setProductTitle(in.readString());
            bean.setProductStateId(in.readString());
            bean.setProductFrom(in.readString());
            bean.setBizType(in.readString());
            bean.setGoodsState(in.readString());
            bean.setSaleSceneId(in.readString());
            return bean;
        }

        @Override
        public NimProductBean[] newArray(int size) {
            // Returns an array of the given size with all slots null.
            return new NimProductBean[size];
        }
    };

    private String mProductFrom;
    private String mProductId;
    private String mProductPrice;
    private String mProductThumbnail;
    private String mProductQuality;
    private String mProductTitle;
    private String mProductStateId;
    //	商品类型，"5" 表示 c2c
    private String mBizType;
    private String mGoodsState;
    private String mSaleSceneId;

    public NimProductBean() {
    }

    public String getBizType() {
        return mBizType;
    }

    public String getGoodsState() {
        return mGoodsState;
    }

    public String getProductFrom() {
        return mProductFrom;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getProductPrice() {
        return mProductPrice;
    }

    public String getProductQuality() {
        return mProductQuality;
    }

    public String getProductStateId() {
        return mProductStateId;
    }

    public String getProductThumbnail() {
        return mProductThumbnail;
    }

    public String getProductTitle() {
        return mProductTitle;
    }

    public String getSaleSceneId() {
        return mSaleSceneId;
    }

    /**
     * True only for the exact string "5". Putting the constant first means a null mBizType gives
     * false instead of throwing.
     */
    public boolean isC2c() {
        return "5".equals(mBizType);
    }

    public void setBizType(String bizType) {
        this.mBizType = bizType;
    }

    public void setGoodsState(String goodsState) {
        this.mGoodsState = goodsState;
    }

    public void setProductFrom(String productFrom) {
        this.mProductFrom = productFrom;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setProductPrice(String productPrice) {
        this.mProductPrice = productPrice;
    }

    public void setProductQuality(String productQuality) {
        this.mProductQuality = productQuality;
    }

    public void setProductStateId(String productStateId) {
        this.mProductStateId = productStateId;
    }

    public void setProductThumbnail(String productThumbnail) {
        this.mProductThumbnail = productThumbnail;
    }

    public void setProductTitle(String productTitle) {
        this.mProductTitle = productTitle;
    }

    public void setSaleSceneId(String saleSceneId) {
        this.mSaleSceneId = saleSceneId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that createFromParcel reads against.
        dest.writeString(mProductId);
        dest.writeString(mProductPrice);
        dest.writeString(mProductThumbnail);
        dest.writeString(mProductQuality);
        dest.writeString(mProductTitle);
        dest.writeString(mProductStateId);
        dest.writeString(mProductFrom);
        dest.writeString(mBizType);
        dest.writeString(mGoodsState);
        dest.writeString(mSaleSceneId);
    }

    /**
     * The arguments run in a different order from the parcel: productFrom comes first here but is
     * seventh in the parcel.
     */
    public NimProductBean(String productFrom, String productId, String productPrice,
                          String productThumbnail, String productQuality,
                          String productTitle, String productStateId, String bizType, String goodsState, String saleSceneId) {
        mProductFrom = productFrom;
        mProductId = productId;
        mProductPrice = productPrice;
        mProductThumbnail = productThumbnail;
        mProductQuality = productQuality;
        mProductTitle = productTitle;
        mProductStateId = productStateId;
        mBizType = bizType;
        mGoodsState = goodsState;
        mSaleSceneId = saleSceneId;
    }
}

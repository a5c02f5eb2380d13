/*
 * Parcelable holder for one head entry of a home list: String fields with getter/setter pairs for
 * module type, image URL, display type and its parameter, product and service ids, share text and
 * URL, advert id, timestamp, brand and price. writeToParcel and CREATOR.createFromParcel form a
 * pair. The first writes the fields as strings in a fixed order, and the second reads them back in
 * that same order into a new instance.
 */
package com.MIRIVO.sph.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcel form carries all thirteen fields, so a Parcel round trip keeps every value.
 */
public class HomeListHeadBean implements Parcelable {
    /**
     * 模块类型id
     */
    private String ModularType;
    /**
     * 图片地址
     */
    private String Imageurl;
    /**
     * 展示方式
     */
    private String AdvertType;
    /**
     * 展示方式参数
     */
    private String Parameter;
    /**
     * 产品ID
     */
    private String ProductId;
    /**
     * 服务ID
     */
    private String ProductServiceID;
    /**
     * 首页分享文案
     */
    private String HomeDescription;
    /**
     * 分享URL
     */
    private String shareUrl;
    /**
     * 商品来源
     */
    private String ProductStateID;
    /**
     * 广告ID
     */
    private String AdvertID;
    /**
     * 时间戳
     */
    private String TimeStamp;

    private String ProductBrand;

    /**
     * The price is kept as text like every other field, and this class does no number parsing on
     * it.
     */
    private String ProductPrice;

    public String getAdvertID() {
        return AdvertID;
    }

    public String getAdvertType() {
        return AdvertType;
    }

    public String getHomeDescription() {
        return HomeDescription;
    }

    public String getImageurl() {
        return Imageurl;
    }

    public String getModularType() {
        return ModularType;
    }

    public String getParameter() {
        return Parameter;
    }

    public String getProductBrand() {
        return ProductBrand;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public String getProductServiceID() {
        return ProductServiceID;
    }

    public String getProductStateID() {
        return ProductStateID;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setAdvertID(String advertID) {
        AdvertID = advertID;
    }

    public void setAdvertType(String advertType) {
        AdvertType = advertType;
    }

    public void setHomeDescription(String homeDescription) {
        HomeDescription = homeDescription;
    }

    public void setImageurl(String imageurl) {
        Imageurl = imageurl;
    }

    public void setModularType(String modularType) {
        ModularType = modularType;
    }

    public void setParameter(String parameter) {
        Parameter = parameter;
    }

    public void setProductBrand(String productBrand) {
        ProductBrand = productBrand;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setProductPrice(String productPrice) {
        ProductPrice = productPrice;
    }

    public void setProductServiceID(String productServiceID) {
        ProductServiceID = productServiceID;
    }

    public void setProductStateID(String productStateID) {
        ProductStateID = productStateID;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors, which is what a
        // nonzero flag would announce.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is the format. createFromParcel reads the same strings in exactly this
        // sequence, and Parcel strings carry no names, so reordering lines here but not there
        // would put each value in the wrong field. A new field must be added at the same position
        // in both methods. The flags argument i is not used, and null fields are written as null
        // and read back as null.
        parcel.writeString(ModularType);
        parcel.writeString(Imageurl);
        parcel.writeString(AdvertType);
        parcel.writeString(Parameter);
        parcel.writeString(ProductId);
        parcel.writeString(ProductServiceID);
        parcel.writeString(HomeDescription);
        parcel.writeString(shareUrl);
        parcel.writeString(ProductStateID);
        parcel.writeString(AdvertID);
        parcel.writeString(TimeStamp);
        parcel.writeString(ProductBrand);
        parcel.writeString(ProductPrice);
    }

    /**
     * Android finds this static field by the name CREATOR when unparceling, so it must stay public
     * static final under this name.
     */
    public static final Creator<HomeListHeadBean> CREATOR = new Creator<HomeListHeadBean>() {
        @Override
        public HomeListHeadBean createFromParcel(Parcel source) {
            // Builds through the no-argument constructor and then fills the private fields
            // directly, which is allowed inside the class.
            HomeListHeadBean bean = new HomeListHeadBean();
            bean.ModularType = source.readString();
            bean.Imageurl = source.readString();
            bean.AdvertType = source.readString();
            bean.Parameter = source.readString();
            bean.ProductId = source.readString();
            bean.ProductServiceID = source.readString();
            bean.HomeDescription = source.readString();
            bean.shareUrl = source.readString();
            bean.ProductStateID = source.readString();
            bean.AdvertID = source.readString();
            bean.TimeStamp = source.readString();
            bean.ProductBrand = source.readString();
            bean.ProductPrice = source.readString();

            return bean;
        }

        @Override
        public HomeListHeadBean[] newArray(int i) {
            // Used by Parcel when reading arrays of this type; it returns an array of length i
            // with every slot null.
            return new HomeListHeadBean[i];
        }
    };
}

/*
 * Holds goods detail data in a wrapper whose GoodsDetailJBean carries the listing's prices, stock,
 * category, brand, materials, return address and pictures as plain public fields. Only the nested
 * beans implement Serializable, and none of them declares a serialVersionUID, so the runtime
 * derives one from each class's shape and adding or removing a field changes it. @Keep on every
 * class stops shrinking from removing or renaming these fields.
 */
package com.valtetor.ship.entity;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Keep
public class GoodsDetailJEntity {

    /**
     * Stays null until assigned; the wrapper itself is not Serializable, so only the bean inside
     * can be serialized.
     */
    public GoodsDetailJBean data;

    @Keep
    public static class GoodsDetailJBean implements Serializable {


        /**
         * A field that is never assigned keeps its Java default: 0 for int and double fields, null
         * for String, BigDecimal, bean and list fields.
         */
        public String goodsFlaw;
        public String sellerGoodsCode;
        /**
         * material shares the MaterialBean type with watchbandMaterial and watchcaseMaterial, each
         * holding a title and a content string.
         */
        public MaterialBean material;
        public int commisionId;
        public int stockNum;
        public String servicePic;
        public String serviceRate;
        public MainPicBean mainPic;
        public double realFee;
        public int bizType;
        public String accessories;
        public String describe;
        public int commisionMoney;
        public int diamShape;
        public int serviceId;
        public int diamColor;
        public String size;
        public String selfDefBrand;
        public int postType;
        public String modelSerial;
        public int age;
        public String goodsYear;
        public int diamFluor;
        public int publiserId;
        public String activityPrice;
        public int sex;
        public String diamGIAPics;
        public String attr;
        public int diamCut;
        public int cashOnDelivery;
        public String sizeId;
        public String sourceArea;
        public int auctionTime;
        public int diamClean;
        public int goodsPubType;
        public UsageStateBean usageState;
        /**
         * publishPrice, purchasePrice and diamWeight are BigDecimal, which keeps a decimal such as
         * 0.1 exact, while realFee is a double and activityPrice, toHandPrice and the fee fields
         * are strings.
         */
        public BigDecimal publishPrice;
        public int canBargain;
        public String seriesId;
        public String sizeCountryId;
        public int freePostageServiceId;
        public int goodsState;
        public int commonwealRate;
        public String foreignSize;
        public BigDecimal diamWeight;
        public String seriesName;
        public int diamSym;
        public ReturnAddressBean returnAddress;
        public BagSizeBean bagSize;
        public BigDecimal purchasePrice;
        public int diamPolish;
        public int goodsId;
        public String toHandPrice;
        public int activityId;
        public String video;
        public int agreeReduce;
        public MaterialBean watchbandMaterial;
        public MaterialBean watchcaseMaterial;
        public String commissionFee;
        public String maxServiceFee;
        public String minServiceFee;
        /**
         * FurtherInfoBean is a separate type in this package; serializing this bean with a
         * non-null value throws NotSerializableException unless that type is Serializable too.
         */
        public FurtherInfoBean furtherInfo;
        public String publishTitle;
        public BrandBean brand;
        public CategoryBean category;
        /**
         * May be null or empty; each PicListBean carries picUrl, picUrlwebp2 and mediaUrl strings
         * plus ids, a type and a required flag.
         */
        public List<PicListBean> picList;

        @Keep
        public static class MaterialBean implements Serializable {

            public String content;
            public String title;
        }

        /**
         * Declares the same ten fields as MainPicBean in a different order, yet the two are
         * separate types and neither can be assigned to the other.
         */
        @Keep
        public static class PicListBean implements Serializable {

            public String picUrlwebp2;
            public String picUrl;
            public int type;
            public int required;
            public int mediaId;
            public String positionName;
            public String uniqId;
            public String configCode;
            public int picId;
            public String mediaUrl;
        }

        @Keep
        public static class UsageStateBean implements Serializable {

            public String desc;
            public String code;
            public String nameNew;
            public String key;
            public String dataType;
            public String name;
        }

        @Keep
        public static class CategoryBean implements Serializable {

            public int id;
            public int isExchange;
            public String name;
            public int level;
            public String picUrl;
            public int pid;
            public String attr;
            public int pbizType;
            public int cateId;
            public String hotBrandIds;
            public int seasonTag;
        }

        @Keep
        public static class BrandBean implements Serializable {

            public int countryId;
            public int isExchange;
            public int attributeTag;
            public String firstLetter;
            public String enFirstLetter;
            public String chName;
            public int watchCategory;
            public int watchCategorySort;
            public String pcLogo;
            public String logo;
            public String brandImage;
            public String brandUrl;
            public String py;
            public int brandId;
            public String name;
            public String brandStory;
            public int isGloves;
            public int displayType;
            public int isFocus;
        }

        @Keep
        public static class ReturnAddressBean implements Serializable {

            public String address;
            public String zip;
            public String phone;
            public int addrType;
            public int districtId;
            public String contactName;
            public int provinceId;
            /**
             * addressId is the only long id here, while districtId, provinceId, cityId and userId
             * are ints.
             */
            public long addressId;
            public String city;
            public int cityId;
            public int isDefault;
            public int userId;
        }

        @Keep
        public static class MainPicBean implements Serializable {

            public String picUrlwebp2;
            public String picUrl;
            public int required;
            public int type;
            public int mediaId;
            public String positionName;
            public String uniqId;
            public String configCode;
            public int picId;
            public String mediaUrl;
        }
    }
}

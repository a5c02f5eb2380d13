/*
 * Serializable data holder for one goods item, carrying listing, price, activity, seller, tag and
 * state fields that are read through getters or public fields and written by setters or direct
 * assignment. Most accessors pass values straight through. A few apply defaults: num 0 becomes 1,
 * ratio 0 becomes 1.0, an empty reduce-price becomes "0.0" and a blank usage-state name becomes
 * "". Others choose between alternative fields, as the thumbnail getter and the three id accessors
 * do. Equality and hashing both come from getId, so goodsId and goodsSafetyId decide identity.
 * Nested SellerInfoBean and GoodsTagBean hold seller and label entries, and attachGoods nests
 * further beans of this same class.
 */
package com.MIRIVO.sph.business.main.mainmodule.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.MIRIVO.sph.bean.BrandBeanV220;
import com.garrolia.basekit.bean.AdvBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.utils.AppUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 商品
 */
@Keep
public class GoodsInfoBean_V440 implements Serializable {


    /**
     * Constants with the _V272 suffix and those without form separate sets, and the same name can
     * carry different numbers, such as SOLD at 2 against SOLD_V272 at 100. LOCK_V272 also shares 2
     * with SOLD, so comparing one integer against both sets gives conflicting answers.
     */
    public static final int SOLD_V272 = 100;
    public static final int DRAWN_V272 = 8;
    public static final int SALE_V272 = 1;
    public static final int LOCK_V272 = 2;
    public static final int SOLD = 2;
    /**
     * 商品状态：1空闲
     */
    public static final int SALE = 1;
    /**
     * 商品状态：3已下架
     */
    public static final int DRAWN = 3;


    public static final int WHITE_GLOVE = 1;
    public static final int DONATED = 100;
    public static final int HEART_SELF = 20;
    /**
     * Fixed because the class is Serializable; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    protected static final long serialVersionUID = 3094612128492309873L;
    protected String commonwealMoney;
    /**
     * Defaults to 1, and getNum also turns an explicit 0 back into 1.
     */
    protected int num = 1;
    //商品是否存在选择状态
    private boolean isChecked;

    /**
     * Held separately from goodsState; each has its own getter and setter, and neither updates the
     * other.
     */
    protected int state;

    protected String cartId;
    public long activityId;
    protected String activityIds;
    /**
     * Public and read directly as well as through getters; assigning it directly still changes
     * getId and therefore equals and hashCode.
     */
    public String goodsId;

    /**
     * Second identifier. getId falls back to it when goodsId is empty, while
     * getGoodsSafetyIdOrGoodsId prefers it unless it is empty or "0".
     */
    public String goodsSafetyId;
    protected int giftType = 0;
    protected String ownerId;
    public String ownerName;
    public String ownerThumb;
    /**
     * Starts as an empty string rather than null; SellerInfoBean carries its own separate
     * sellerId.
     */
    public String sellerId = "";
    private String cateId;
    protected String cateName;
    private String subCateId;
    /**
     * 商品分类
     */
    protected String subCateName;
    protected String goodsName;
    protected String goodsThumb;
    protected String bargainPic;
    /**
     * 套餐子商品
     */
    protected ArrayList<GoodsInfoBean_V440> attachGoods;
    /**
     * When not blank, getGoodsThumb returns this instead of goodsThumb.
     */
    protected String goodsThumbwebp2;
    private BigDecimal activityLeaseFee;
    private String leaseDays;
    private String leaseDeposit;
    private String leasePayDeposit;
    protected String salePrice;
    protected String discount;
    protected String brandId;
    protected String brandName;
    protected String usageStateId;
    protected String usageStateName;
    protected String usageStateNameNew;
    protected String publishTime;
    protected String purchasePrice;
    protected String favor;
    private String collect;
    protected int cashOnDelivery;//是否支持货到付款
    protected ArrayList<AdvBean> gallerys;
    protected ArrayList<AdvBean> keyTags;           //商品标签
    protected BrandBeanV220 brand;
    protected String oldSalePrice;
    protected int favorNum = 0;
    protected ShareInfoBean shareInfo;
    private String discribe;
    protected String orderId;
    protected ArrayList<String> cornerTags;
    private String goodsFlaw;
    protected String reducePriceMoney;
    protected int activityType;
    protected String activityTypeName;

    protected int glove;
    private int priceCurrent;
    private String activityUrl;
    public String activityPrice;
    protected String activityCountdown;
    protected long lockTime;
    public long endTime;
    public long startTime;
    private int hasCoupon;
    private String startPrice;
    private String firstPrice;
    private String newerPrice;
    public float cutPrice;
    public int depositType;
    public int postageType;
    protected int goodsState;
    private String goodsSize;
    private int canMergePay;
    public String traceInfo;
    public String tmpId;
    private String saleSceneId;
    private String scActivityId;
    public String advType;
    private String auctionId;
    protected int isMerchantAuth;

    public boolean isTracked;

    protected int bizType;
    public String activityPriceLabel;

    private String aucPriceFlag;

    protected int snsStatus;
    private double subTracFee;
    private double computePrice;//计算价格

    /**
     * The default of 0 is reported as 1.0 by getRadio.
     */
    private float ratio;//比例

    /**
     * Starts as an empty string; isScGoods tests it with AppUtils.isEmptyOrZero.
     */
    public String retrieveId = "";
    public SellerInfoBean sellerInfo;
    public ArrayList<GoodsTagBean> goodsLabels;
    public String goodsLabel;
    public String goodsThumbwebp;
    public ArrayList<String> orderCornerTags;
    protected String brushDesc;
    protected String brushTime;
    protected ArrayList<String> customerTags;
    private String soldTime;
    //图片宽高比
    public String imageAspectRatio;

    /**
     * Two beans are equal when their getId values are equal, so goodsSafetyId is used when
     * goodsId is null or empty. hashCode uses the same id, so equal beans share a hash bucket.
     */
    @Override
    public boolean equals(Object o) {
        // TextUtils.equals treats two null ids as equal, so two beans with neither goodsId nor
        // goodsSafetyId set, such as two freshly constructed beans, compare equal.
        if (o instanceof GoodsInfoBean_V440) {
            GoodsInfoBean_V440 bean = (GoodsInfoBean_V440) o;
            return TextUtils.equals(getId(), bean.getId());
        }
        // Any other object, including null, falls to Object.equals, which is reference identity
        // and cannot hold here, so the result is false.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Because the id fields are mutable, changing goodsId or goodsSafetyId while the bean is
        // in a HashSet or is a HashMap key leaves it in the wrong bucket; a null id hashes to 0.
        String id = getId();
        return id == null ? 0 : id.hashCode();
    }

    public String getCommonwealMoney() {
        return commonwealMoney;
    }

    public void setCommonwealMoney(String commonwealMoney) {
        this.commonwealMoney = commonwealMoney;
    }

    public long getLockTime() {
        return lockTime;
    }

    public void setLockTime(long lockTime) {
        this.lockTime = lockTime;
    }

    /**
     * Prefers goodsId and falls back to goodsSafetyId, which may itself be null; for example,
     * goodsId "" with goodsSafetyId "57" gives "57". Unlike getGoodsId it never substitutes "0".
     */
    public String getId() {
        if (!TextUtils.isEmpty(goodsId)) return goodsId;
        return goodsSafetyId;
    }


    /**
     * Fields keep their declared defaults here: num 1, giftType 0, favorNum and browseNum 0, and
     * sellerId and retrieveId empty.
     */
    public GoodsInfoBean_V440() {

    }

    @Deprecated
    public ArrayList<String> getCornerTags() {
        return cornerTags;
    }

    public void setCornerTags(ArrayList<String> cornerTags) {
        this.cornerTags = cornerTags;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    public String getUsageStateId() {
        return usageStateId;
    }

    public void setUsageStateId(String usageStateId) {
        this.usageStateId = usageStateId;
    }

    public String getUsageStateNameNew() {
        return usageStateNameNew;
    }

    public ArrayList<GoodsInfoBean_V440> getAttachGoods() {
        return attachGoods;
    }

    public void setAttachGoods(ArrayList<GoodsInfoBean_V440> attachGoods) {
        this.attachGoods = attachGoods;
    }

    /**
     * Treats 0 as 1, so the count never reads as zero; for example, setNum(0) then getNum() gives
     * 1. Negative values pass through unchanged.
     */
    public int getNum() {
        if (num == 0) {
            return 1;
        }
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getActivityCountdown() {
        return activityCountdown;
    }

    public void setActivityCountdown(String activityCountdown) {
        this.activityCountdown = activityCountdown;
    }

    public void setHasCoupon(int hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getFirstPrice() {
        return "";
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getNewerPrice() {
        return newerPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public void setNewerPrice(String newerPrice) {
        this.newerPrice = newerPrice;
    }

    public double getSubTracFee() {
        return subTracFee;
    }

    public void setSubTracFee(double subTracFee) {
        this.subTracFee = subTracFee;
    }

    /**
     * Parses salePrice on each call through AppUtils.stringToDouble rather than reading the
     * computePrice field; what a null or unparsable price becomes depends on that helper.
     */
    public double getComputePrice() {
        return AppUtils.stringToDouble(salePrice);
    }

    public void setComputePrice(double computePrice) {
        this.computePrice = computePrice;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    public int getHasCoupon() {
        return hasCoupon;
    }

    public String getSubCateName() {
        return subCateName;
    }

    public void setSubCateName(String subCateName) {
        this.subCateName = subCateName;
    }

    public String getSubCateId() {
        return subCateId;
    }

    public void setSubCateId(String subCateId) {
        this.subCateId = subCateId;
    }

    public ArrayList<AdvBean> getKeyTags() {
        return keyTags;
    }

    public void setKeyTags(ArrayList<AdvBean> keyTags) {
        this.keyTags = keyTags;
    }

    /**
     * Uses the opposite priority to getId: goodsSafetyId wins unless it is empty or exactly "0".
     * For example, goodsSafetyId "0" with goodsId "12" gives "12", while goodsSafetyId "57" gives
     * "57" whatever goodsId holds. If goodsSafetyId is empty, goodsId is returned as stored,
     * possibly null.
     */
    public String getGoodsSafetyIdOrGoodsId() {
        if (TextUtils.isEmpty(goodsSafetyId) || TextUtils.equals(goodsSafetyId, "0"))
            return goodsId;
        return goodsSafetyId;
    }

    public String getGoodsFlaw() {
        return goodsFlaw;
    }

    public void setGoodsFlaw(String goodsFlaw) {
        this.goodsFlaw = goodsFlaw;
    }

    /**
     * Null or empty becomes "0.0", so callers that parse the result receive a numeric string
     * instead of null.
     */
    public String getReducePriceMoney() {
        if (TextUtils.isEmpty(reducePriceMoney)) {
            return "0.0";
        }
        return reducePriceMoney;
    }

    public void setReducePriceMoney(String reducePriceMoney) {
        this.reducePriceMoney = reducePriceMoney;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }


    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Derived only from retrieveId and true unless AppUtils.isEmptyOrZero flags it; the value is
     * set through the public retrieveId field.
     */
    public boolean isScGoods() {
        return !AppUtils.isEmptyOrZero(retrieveId);
    }

    public String getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public BigDecimal getActivityLeaseFee() {
        return activityLeaseFee;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public String getAucPriceFlag() {
        return aucPriceFlag;
    }

    public void setAucPriceFlag(String aucPriceFlag) {
        this.aucPriceFlag = aucPriceFlag;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getBargainPic() {
        return bargainPic;
    }

    public void setBargainPic(String bargainPic) {
        this.bargainPic = bargainPic;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getBrushDesc() {
        return brushDesc;
    }

    public void setBrushDesc(String brushDesc) {
        this.brushDesc = brushDesc;
    }

    public String getBrushTime() {
        return brushTime;
    }

    public void setBrushTime(String brushTime) {
        this.brushTime = brushTime;
    }

    public int getCanMergePay() {
        return canMergePay;
    }

    public void setCanMergePay(int canMergePay) {
        this.canMergePay = canMergePay;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public int getCashOnDelivery() {
        return cashOnDelivery;
    }

    public void setCashOnDelivery(int cashOnDelivery) {
        this.cashOnDelivery = cashOnDelivery;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public ArrayList<String> getCustomerTags() {
        return customerTags;
    }

    public void setCustomerTags(ArrayList<String> customerTags) {
        this.customerTags = customerTags;
    }

    public String getDiscribe() {
        return discribe;
    }

    public int getGlove() {
        return glove;
    }

    public void setGlove(int glove) {
        this.glove = glove;
    }

    /**
     * Returns "0" when goodsId is null or empty, so it never returns null. Equality uses getId
     * instead, which falls back to goodsSafetyId rather than "0".
     */
    public String getGoodsId() {
        if (!TextUtils.isEmpty(goodsId)) {
            return goodsId;
        }
        return "0";
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    /**
     * The WebP variant wins whenever AppUtils.isBlank says it is not blank; otherwise the plain
     * goodsThumb is returned, possibly null. setGoodsThumb writes only goodsThumb, so its value
     * stays hidden while goodsThumbwebp2 is filled.
     */
    public String getGoodsThumb() {
        if (!AppUtils.isBlank(goodsThumbwebp2)) {
            return goodsThumbwebp2;
        }
        return goodsThumb;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public int getPriceCurrent() {
        return priceCurrent;
    }

    public void setPriceCurrent(int priceCurrent) {
        this.priceCurrent = priceCurrent;
    }

    /**
     * Reports the default ratio of 0 as 1.0, so a caller that multiplies or divides by it keeps
     * the other value instead of getting 0 or infinity; for example, ratio 0 gives 1.0 and ratio
     * 0.75 gives 0.75.
     */
    public float getRadio() {
        if (ratio == 0.0F) {
            return 1.0F;
        }
        return ratio;
    }

    public String getSaleSceneId() {
        return saleSceneId;
    }

    public void setSaleSceneId(String saleSceneId) {
        this.saleSceneId = saleSceneId;
    }

    public String getScActivityId() {
        return scActivityId;
    }

    public void setScActivityId(String scActivityId) {
        this.scActivityId = scActivityId;
    }

    public int getSnsStatus() {
        return snsStatus;
    }

    public void setSnsStatus(int snsStatus) {
        this.snsStatus = snsStatus;
    }

    public String getSoldTime() {
        return soldTime;
    }

    public void setSoldTime(String soldTime) {
        this.soldTime = soldTime;
    }

    /**
     * Blank names come back as "" so callers can display the result without a null check;
     * getUsageStateNameNew has no such default.
     */
    public String getUsageStateName() {
        return AppUtils.isBlank(usageStateName) ? "" : usageStateName;
    }

    public void setUsageStateName(String usageStateName) {
        this.usageStateName = usageStateName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getBrandName() {
        return brandName;
    }

    public BrandBeanV220 getBrand() {
        return brand;
    }

    public void setBrand(BrandBeanV220 brand) {
        this.brand = brand;
    }

    public String getFavor() {
        return favor;
    }

    public void setFavor(String favor) {
        this.favor = favor;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public ArrayList<AdvBean> getGallerys() {
        return gallerys;
    }

    public void setGallerys(ArrayList<AdvBean> gallerys) {
        this.gallerys = gallerys;
    }

    /**
     * Starts at 0 and is read and written only through getBrowseNum and setBrowseNum in this
     * class.
     */
    protected int browseNum = 0;

    /**
     * Public-field holder for the seller attached to a goods item. It implements Serializable
     * because the outer bean stores one in sellerInfo, and serializing a non-null sellerInfo would
     * otherwise throw NotSerializableException.
     */
    @Keep
    public static class SellerInfoBean implements Serializable {

        public String sellerHeadImg;
        public String sellerId;
        public String sellerName;
        public String sellerTag;

    }

    /**
     * One entry of goodsLabels, holding tagText, picUrl and an int type; it is Serializable for
     * the same reason as SellerInfoBean.
     */
    @Keep
    public static class GoodsTagBean implements Serializable {

        public String tagText;
        public String picUrl;
        public int type;

    }

    public String getOldSalePrice() {
        return oldSalePrice;
    }

    public void setOldSalePrice(String oldSalePrice) {
        this.oldSalePrice = oldSalePrice;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public int getFavorNum() {
        return favorNum;
    }

    public void setFavorNum(int favorNum) {
        this.favorNum = favorNum;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Selection flag kept only on this object. It takes no part in equals or hashCode, so a
     * checked and an unchecked bean with the same id are equal.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * 品牌
     */
    public String getBrandId() {
        return brandId;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public int getIsMerchantAuth() {
        return isMerchantAuth;
    }

    public void setIsMerchantAuth(int isMerchantAuth) {
        this.isMerchantAuth = isMerchantAuth;
    }

}

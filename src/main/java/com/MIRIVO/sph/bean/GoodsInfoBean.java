/*
 * Serializable record for one goods item, built from plain fields, getters and setters: identity
 * and naming, prices kept mostly as strings, state codes, tags and gallery images, activity and
 * countdown data, lease amounts, cart and quantity data, and a list of attached beans of this same
 * class. Two beans are equal when their goodsId strings match, and GoodsInfoBeanSon keeps that
 * rule. Setters store whatever they are given. Most getters return their field as stored, but a
 * few derive the result at call time by falling back to a second field or a default when the
 * stored value is blank or zero, so a getter can differ from the raw field.
 */
package com.MIRIVO.sph.bean;

import android.text.TextUtils;

import com.garrolia.basekit.bean.AdvBean;
import com.garrolia.basekit.share.bean.ShareInfoBean;
import com.garrolia.basekit.utils.AppUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 商品详情
 * 
 */
public class GoodsInfoBean implements Serializable {
    
    /**
     * Fixed so that instances serialized earlier still deserialize; GoodsInfoBeanSon declares its
     * own value. Java serialization writes every non-transient field, so referenced types such as
     * BrandBeanV220, AdvBean, ShareInfoBean and the nested bonus bean must be Serializable
     * whenever those fields are non-null.
     */
    protected static final long serialVersionUID = 3094612128492309873L;
    
    /**
     * SOLD and DRAWN, together with SALE below, follow the 1, 2, 3 codes documented on goodsState,
     * while the _V272 group uses a separate numbering; 2 is SOLD here but LOCK_V272 there, so
     * compare a state only with constants from the set it came from.
     */
    public static final int SOLD = 2;
    public static final int DRAWN = 3;
    
    public static final int SOLD_V272 = 100;
    /**
     * Shares the value 100 with SOLD_V272, so a check against either constant matches the same
     * state number.
     */
    public static final int DONATED = 100;
    public static final int DRAWN_V272 = 8;
    public static final int LOCK_V272 = 2;
    public static final int HEART_SELF = 20;//心愿单在自选中的状态

    /** 1 在售 or 2 已售, or 3 被抽取 */
    public static final int SALE = 1;
    public static final int SALE_V272 = 1;
    /**
     * Same number as SALE and SALE_V272; it matches the value 1 documented on glove, so it belongs
     * with getGlove() checks, not with sale-state checks.
     */
    public static final int WHITE_GLOVE = 1;

    /**
     * Instances are equal when goodsId matches. A receiver with a null goodsId is equal only to
     * itself. hashCode is not overridden, so equal beans can hash differently
     * in hash-based collections.
     */
    @Override
    public boolean equals(Object o) {
        if(o instanceof GoodsInfoBean) {
            GoodsInfoBean bean = (GoodsInfoBean)o;
            // With a non-null goodsId, String.equals returns false when the other bean's goodsId
            // is null, so two beans that both lack an id are equal only when they are the same
            // object.
            return goodsId == null ? this == bean : goodsId.equals(bean.goodsId);
        }else {
            // Here o is null or not a GoodsInfoBean, and Object.equals compares identity, so this
            // branch always returns false.
            return super.equals(o);
        }
    }
    
    /**
     * The identity key: equals compares only this field, and getId prefers it over goodsSafetyId.
     */
    protected String goodsId;    
    protected String goodsName;
    private String saleSceneId;
    protected String bargainPic;    
    protected BrandBeanV220 brand;    
    private String goodsSize;
    /** 1 在售 or 2 已售, or 3 被抽取 */
    protected int goodsState; 
    public String goodsTag;
    protected String goodsDesc;
    protected String usageStateId;
    protected String usageStateName;    // 商品使用情况 - 老状态
    protected String usageStateNameNew;   // 商品使用情况 - 新状态   如 成色描述
    private String goodsFlaw;   // 缺陷描述
    private String discribe;    // 描述
    private String remark;      // 备注信息
    protected String publishTime;
    protected String salePrice;    
    /**
     * While this holds non-blank text, getGoodsThumb returns it instead of goodsThumb, so a value
     * passed to setGoodsThumb is not seen through the getter until this field is blank.
     */
    protected String goodsThumbwebp2;
    
    protected String goodsThumb;

    /**
     * BigDecimal keeps this amount exact, unlike the double values produced by getComputePrice and
     * held in subTracFee.
     */
    public BigDecimal getActivityLeaseFee() {
        return activityLeaseFee;
    }

    /**
     * This lease field and the three below have getters but no setters, so nothing in this class
     * assigns them; they stay null unless filled reflectively, for example by a deserializer.
     */
    private BigDecimal activityLeaseFee;

    public String getLeaseDays() {
        return leaseDays;
    }

    private String leaseDays;

    public String getLeaseDeposit() {
        return leaseDeposit;
    }

    private String leaseDeposit;

    public String getLeasePayDeposit() {
        return leasePayDeposit;
    }

    private String leasePayDeposit;

    protected String brandName;    
    protected String brandId;    
    protected String cateName;    
    protected String brushTime;
    /**
     * 加入心愿单在自选展示的刷新时间
     */
    protected String brushDesc;
    protected ArrayList<AdvBean> gallerys;    
    protected String favor;     // 喜欢的数量
    private String collect;
    private String firstPrice;
    /**
     * Fallback identifier: getId returns it whenever goodsId is null or empty.
     */
    public String goodsSafetyId;
    
    /**
     * Both start as empty strings rather than null; isScGoods derives its result from retrieveId
     * alone.
     */
    public String retrieveId = "";

    public String sellerId = "";

    protected String ownerId;    
    
    /**
     * Primitive long, so it reads as 0 when unset; it is separate from the String activityIds
     * field, which has its own accessors.
     */
    public long activityId;
    
    protected String activityIds;

    /**
     * 活动类型
     */
    protected int activityType;

    /**
     * 当前商品参与的秒杀活动价格
     */
    public String activityPrice;
    
    /**
     * 活动倒计时 结束价
     */
    public String activityPriceLabel;

    /**
     * 倒计时结束时间
     */
    public long endTime;

    /**
     * 活动类型名称
     */
    protected String activityTypeName;

    /**
     * 活动倒计时
     */
    protected String activityCountdown;

    public String activityUrl;

    public String getAuctionId() {
        return auctionId;
    }

    private String auctionId; //竞拍活动ID

    /**
     * 活动开始时间
     */
    public long startTime;

    public int depositType;
    
    protected String purchasePrice;//  预估出价

    /**
     * 是否为通灵模式
     */
    protected int glove; // 1通灵模式
    public ShopCartBonusBean bonus;

    /**
     * Declared as an inner (non-static) class, so every instance holds a hidden reference to an
     * enclosing GoodsInfoBean and must be created through one, and serializing a bonus also
     * serializes that outer bean.
     */
    public class ShopCartBonusBean implements Serializable {
        public String content;
        public String leftTime;

        /**
         * Boxed, so it is null when absent; unboxing it without a check throws
         * NullPointerException.
         */
        public Long requestTime;
    }

    public ArrayList<String> orderCornerTags;

    public String onLiveCount;

    protected int giftType = 0; // 赠品类型

    protected String oldSalePrice;	// 商品划线货币字段

    /**
     * Starts at 1; getNum also reports 1 when this is 0, so a stored zero is never returned, while
     * negative values pass through.
     */
    protected int num = 1;    //商品数量

    protected int snsStatus;

    protected int favorNum = 0;    // 我喜欢

    protected int browseNum = 0;    // 浏览量

    public String onSaleDays;

    /**
     * 是否关注
     */
    public boolean isTracked;

    private boolean isChecked;

    protected String cartId;

    protected long lockTime;    // 购物车锁定时的时间戳

    /**
     * Stored as an int, unlike salePrice and the other price strings, so no parsing happens when
     * it is read.
     */
    private int priceCurrent;     // 当前商品 实际支付价格

    protected int cashOnDelivery;     // 是否支持货到付款标志

    protected ArrayList<String> customerTags;     // 商品自定义角标的集合

    protected ArrayList<String> cornerTags;     // 商品角标的集合

    private String refundTip;           // 退货提示文案

    private String postTip;             // 发货时效提示文案

    public String sellerName;           // 卖家名字

    public String getActivityCountdown() {
        return activityCountdown;
    }

    public String getActivityIds() {
        return activityIds;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getActivityTypeName() {
        return activityTypeName;
    }

    public ArrayList<GoodsInfoBean> getAttachGoods() {
        return attachGoods;
    }

    public String getBargainPic() {
        return bargainPic;
    }

    public int getBizType() {
        return bizType;
    }

    public BrandBeanV220 getBrand() {
        return brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public String getBrushDesc() {
        return brushDesc;
    }

    public String getBrushTime() {
        return brushTime;
    }

    public int getCanMergePay() {
        return canMergePay;
    }

    public String getCartId() {
        return cartId;
    }

    public int getCashOnDelivery() {
        return cashOnDelivery;
    }

    public String getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public String getCollect() {
        return collect;
    }

    public String getCommonwealMoney() {
        return commonwealMoney;
    }

    /**
     * Parses salePrice through AppUtils.stringToDouble on every call, so the result follows later
     * setSalePrice calls; what null or non-numeric text yields is decided by that helper.
     */
    public double getComputePrice() {
        return AppUtils.stringToDouble(salePrice);
    }

    @Deprecated
    public ArrayList<String> getCornerTags() {
        return cornerTags;
    }
    
    public ArrayList<String> getCustomerTags() {
        return customerTags;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscribe() {
        return discribe;
    }

    public int getExpressFee() {
        return expressFee;
    }

    public String getFavor() {
        return favor;
    }

    public int getFavorNum() {
        return favorNum;
    }

    public String getFirstPrice() {
        return "";
    }

    /**
     * Returns the stored list reference, not a copy, so caller edits change this bean; the other
     * list getters in this class behave the same way.
     */
    public ArrayList<AdvBean> getGallerys() {
        return gallerys;
    }

    public int getGiftType() {
        return giftType;
    }

    public int getGlove() {
        return glove;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getGoodsFlaw() {
        return goodsFlaw;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSize() {
        return goodsSize;
    }

    public int getGoodsState() {
        return goodsState;
    }

    public String getGoodsThumb() {
        // Prefers goodsThumbwebp2 unless AppUtils.isBlank reports it blank; in that case
        // goodsThumb is returned as stored, which may be null.
        if(AppUtils.isBlank(goodsThumbwebp2)) {
            return goodsThumb;
        } else {
            return goodsThumbwebp2;
        }
    }

    public int getHasCoupon() {
        return hasCoupon;
    }

    public String getId() {
        // TextUtils.isEmpty is true for null or a zero-length string, so a goodsId of "" falls
        // back to goodsSafetyId, while " " is returned as it is because nothing is trimmed; equals
        // still compares goodsId, not this result.
        if (!TextUtils.isEmpty(goodsId)) {
            return goodsId;
        } else {
            return goodsSafetyId;
        }
    }

    public int getIsMerchantAuth() {
        return isMerchantAuth;
    }

    public ArrayList<AdvBean> getKeyTags() {
        return keyTags;
    }

    public String getLiveId() {
        return liveId;
    }

    public long getLockTime() {
        return lockTime;
    }

    public String getNewerPrice() {
        return newerPrice;
    }

    public int getNum() {
        // Maps 0 to 1 and returns every other value unchanged: num 0 gives 1, num 3 gives 3, num
        // -2 gives -2.
        return num == 0 ? 1 : num;
    }

    public String getOldSalePrice() {
        return oldSalePrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPostTip() {
        return postTip;
    }

    public int getPriceCurrent() {
        return priceCurrent;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    /**转卖角标比例**/
    public float getRadio() {
        // ratio has no setter and defaults to 0f, so unless it is filled reflectively this returns
        // 1f; a stored 0.5f returns 0.5f.
        return ratio == 0 ? 1 : ratio;
    }

    public String getReducePriceMoney() {
        // Null or "" becomes the text "0.0", so callers get a decimal string instead of null;
        // whitespace-only text is returned unchanged because TextUtils.isEmpty does not trim.
        if (TextUtils.isEmpty(reducePriceMoney)) {
            return "0.0";
        } else {
            return reducePriceMoney;
        }
    }

    public String getRefundTip() {
        return refundTip;
    }

    public String getRemark() {
        return remark;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSaleSceneId() {
        return saleSceneId;
    }

    public String getScActivityId() {
        return scActivityId;
    }

    public String getSellerGoodsCode() {
        return sellerGoodsCode;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public int getSnsStatus() {
        return snsStatus;
    }

    public String getSoldTime() {
        return soldTime;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public int getState() {
        return state;
    }

    public String getSubCateId() {
        return subCateId;
    }

    public String getSubCateName() {
        return subCateName;
    }

    public double getSubTracFee() {
        return subTracFee;
    }

    public String getToHandPrice() {
        return toHandPrice;
    }

    public String getUsageStateId() {
        return usageStateId;
    }

    public String getUsageStateName() {
        // Values that AppUtils.isBlank reports as blank become "", so this never returns null,
        // unlike getUsageStateNameNew, which returns its field as stored.
        return AppUtils.isBlank(usageStateName) ? "" : usageStateName;
    }

    public String getUsageStateNameNew() {
        return usageStateNameNew;
    }

    public String getWatchDesc() {
        return watchDesc;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public boolean isScGoods() {
        // Computed on every call by negating AppUtils.isEmptyOrZero(retrieveId); no other field in
        // this class affects the result.
        return !AppUtils.isEmptyOrZero(retrieveId);
    }

    public void setActivityCountdown(String activityCountdown) {
        this.activityCountdown = activityCountdown;
    }

    public void setActivityIds(String activityIds) {
        this.activityIds = activityIds;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setActivityTypeName(String activityTypeName) {
        this.activityTypeName = activityTypeName;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up through
     * getAttachGoods.
     */
    public void setAttachGoods(ArrayList<GoodsInfoBean> attachGoods) {
        this.attachGoods = attachGoods;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public void setBargainPic(String bargainPic) {
        this.bargainPic = bargainPic;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setBrand(BrandBeanV220 brand) {
        this.brand = brand;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public void setBrushDesc(String brushDesc) {
        this.brushDesc = brushDesc;
    }

    public void setBrushTime(String brushTime) {
        this.brushTime = brushTime;
    }

    public void setCanMergePay(int canMergePay) {
        this.canMergePay = canMergePay;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setCashOnDelivery(int cashOnDelivery) {
        this.cashOnDelivery = cashOnDelivery;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public void setCommonwealMoney(String commonwealMoney) {
        this.commonwealMoney = commonwealMoney;
    }

    public void setComputePrice(double computePrice) {
        this.computePrice = computePrice;
    }

    public void setCornerTags(ArrayList<String> cornerTags) {
        this.cornerTags = cornerTags;
    }
    
    public void setCustomerTags(ArrayList<String> customerTags) {
        this.customerTags = customerTags;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExpressFee(int expressFee) {
        this.expressFee = expressFee;
    }

    public void setFavor(String favor) {
        this.favor = favor;
    }

    public void setFavorNum(int favorNum) {
        this.favorNum = favorNum;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public void setGallerys(ArrayList<AdvBean> gallerys) {
        this.gallerys = gallerys;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGlove(int glove) {
        this.glove = glove;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsFlaw(String goodsFlaw) {
        this.goodsFlaw = goodsFlaw;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSize(String goodsSize) {
        this.goodsSize = goodsSize;
    }

    public void setGoodsState(int goodsState) {
        this.goodsState = goodsState;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public void setHasCoupon(int hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setIsMerchantAuth(int isMerchantAuth) {
        this.isMerchantAuth = isMerchantAuth;
    }

    public void setKeyTags(ArrayList<AdvBean> keyTags) {
        this.keyTags = keyTags;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLockTime(long lockTime) {
        this.lockTime = lockTime;
    }

    public void setNewerPrice(String newerPrice) {
        this.newerPrice = newerPrice;
    }

    /**
     * 设置数量
     * @param num
     *
     */
    public void setNum(int num){
        // Stores the value as given, including 0 or negatives; only getNum substitutes 1 for 0, so
        // the field and the getter can disagree.
        this.num = num;
    }

    public void setOldSalePrice(String oldSalePrice) {
        this.oldSalePrice = oldSalePrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPostTip(String postTip) {
        this.postTip = postTip;
    }

    public void setPriceCurrent(int priceCurrent) {
        this.priceCurrent = priceCurrent;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setReducePriceMoney(String reducePriceMoney) {
        this.reducePriceMoney = reducePriceMoney;
    }

    public void setRefundTip(String refundTip) {
        this.refundTip = refundTip;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleSceneId(String saleSceneId) {
        this.saleSceneId = saleSceneId;
    }

    public void setScActivityId(String scActivityId) {
        this.scActivityId = scActivityId;
    }

    public void setSellerGoodsCode(String sellerGoodsCode) {
        this.sellerGoodsCode = sellerGoodsCode;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setSnsStatus(int snsStatus) {
        this.snsStatus = snsStatus;
    }

    public void setSoldTime(String soldTime) {
        this.soldTime = soldTime;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubCateId(String subCateId) {
        this.subCateId = subCateId;
    }

    public void setSubCateName(String subCateName) {
        this.subCateName = subCateName;
    }

    public void setSubTracFee(double subTracFee) {
        this.subTracFee = subTracFee;
    }

    public void setToHandPrice(String toHandPrice) {
        this.toHandPrice = toHandPrice;
    }

    public void setUsageStateId(String usageStateId) {
        this.usageStateId = usageStateId;
    }

    public void setUsageStateName(String usageStateName) {
        this.usageStateName = usageStateName;
    }

    public void setWatchDesc(String watchDesc) {
        this.watchDesc = watchDesc;
    }

    /**
     * 专场活动id
     */
    private String scActivityId;
    
    /** 是否需要包邮 */
    public int postageType;
    
    private int expressFee;
    
    protected String commonwealMoney;
    
    protected ArrayList<AdvBean> keyTags;

    /** 子品类名称 */
    protected String subCateName;
    
    protected String discount;
    
    protected String reducePriceMoney;
    
    /** 商品标签 */
    public ArrayList<String> goodsTags;
    
    private boolean isScGoods;

    /**
     * 商品状态
     */
    protected int state;

    /**
     * 所属品类ID
     */
    private String cateId;

    /**
     * 子品类的ID
     */
    private String subCateId;

    /**
     * 提示
     */
    private String watchDesc;

    protected int isMerchantAuth;

    private double computePrice;

    private String liveId;
    
    private int canMergePay;
    
    /**
     * 附属品
     */
    protected ArrayList<GoodsInfoBean> attachGoods;

    protected int bizType;

    /**
     * 提示信息
     */
    public String desc;

    private int hasCoupon;
    
    private String newerPrice;

    protected String orderId;

    private float ratio;

    protected ShareInfoBean shareInfo;

    private String soldTime;

    private String startPrice;

    private double subTracFee;

    /**
     * Held as a String here, while GoodsDiscountBean keeps a Long toHandPrice; converting between
     * the two is left to callers.
     */
    protected String toHandPrice;

    public String traceInfo;

    private String sellerGoodsCode;
}

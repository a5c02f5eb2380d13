/*
 * Carries a recall order's details as Gson-mapped private fields exposed through plain getters and
 * setters: state and business type, timestamps as strings, fees, payment way settings, buttons,
 * the delivery address and the recalled goods as RecallInfoBean. No method derives or validates
 * anything, so every value is exactly what was parsed or last set. The class is Serializable, so
 * the whole object graph can be written with Java serialization when the nested address, goods,
 * pay way and button types allow it.
 */
package com.MIRIVO.sph.business.seller.recall.bean;

import androidx.annotation.Keep;

import com.MIRIVO.sph.bean.AddressInfoBean;
import com.MIRIVO.sph.bean.ButtonBean;
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayWaySetting;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class RecallDetailBean implements Serializable {
    /**
     * These constants are not read inside this class; they are values for callers to compare
     * against getBizType and getState.
     */
    public static final int RECALL_BIZ_TYPE = 160;
    public static final int STATE_NO_PAY = 10;
    public static final int STATE_NO_EXPRESS = 31;
    public static final int STATE_SPH_SENT = 32;
    public static final int STATE_SIGN = 33;
    public static final int STATE_FINISH = 34;
    public static final int STATE_CLOSE = 40;
    public static final int STATE_CANCEL = 41;

    /**
     * Previously serialized instances still load after compatible field changes as long as this
     * value stays the same; changing it makes existing serialized data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6892137827076606174L;

    @SerializedName("hintDesc")
    private String hintDesc;

    /**
     * Primitive fields missing from the JSON keep their defaults, so an absent state or bizType
     * reads as 0 and an absent fee reads as 0.0, which callers cannot tell from a real zero.
     */
    @SerializedName("bizType")
    private int mBizType;
    @SerializedName("state")
    private int mState;
    @SerializedName("createTime")
    private String mCreateTime;
    @SerializedName("deliveryTime")
    private String mDeliveryTime;
    @SerializedName("completeTime")
    private String mCompleteTime;
    @SerializedName("payWayCode")
    private String mPayWayCode;
    @SerializedName("payWayName")
    private String mPayWayName;
    /**
     * needFee and payFee arrive as strings while the other fees are doubles. They keep the
     * server's text formatting and must be parsed before any arithmetic with the double fees.
     */
    @SerializedName("needFee")
    private String mNeedFee;
    @SerializedName("cashFee")
    private double mCashFee;
    @SerializedName("expressFee")
    private double mExpressFee;
    @SerializedName("serviceFee")
    private double mServiceFee;
    @SerializedName("totalFee")
    private double mTotalFee;
    @SerializedName("discountFee")
    private double mDiscountFee;
    @SerializedName("payFee")
    private String mPayFee;
    @SerializedName("payTime")
    private String mPayTime;
    @SerializedName("appStateName")
    private String mAppStateName;
    @SerializedName("subAppStateName")
    private String mSubAppStateName;
    @SerializedName("orderId")
    private String mOrderId;
    /**
     * Typed as Object, so Gson fills it with its generic structures: maps for JSON objects, lists
     * for arrays and doubles for numbers. Callers must cast or reconvert it.
     */
    @SerializedName("expressInfo")
    private Object mExpressInfo;
    @SerializedName("postageType")
    private int mPostageType;
    @SerializedName("userAddress")
    private AddressInfoBean mUserAddress;
    @SerializedName("recallGoodsInfo")
    private RecallInfoBean mRecallGoodsInfo;
    /**
     * Held as a long. The class never converts or counts it down, so it stays at its parsed value
     * until setLeftPayTime is called.
     */
    @SerializedName("leftPayTime")
    private long mLeftPayTime;
    @SerializedName("payWaySetting")
    private List<PayWaySetting> mPayWaySetting;
    @SerializedName("button")
    private List<ButtonBean> mButton;

    public String getAppStateName() {
        return mAppStateName;
    }

    public int getBizType() {
        return mBizType;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes to it show up in this bean.
     * It is null when the JSON had no button key.
     */
    public List<ButtonBean> getButton() {
        return mButton;
    }

    public double getCashFee() {
        return mCashFee;
    }

    public String getCompleteTime() {
        return mCompleteTime;
    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public String getDeliveryTime() {
        return mDeliveryTime;
    }

    public double getDiscountFee() {
        return mDiscountFee;
    }

    public double getExpressFee() {
        return mExpressFee;
    }

    public Object getExpressInfo() {
        return mExpressInfo;
    }

    public String getHintDesc() {
        return hintDesc;
    }

    public long getLeftPayTime() {
        return mLeftPayTime;
    }

    public String getNeedFee() {
        return mNeedFee;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getPayFee() {
        return mPayFee;
    }

    public String getPayTime() {
        return mPayTime;
    }

    public String getPayWayCode() {
        return mPayWayCode;
    }

    public String getPayWayName() {
        return mPayWayName;
    }

    public List<PayWaySetting> getPayWaySetting() {
        return mPayWaySetting;
    }

    public int getPostageType() {
        return mPostageType;
    }

    /**
     * Null when the recallGoodsInfo key is absent, so callers reading goods fields through it need
     * a null check.
     */
    public RecallInfoBean getRecallGoodsInfo() {
        return mRecallGoodsInfo;
    }

    public double getServiceFee() {
        return mServiceFee;
    }

    public int getState() {
        return mState;
    }

    public String getSubAppStateName() {
        return mSubAppStateName;
    }

    public double getTotalFee() {
        return mTotalFee;
    }

    public AddressInfoBean getUserAddress() {
        return mUserAddress;
    }

    public void setAppStateName(String appStateName) {
        mAppStateName = appStateName;
    }

    public void setBizType(int bizType) {
        mBizType = bizType;
    }

    public void setButton(List<ButtonBean> button) {
        mButton = button;
    }

    public void setCashFee(double cashFee) {
        mCashFee = cashFee;
    }

    public void setCompleteTime(String completeTime) {
        mCompleteTime = completeTime;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        mDeliveryTime = deliveryTime;
    }

    public void setDiscountFee(double discountFee) {
        mDiscountFee = discountFee;
    }

    public void setExpressFee(double expressFee) {
        mExpressFee = expressFee;
    }

    public void setExpressInfo(Object expressInfo) {
        mExpressInfo = expressInfo;
    }

    public void setHintDesc(String hintDesc) {
        this.hintDesc = hintDesc;
    }

    public void setLeftPayTime(long leftPayTime) {
        mLeftPayTime = leftPayTime;
    }

    public void setNeedFee(String needFee) {
        mNeedFee = needFee;
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setPayFee(String payFee) {
        mPayFee = payFee;
    }

    public void setPayTime(String payTime) {
        mPayTime = payTime;
    }

    public void setPayWayCode(String payWayCode) {
        mPayWayCode = payWayCode;
    }

    public void setPayWayName(String payWayName) {
        mPayWayName = payWayName;
    }

    public void setPayWaySetting(List<PayWaySetting> payWaySetting) {
        mPayWaySetting = payWaySetting;
    }

    public void setPostageType(int postageType) {
        mPostageType = postageType;
    }

    public void setRecallGoodsInfo(RecallInfoBean recallGoodsInfo) {
        mRecallGoodsInfo = recallGoodsInfo;
    }

    public void setServiceFee(double serviceFee) {
        mServiceFee = serviceFee;
    }

    public void setState(int state) {
        mState = state;
    }

    public void setSubAppStateName(String subAppStateName) {
        mSubAppStateName = subAppStateName;
    }

    public void setTotalFee(double totalFee) {
        mTotalFee = totalFee;
    }

    public void setUserAddress(AddressInfoBean userAddress) {
        mUserAddress = userAddress;
    }
}

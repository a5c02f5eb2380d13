/*
 * Carries the data for confirming a recall before payment: an order token; the total, cash,
 * discount, service and express fees; a cash usability flag; the goods as RecallInfoBean; pay way
 * settings; and the address. All fields are Gson-mapped behind getters and setters. Only
 * isCanUseCashFee derives anything, turning the integer flag into a boolean.
 */
package com.MIRIVO.sph.business.seller.recall.bean;

import androidx.annotation.Keep;

import com.MIRIVO.sph.bean.AddressInfoBean;
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayWaySetting;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class ToRecallBean implements Serializable {
    /**
     * Not read inside this class. Like serialVersionUID, it is static and so is skipped by both
     * Gson and Java serialization.
     */
    public static final int RECALLED_ERROR_CODE = 608;

    @SerializedName("orderToken")
    private String mOrderToken;
    @SerializedName("totalFee")
    private double mTotalFee;
    @SerializedName("cashTotalFee")
    private double mCashTotalFee;
    @SerializedName("discountAmount")
    private double mDiscountAmount;
    @SerializedName("serviceFee")
    private double mServiceFee;
    @SerializedName("expressFee")
    private double mExpressFee;
    /**
     * Kept as the raw integer so that getCanUseCashFee returns it unchanged while isCanUseCashFee
     * interprets it.
     */
    @SerializedName("canUseCashFee")
    private int mCanUseCashFee;
    @SerializedName("recallGoodsInfo")
    private RecallInfoBean mRecallInfoBean;
    /**
     * Declared as the concrete ArrayList, so Gson builds an ArrayList here and the setter accepts
     * only an ArrayList. It stays null when the key is absent.
     */
    @SerializedName("payWaySetting")
    private ArrayList<PayWaySetting> mPayWaySettings;
    @SerializedName("userAddress")
    private AddressInfoBean mAddressInfoBean;

    private static final long serialVersionUID = 3552186207223291102L;

    public AddressInfoBean getAddressInfoBean() {
        return mAddressInfoBean;
    }

    public int getCanUseCashFee() {
        return mCanUseCashFee;
    }

    public double getCashTotalFee() {
        return mCashTotalFee;
    }

    public double getDiscountAmount() {
        return mDiscountAmount;
    }

    public double getExpressFee() {
        return mExpressFee;
    }

    public String getOrderToken() {
        return mOrderToken;
    }

    public ArrayList<PayWaySetting> getPayWaySettings() {
        return mPayWaySettings;
    }

    public RecallInfoBean getRecallInfoBean() {
        return mRecallInfoBean;
    }

    public double getServiceFee() {
        return mServiceFee;
    }

    public double getTotalFee() {
        return mTotalFee;
    }

    /**
     * True only for exactly 1. Values such as 0, 2 or -1 give false, as does a missing key, which
     * leaves 0.
     */
    public boolean isCanUseCashFee() {
        return mCanUseCashFee == 1;
    }

    public void setAddressInfoBean(AddressInfoBean addressInfoBean) {
        mAddressInfoBean = addressInfoBean;
    }

    public void setCanUseCashFee(int canUseCashFee) {
        mCanUseCashFee = canUseCashFee;
    }

    public void setCashTotalFee(double cashTotalFee) {
        mCashTotalFee = cashTotalFee;
    }

    public void setDiscountAmount(double discountAmount) {
        mDiscountAmount = discountAmount;
    }

    public void setExpressFee(double expressFee) {
        mExpressFee = expressFee;
    }

    public void setOrderToken(String orderToken) {
        mOrderToken = orderToken;
    }

    public void setPayWaySettings(ArrayList<PayWaySetting> payWaySettings) {
        mPayWaySettings = payWaySettings;
    }

    public void setRecallInfoBean(RecallInfoBean recallInfoBean) {
        mRecallInfoBean = recallInfoBean;
    }

    public void setServiceFee(double serviceFee) {
        mServiceFee = serviceFee;
    }

    public void setTotalFee(double totalFee) {
        mTotalFee = totalFee;
    }
}

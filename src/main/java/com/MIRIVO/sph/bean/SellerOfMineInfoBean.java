/*
 * Holds a seller's dashboard figures: an auth state, five order counts, an income string and an
 * AdvBean, each read through getters. The int counts default to 0 and the object fields to null
 * until they are set.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.bean.AdvBean;

/**
 * 商家信息
 *
 */
public class SellerOfMineInfoBean {
	
	/**
	 * waitCheckCount has a getter but no setter in this class, unlike the other five ints, so none
	 * of the methods shown here ever move it from 0.
	 */
	private int authState,//审核状态
	waitPayOrderCount,//待付款订单数
	waitReceiveOrderCount,//待收货订单数
	refundOrderCount,//售后订单数
	waitSendOutOrderCount,//待发货订单数
	waitCheckCount;//待审核订单数
	/**
	 * Income is held as a String rather than a number, so any formatting or arithmetic is left to
	 * callers.
	 */
	private String income;//收益
	private AdvBean saleDataAdv;//交易数据广告位
	
	public int getAuthState() {
		return authState;
	}
	public String getIncome() {
		return income;
	}
	public int getRefundOrderCount() {
		return refundOrderCount;
	}
	public AdvBean getSaleDataAdv() {
		return saleDataAdv;
	}
	public int getWaitCheckCount() {
		return waitCheckCount;
	}
	public int getWaitPayOrderCount() {
		return waitPayOrderCount;
	}
	public int getWaitReceiveOrderCount() {
		return waitReceiveOrderCount;
	}
	public int getWaitSendOutOrderCount() {
		return waitSendOutOrderCount;
	}
	public void setAuthState(int authState) {
		this.authState = authState;
	}
	public void setIncome(String income) {
		this.income = income;
	}
	public void setRefundOrderCount(int refundOrderCount) {
		this.refundOrderCount = refundOrderCount;
	}
	public void setSaleDataAdv(AdvBean saleDataAdv) {
		this.saleDataAdv = saleDataAdv;
	}
	public void setWaitPayOrderCount(int waitPayOrderCount) {
		this.waitPayOrderCount = waitPayOrderCount;
	}
	public void setWaitReceiveOrderCount(int waitReceiveOrderCount) {
		this.waitReceiveOrderCount = waitReceiveOrderCount;
	}
	public void setWaitSendOutOrderCount(int waitSendOutOrderCount) {
		this.waitSendOutOrderCount = waitSendOutOrderCount;
	}
}

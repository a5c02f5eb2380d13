/*
 * Holds the full details of one order as plain data: identifiers, state codes and names, money
 * amounts, payment and bank fields, two addresses, delivery records and the goods list. It has no
 * behaviour of its own. Every private field except payTimes has a getter and a setter that store
 * and return the reference unchanged. fqNum, newUserRebatePrice, payWayCode, expressInfo1,
 * pointScorePrice and bizType are public and are read or written directly. Most amounts are kept
 * as strings, so any arithmetic needs parsing by the caller, while totalSubTracFee is a double and
 * pointScorePrice a float.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBean {

	private String articleId;
	/**
	 * Unlike most amounts here it is a double, so when never set it reads as 0.0 rather than null.
	 */
	private double totalSubTracFee;//总计抵扣
	private String account;
	private String bankName;
	private String accountNo;
	private ArrayList<ButtonBean> button;

	private UserInfoBean user;
	private String needFee;

	private UserInfoBean buyer;
	private int orderType;
	//子状态
	private String curingStateName;
	private String payFee;
	/**
	 * The public fields from here to pointScorePrice have no accessors. Numeric ones default to
	 * zero and the others to null when nothing assigns them.
	 */
	public int fqNum;
	public double newUserRebatePrice;
	//支付方式编码
	public String payWayCode;
	/**
	 * A second delivery list of the nested ExpressBean type, separate from expressInfo, which
	 * holds DeliveryInfoBean entries. Code that shows delivery history must pick the field that
	 * was actually filled.
	 */
	public ArrayList<ExpressBean> expressInfo1;
	public float pointScorePrice;//积分抵扣

	/**
	 * Same type as companyAddress, so the two addresses are told apart only by which field and
	 * getter is used.
	 */
	private AddressInfoBean userAddress;
	/**
	 * Numeric state code. stateName carries its text separately, and nothing in this class keeps
	 * the two in step.
	 */
	private int state;

	private String stateName;
	private String orderId;
	//寄件信息
	private AddressInfoBean companyAddress;
	//快递信息（物流）
	private ArrayList<DeliveryInfoBean> expressInfo;
	private String closeReason;
	private String totalFee;
	private String refundStateName;
	private String refundReason;
	private String createTime;
	private String orderNo;
	private String expressFee;//物流费
	private String cashFee;//现金费用
	private String discountFee;//卡券折扣金额/优惠金额
	private String redbagTotal;//红包支付
	private String coinTotal;//U币支付
	private String prepayFee;//预付金额
	private String finalFee;//最终金额
	private String deliveryName;//快递名字
	private String bonusMoney;//卡券减免
	private String reduceFee;
	public int bizType;
	/**
	 * Has a getter but no setter, so it stays 0 unless something writes the private field
	 * directly.
	 */
	private int payTimes;

	/**
	 * Defaults to 0 when never set, which a caller cannot tell apart from an explicit zero.
	 */
	private long leftPayTime;//剩余支付时间

	private int deliveryTypeId;
	//支付方式
	private List<DescNameCodeBean> payType;
	//商品list
	private List<ShoppingCartBean.ShoppingCartChildBean> goodsInfo;

	/**
	 * Minimal record of one delivery entry, with content and happenTime both kept as unparsed
	 * public strings. It is the element type of expressInfo1.
	 */
	public static class ExpressBean {
		public String content;
		public String happenTime;

	}

	/**
	 * Like every getter in this class, it returns the field as stored. An unset value comes back
	 * as null, or as zero for numbers, with no default substituted.
	 */
	public String getAccount() {
		return account;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getArticleId() {
		return articleId;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBonusMoney() {
		return bonusMoney;
	}

	public ArrayList<ButtonBean> getButton() {
		return button;
	}

	public UserInfoBean getBuyer() {
		return buyer;
	}

	public String getCashFee() {
		return cashFee;
	}

	public String getCloseReason() {
		return closeReason;
	}

	public String getCoinTotal() {
		return coinTotal;
	}

	public AddressInfoBean  getCompanyAddress() {
		return companyAddress;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCuringStateName() {
		return curingStateName;
	}

	public String getDeliveryName() {
		return deliveryName;
	}

	public int getDeliveryTypeId() {
		return deliveryTypeId;
	}

	public String getDiscountFee() {
		return discountFee;
	}

	public String getExpressFee() {
		return expressFee;
	}

	public ArrayList<DeliveryInfoBean> getExpressInfo() {
		return expressInfo;
	}

	public String getFinalFee() {
		return finalFee;
	}

	public List<ShoppingCartBean.ShoppingCartChildBean> getGoodsInfo() {
		return goodsInfo;
	}

	public long getLeftPayTime() {
		return leftPayTime;
	}

	public String getNeedFee() {
		return needFee;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public int getOrderType() {
		return orderType;
	}

	public String getPayFee() {
		return payFee;
	}

	public int getPayTimes() {
		return payTimes;
	}

	public List<DescNameCodeBean> getPayType() {
		return payType;
	}

	public String getPrepayFee() {
		return prepayFee;
	}

	public String getRedbagTotal() {
		return redbagTotal;
	}

	public String getReduceFee() {
		return reduceFee;
	}

	public String getRefundReason() {
		return refundReason;
	}

	public String getRefundStateName() {
		return refundStateName;
	}

	public int getState() {
		return state;
	}

	public String getStateName() {
		return stateName;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public double getTotalSubTracFee() {
		return totalSubTracFee;
	}

	public UserInfoBean getUser() {
		return user;
	}

	public AddressInfoBean getUserAddress() {
		return userAddress;
	}

	/**
	 * Setters assign the argument with no null check, trimming or copying. A list passed in and
	 * later changed by the caller shows the change through the matching getter.
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBonusMoney(String bonusMoney) {
		this.bonusMoney = bonusMoney;
	}

	public void setButton(ArrayList<ButtonBean> button) {
		this.button = button;
	}

	public void setBuyer(UserInfoBean buyer) {
		this.buyer = buyer;
	}

	public void setCashFee(String cashFee) {
		this.cashFee = cashFee;
	}

	public void setCloseReason(String closeReason) {
		this.closeReason = closeReason;
	}

	public void setCoinTotal(String coinTotal) {
		this.coinTotal = coinTotal;
	}

	public void setCompanyAddress(AddressInfoBean companyAddress) {
		this.companyAddress = companyAddress;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCuringStateName(String curingStateName) {
		this.curingStateName = curingStateName;
	}

	public void setDeliveryName(String deliveryName) {
		this.deliveryName = deliveryName;
	}

	public void setDeliveryTypeId(int deliveryTypeId) {
		this.deliveryTypeId = deliveryTypeId;
	}

	public void setDiscountFee(String discountFee) {
		this.discountFee = discountFee;
	}

	public void setExpressFee(String expressFee) {
		this.expressFee = expressFee;
	}

	public void setExpressInfo(ArrayList<DeliveryInfoBean> expressInfo) {
		this.expressInfo = expressInfo;
	}

	public void setFinalFee(String finalFee) {
		this.finalFee = finalFee;
	}

	public void setGoodsInfo(List<ShoppingCartBean.ShoppingCartChildBean> goodsInfo) {
		this.goodsInfo = goodsInfo;
	}

	public void setLeftPayTime(long leftPayTime) {
		this.leftPayTime = leftPayTime;
	}

	public void setNeedFee(String needFee) {
		this.needFee = needFee;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public void setPayFee(String payFee) {
		this.payFee = payFee;
	}

	public void setPayType(List<DescNameCodeBean> payType) {
		this.payType = payType;
	}

	public void setPrepayFee(String prepayFee) {
		this.prepayFee = prepayFee;
	}

	public void setRedbagTotal(String redbagTotal) {
		this.redbagTotal = redbagTotal;
	}

	public void setReduceFee(String reduceFee) {
		this.reduceFee = reduceFee;
	}

	public void setRefundReason(String refundReason) {
		this.refundReason = refundReason;
	}

	public void setRefundStateName(String refundStateName) {
		this.refundStateName = refundStateName;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public void setTotalSubTracFee(double totalSubTracFee) {
		this.totalSubTracFee = totalSubTracFee;
	}

	public void setUser(UserInfoBean user) {
		this.user = user;
	}

	public void setUserAddress(AddressInfoBean userAddress) {
		this.userAddress = userAddress;
	}
}

/*
 * Describes one listing in the seller's release center: order identifiers, status and refund
 * status with their display texts, view and favorite counts, goods info, button lists and several
 * popup descriptors. Most fields are private behind getters and setters, while others are public
 * and read or written directly. ToSaleAlertBean and NotificationBean share ButtonListBean, which
 * pairs a title with an int code. getButton is the one getter here that never returns null.
 */
package com.MIRIVO.sph.bean;

import com.MIRIVO.sph.business.seller.release.consign.bean.ReducePriceTipBean;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseBean {
	/**
	 * orderCode is separate from orderId; both are plain strings set independently.
	 */
	public String orderCode;// 订单号
	
	/**
	 * @Fields unmarketableType -1 正常发布 0 可修改 >0不可修改 
	 */
	public int unmarketableType;
	
	/**
	 * 发布中心内具体的状态 
	 */
	private int state;

	/**
	 * 发布中心内状态的文案 
	 */
	private String stateName;

	/**
	 * 退款状态 
	 */
	private String refundState;

	/**
	 * 提示语 
	 */
	private String tip;

	/**
	 * 退款状态文案 
	 */
	private String refundStateName;

	/**
	 * 退款状态文案下面的提示 
	 */
	private String refundStateTip;

	/**
	 * xx天之前 
	 */
	private String showDay;

	/**
	 * "浏览" 次数 
	 */
	private int browseNum = 0;

	/**
	 * "喜欢" 次数 
	 */
	private int favorNum = 0;

	/**
	 * 按钮群(具体的按钮信息) 
	 */
	private ArrayList<ButtonBean> button;

	/**
	 * 商品在售信息 
	 */
	private GoodsInfoBean goodsInfo;

	/**
	 * 入仓时间 
	 */
	private String paymentTime;

	/**
	 * 是否需要提料 1:需要提料 大于1不需要或禁止提料按订单状态判断 
	 */
	private String deliveryTip;

	/**
	 * 订单的id 
	 */
	private String orderId;

	/**
	 * 退款原因（退款失败原因） 
	 */
	private String refundReaRemark;

	/**
	 * 退款说明 
	 */
	private String refundDescTip;

	/**
	 * 保证金活动提示 
	 */
	private ActivityBean activity;

	/**
	 * 退款状态下的按钮 退款中:查看进度 ;  退款不同意:我要举报， 删除
	 */
	private ArrayList<ButtonBean> refundButton;

	/**
	 * 是否选中(只是在客户端使用)
	 */
	private boolean isSelected;
	
	/**
	 * isUnmarketable is a separate int from the public unmarketableType; nothing keeps the two in
	 * step, so update both where both are read.
	 */
	private int isUnmarketable;
	
	/** 改价 降价右下角提示 */
	public ReducePriceTipBean lowerRightCorner;
	
	public String mark;
	
	public int auditType;
	
	public int depositTip;
	
	/**
	 * Public popup descriptor read directly; null when absent, so check before showing it.
	 */
	public ToSaleAlertBean toSaleAlert;
	
	public int canDelivery;
	
	public NotificationBean notification;
	
	/**
	 * Boxed Long: it is null until set, and unboxing it into a long then throws
	 * NullPointerException.
	 */
	public Long requestTime;
	
	/** 已出售/交易动态 */
	private List<SoldBean> soldData;
	
	public String autoDownTip;
	
	/**  降价/改价不可提交弹窗 */
	public static class ToSaleAlertBean {
		
		public String title;
		
		public String content;
		
		public ArrayList<ButtonListBean> buttonList;
	}
	
	public static class NotificationBean {
		
		public String title;
		
		public String content;
		
		/**
		 * leftTime is text; any countdown must parse it itself.
		 */
		public String leftTime;
		
		public ArrayList<ButtonListBean> buttonList;
	}	
	
	/**
	 * 操作弹窗按钮
	 */
	public static class ButtonListBean {
		public String title;

		public int code;
	}

	public int getIsUnmarketable() {
		return isUnmarketable;
	}

	public void setIsUnmarketable(int isUnmarketable) {
		this.isUnmarketable = isUnmarketable;
	}

	/**
	 * Boolean accessors use the isX/setX form, so bean tools see a property named selected.
	 */
	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getRefundStateName() {
		return refundStateName;
	}

	public void setRefundStateName(String refundStateName) {
		this.refundStateName = refundStateName;
	}

	public String getRefundState() {
		return refundState;
	}

	public void setRefundState(String refundState) {
		this.refundState = refundState;
	}

	public ArrayList<ButtonBean> getRefundButton() {
		return refundButton;
	}

	public void setRefundButton(ArrayList<ButtonBean> refundButton) {
		this.refundButton = refundButton;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getShowDay() {
		return showDay;
	}

	public void setShowDay(String showDay) {
		this.showDay = showDay;
	}

	public int getBrowseNum() {
		return browseNum;
	}

	public void setBrowseNum(int browseNum) {
		this.browseNum = browseNum;
	}

	public int getFavorNum() {
		return favorNum;
	}

	public void setFavorNum(int favorNum) {
		this.favorNum = favorNum;
	}

	public UserInfoBean getBuyer() {
		return buyer;
	}

	public void setBuyer(UserInfoBean buyer) {
		this.buyer = buyer;
	}

	/**
	 * 成交买家
	 */
	private UserInfoBean buyer;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getRefundReaRemark() {
		return refundReaRemark;
	}

	public void setRefundReaRemark(String refundReaRemark) {
		this.refundReaRemark = refundReaRemark;
	}

	public String getRefundDescTip() {
		return refundDescTip;
	}

	public void setRefundDescTip(String refundDescTip) {
		this.refundDescTip = refundDescTip;
	}

	public String getRefundStateTip() {
		return refundStateTip;
	}

	public void setRefundStateTip(String refundStateTip) {
		this.refundStateTip = refundStateTip;
	}

	public ActivityBean getActivity() {
		return activity;
	}

	public void setActivity(ActivityBean activity) {
		this.activity = activity;
	}

	public GoodsInfoBean getGoodsInfo() {
		return goodsInfo;
	}

	public void setGoodsInfo(GoodsInfoBean goodsInfo) {
		this.goodsInfo = goodsInfo;
	}

	public void setButton(ArrayList<ButtonBean> button) {
		this.button = button;
	}

	public String getPaymentTime() {
		return paymentTime;
	}

	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public String getDeliveryTip() {
		return deliveryTip;
	}

	public void setDeliveryTip(String deliveryTip) {
		this.deliveryTip = deliveryTip;
	}

	/**
	 * Returns a new empty list when none is stored, so callers can iterate without a null check;
	 * that empty list is not kept, so items added to it are lost and each call returns a different
	 * list. Use setButton to store buttons.
	 */
	public ArrayList<ButtonBean> getButton() {
		if (button == null) {
			return new ArrayList<ButtonBean>();
		}
		return button;
	}

	/**
	 * Unlike getButton, this returns null when no sold data was set.
	 */
	public List<SoldBean> getSoldData() {
		return soldData;
	}

	public void setSoldData(List<SoldBean> soldData) {
		this.soldData = soldData;
	}

	
}

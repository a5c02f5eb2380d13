/*
 * Wraps a list of order summaries in the result field of a BaseDataBean subclass. Each OrderBean
 * describes one order: count, identifiers, lease dates and fees as strings, main and sub states as
 * code/name pairs, goods, buttons, user and a buy-out record. BuyOutInfo has getters only, so its
 * values can only come from code that writes its private fields directly, such as reflection.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.share.bean.ShareInfoBean;

import java.util.ArrayList;

public class OrderListBean extends BaseDataBean {


	private static final long serialVersionUID = -8042418302926750910L;

	/**
	 * Null until set, and getResult returns it as is. A caller therefore sees null for a missing
	 * list and an empty list for an empty one, and must handle both.
	 */
	private ArrayList<OrderBean> result;

	public ArrayList<OrderBean> getResult() {
		return result;
	}

	public void setResult(ArrayList<OrderBean> result) {
		this.result = result;
	}

	/**
	 * Not every field has both accessors. shareInfo, damageFee, delayFee, leaseDeposit,
	 * leaseBeginTime, leaseEndTime, leaseDays, createTime and buyOutOrder have getters only, so
	 * they stay null unless filled by direct field access.
	 */
	public static class OrderBean{
		private String deliveryType;

		private int num;// 商品总数
		private int orderType;// 订单类别
		private String articleId;
		private String orderId;
		private String tip;// 订单中单个商品
		private String leaseDays;// 时间长度
		private ShareInfoBean shareInfo;
		private String damageFee;//逾期损耗费用
		private String delayFee;//逾期费用
		private String leaseDeposit;// 保证金
		private String money;// 总价
		private String orderNo;
		private String leaseBeginTime;// 起租时间
		private String leaseEndTime;// 结租时间
		/**
		 * Both states use OrderStateBean, pairing an int code with its name. They are separate
		 * objects, and either may be null.
		 */
		private OrderStateBean subState;// 子状态
		private OrderStateBean mainState;// 主状态
		private String payFee;
		private String postSignMsg;
		private ArrayList<GoodsInfoBean> goodsList;// 商品List
		private String feeTypeName;//状态字符串
		/**
		 * A long that reads 0 when unset, the same as an explicit zero.
		 */
		private long leftPayTime;//剩余支付时间
		private ArrayList<ButtonBean> button;//按钮
		private UserInfoBean user;//用户
		private String createTime;//创建时间
		/**
		 * Despite the name, this is a DescNameCodeBean, not a string.
		 */
		private DescNameCodeBean curingStateName;//复蜡单状态编码
		/**
		 * A single goods entry held beside goodsList. The two are set independently, and nothing
		 * here requires this entry to appear in the list.
		 */
		private GoodsInfoBean goodsInfo;
		private BuyOutInfo buyOutOrder;

		/**
		 * Public with no accessors, so it is read and written directly and defaults to 0.
		 */
		public int isAuthorise;


		public String getArticleId() {
			return articleId;
		}

		public ArrayList<ButtonBean> getButton() {
			return button;
		}

		public BuyOutInfo getBuyOutOrder() {
			return buyOutOrder;
		}

		public String getCreateTime() {
			return createTime;
		}

		public DescNameCodeBean getCuringStateName() {
			return curingStateName;
		}

		public String getDamageFee() {
			return damageFee;
		}

		public String getDelayFee() {
			return delayFee;
		}

		public String getDeliveryType() {
			return deliveryType;
		}

		public String getFeeTypeName() {
			return feeTypeName;
		}

		public GoodsInfoBean getGoodsInfo() {
			return goodsInfo;
		}

		public ArrayList<GoodsInfoBean> getGoodsList() {
			return goodsList;
		}

		public String getLeaseBeginTime() {
			return leaseBeginTime;
		}

		public String getLeaseDays() {
			return leaseDays;
		}

		public String getLeaseDeposit() {
			return leaseDeposit;
		}

		public String getLeaseEndTime() {
			return leaseEndTime;
		}

		public long getLeftPayTime() {
			return leftPayTime;
		}

		public OrderStateBean getMainState() {
			return mainState;
		}

		public String getMoney() {
			return money;
		}

		public int getNum() {
			return num;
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

		public String getPostSignMsg() {
			return postSignMsg;
		}

		public ShareInfoBean getShareInfo() {
			return shareInfo;
		}

		public OrderStateBean getSubState() {
			return subState;
		}

		public String getTip() {
			return tip;
		}

		public UserInfoBean getUser() {
			return user;
		}

		public void setArticleId(String articleId) {
			this.articleId = articleId;
		}

		public void setButton(ArrayList<ButtonBean> button) {
			this.button = button;
		}

		public void setCuringStateName(DescNameCodeBean curingStateName) {
			this.curingStateName = curingStateName;
		}

		public void setDeliveryType(String deliveryType) {
			this.deliveryType = deliveryType;
		}

		public void setFeeTypeName(String feeTypeName) {
			this.feeTypeName = feeTypeName;
		}

		public void setGoodsInfo(GoodsInfoBean goodsInfo) {
			this.goodsInfo = goodsInfo;
		}

		public void setGoodsList(ArrayList<GoodsInfoBean> goodsList) {
			this.goodsList = goodsList;
		}

		public void setLeftPayTime(long leftPayTime) {
			this.leftPayTime = leftPayTime;
		}

		public void setMainState(OrderStateBean mainState) {
			this.mainState = mainState;
		}

		public void setMoney(String money) {
			this.money = money;
		}

		public void setNum(int num) {
			this.num = num;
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

		public void setPostSignMsg(String postSignMsg) {
			this.postSignMsg = postSignMsg;
		}

		public void setSubState(OrderStateBean subState) {
			this.subState = subState;
		}

		public void setTip(String tip) {
			this.tip = tip;
		}

		public void setUser(UserInfoBean user) {
			this.user = user;
		}

		/**
		 * A state object that was created but never filled has code 0 and name null. Code 0 alone
		 * therefore does not prove a real state was sent.
		 */
		public static class OrderStateBean {
			private int code;
			private String name;

			public int getCode() {
				return code;
			}

			public String getName() {
				return name;
			}

			public void setCode(int code) {
				this.code = code;
			}

			public void setName(String name) {
				this.name = name;
			}
		}
	}

	/**
	 * Mixes double amounts (leasePay, leaseDeposit, pointScorePrice) with string ones. When
	 * absent, the doubles read 0.0 and the strings read null, so callers check the two kinds
	 * differently.
	 */
	public static class BuyOutInfo{
		private String redBagReturn;
		private String orderId;
		private double leasePay;
		private double leaseDeposit;
		private String discountFee;
		private String payFee;
		private double pointScorePrice;
		private String asRentFee;
		private String leasePayDeposit;

		public String getAsRentFee() {
			return asRentFee;
		}

		public String getDiscountFee() {
			return discountFee;
		}

		public double getLeaseDeposit() {
			return leaseDeposit;
		}

		public double getLeasePay() {
			return leasePay;
		}

		public String getLeasePayDeposit() {
			return leasePayDeposit;
		}

		public String getOrderId() {
			return orderId;
		}

		public String getPayFee() {
			return payFee;
		}

		public double getPointScorePrice() {
			return pointScorePrice;
		}

		public String getRedBagReturn() {
			return redBagReturn;
		}
	}
}

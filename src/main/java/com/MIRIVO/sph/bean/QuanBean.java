/*
 * Models a coupon list response. The outer bean carries an AdvBean, overdue, used and not-yet-used
 * counts, and the coupon list itself. The nested BonusBean describes one coupon. Values move only
 * through getters, setters and public fields. BonusBean.modeName is the single method that derives
 * a value, turning couponMode into a display label. BonusBean also carries two view flags, isShow
 * and showDetail, that start false and sit beside the response data in the same object.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.bean.AdvBean;

import java.util.ArrayList;

public class QuanBean extends BaseDataBean {

	/**
	 * Serialization id used when instances are serialized through the superclass; changing it
	 * breaks loading of previously serialized data.
	 */
	private static final long serialVersionUID = 3459766723811834515L;

	/**
	 * One coupon. Some fields are private with accessors, others are public and also have getters;
	 * both routes reach the same storage, so a public field and its getter always agree.
	 */
	public static class BonusBean {
		private String bonusId;
		private String bonusName;
		private int bonusNum;
		private String bonusTypeDesc;
		private String bonusTypeId;
		private String cateId;
		private String couponType;
		private String getTimeStr;
		private int grabOver;
		private String jumpUrl;
		private String merchantId;
		private int minGoodsAmount;
		private String orderId;
		private int received;
		private int receivedNum;
		private String subCateId;
		private int usedNum;
		public String bonusDescribe;
		public String bonusMoney;
		public String bonusTypeName;
		public String brandName;
		public String couponFlag;// 红包标识 [normal普通红包,plcoffer平台优惠券,shopcoffer店铺优惠券,disccoffer折扣券,expresscoffer包邮券,specialgoods
									// 指定商品券, catecoffer品类券, brandcoffer 品牌券]
		public String endTimeStr, startTimeStr;
		/**
		 * Defaults to 0 when never assigned; the start and end time strings above are kept as text
		 * and never parsed here.
		 */
		public int validDays;
		public String merchantName;
		public String useExplain;
		private String supportedGoods;
		public int couponMode;// 优惠券类型[1店铺券，2平台券]
		private int state; // 1表示可用,0表示不可用，

		private String mCateId;
		private String mCateName;
		private String mBrandId;
		private String mBrandName;

		private boolean isShow = false; // 是否显示底
		/**
		 * Default false; its setter is named setIsShowDetail while the getter is isShowDetail.
		 */
		private boolean showDetail;
		private String useTimeStr;

		public String getBonusDescribe() {
			return bonusDescribe;
		}

		public String getBonusId() {
			return bonusId;
		}

		public String getBonusMoney() {
			return bonusMoney;
		}

		public String getBonusName() {
			return bonusName;
		}

		public int getBonusNum() {
			return bonusNum;
		}

		public String getBonusTypeDesc() {
			return bonusTypeDesc;
		}

		public String getBonusTypeId() {
			return bonusTypeId;
		}

		public String getBonusTypeName() {
			return bonusTypeName;
		}

		public String getBrandName() {
			return brandName;
		}

		public String getCateId() {
			return cateId;
		}

		public String getCouponFlag() {
			return couponFlag;
		}

		public int getCouponMode() {
			return couponMode;
		}

		public String getCouponType() {
			return couponType;
		}

		public String getEndTimeStr() {
			return endTimeStr;
		}

		public String getGetTimeStr() {
			return getTimeStr;
		}

		public int getGrabOver() {
			return grabOver;
		}

		public String getJumpUrl() {
			return jumpUrl;
		}

		public String getMerchantId() {
			return merchantId;
		}

		public String getMerchantName() {
			return merchantName;
		}

		public int getMinGoodsAmount() {
			return minGoodsAmount;
		}

		public String getOrderId() {
			return orderId;
		}

		public int getReceived() {
			return received;
		}

		public int getReceivedNum() {
			return receivedNum;
		}

		public String getStartTimeStr() {
			return startTimeStr;
		}

		public int getState() {
			return state;
		}

		public String getSubCateId() {
			return subCateId;
		}

		public String getSupportedGoods() {
			return supportedGoods;
		}

		public String getUseTimeStr() {
			return useTimeStr;
		}

		public int getUsedNum() {
			return usedNum;
		}

		public int getValidDays() {
			return validDays;
		}

		public String getmBrandId() {
			return mBrandId;
		}

		public String getmBrandName() {
			return mBrandName;
		}

		public String getmCateId() {
			return mCateId;
		}

		public String getmCateName() {
			return mCateName;
		}

		public boolean isShow() {
			return isShow;
		}

		public boolean isShowDetail() {
			return showDetail;
		}

		/**
		 * Only couponMode 1 yields "店铺". The value 2, the unset default 0 and any other number all
		 * yield "平台".
		 */
		public String modeName() {
			return couponMode == 1 ? "店铺" : "平台";
		}

		public void setBonusDescribe(String bonusDescribe) {
			this.bonusDescribe = bonusDescribe;
		}

		public void setBonusId(String bonusId) {
			this.bonusId = bonusId;
		}

		public void setBonusMoney(String bonusMoney) {
			this.bonusMoney = bonusMoney;
		}

		public void setBonusName(String bonusName) {
			this.bonusName = bonusName;
		}

		public void setBonusNum(int bonusNum) {
			this.bonusNum = bonusNum;
		}

		public void setBonusTypeDesc(String bonusTypeDesc) {
			this.bonusTypeDesc = bonusTypeDesc;
		}

		public void setBonusTypeId(String bonusTypeId) {
			this.bonusTypeId = bonusTypeId;
		}

		public void setBonusTypeName(String bonusTypeName) {
			this.bonusTypeName = bonusTypeName;
		}

		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}

		public void setCateId(String cateId) {
			this.cateId = cateId;
		}

		public void setCouponFlag(String couponFlag) {
			this.couponFlag = couponFlag;
		}

		public void setCouponMode(int couponMode) {
			this.couponMode = couponMode;
		}

		public void setCouponType(String couponType) {
			this.couponType = couponType;
		}

		public void setEndTimeStr(String endTimeStr) {
			this.endTimeStr = endTimeStr;
		}

		public void setGetTimeStr(String getTimeStr) {
			this.getTimeStr = getTimeStr;
		}

		public void setGrabOver(int grabOver) {
			this.grabOver = grabOver;
		}

		/**
		 * Writes showDetail, the field read by isShowDetail.
		 */
		public void setIsShowDetail(boolean showDetail) {
			this.showDetail = showDetail;
		}

		public void setJumpUrl(String jumpUrl) {
			this.jumpUrl = jumpUrl;
		}

		public void setMerchantId(String merchantId) {
			this.merchantId = merchantId;
		}

		public void setMerchantName(String merchantName) {
			this.merchantName = merchantName;
		}

		public void setMinGoodsAmount(int minGoodsAmount) {
			this.minGoodsAmount = minGoodsAmount;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public void setReceived(int received) {
			this.received = received;
		}

		public void setReceivedNum(int receivedNum) {
			this.receivedNum = receivedNum;
		}

		/**
		 * Writes isShow, the field read by isShow().
		 */
		public void setShow(boolean show) {
			isShow = show;
		}

		public void setStartTimeStr(String startTimeStr) {
			this.startTimeStr = startTimeStr;
		}

		public void setState(int state) {
			this.state = state;
		}

		public void setSubCateId(String subCateId) {
			this.subCateId = subCateId;
		}

		public void setSupportedGoods(String supportedGoods) {
			this.supportedGoods = supportedGoods;
		}

		public void setUseTimeStr(String useTimeStr) {
			this.useTimeStr = useTimeStr;
		}

		public void setUsedNum(int usedNum) {
			this.usedNum = usedNum;
		}

		public void setValidDays(int validDays) {
			this.validDays = validDays;
		}

		public void setmBrandId(String mBrandId) {
			this.mBrandId = mBrandId;
		}

		public void setmBrandName(String mBrandName) {
			this.mBrandName = mBrandName;
		}

		public void setmCateId(String mCateId) {
			this.mCateId = mCateId;
		}

		public void setmCateName(String mCateName) {
			this.mCateName = mCateName;
		}
	}

	/**
	 * Null when the response omits it or setBonusAdv has not been called.
	 */
	private AdvBean bonusAdv;
	private int overdueNum;
	/**
	 * Null until set; setResult stores the caller's list reference as is, so later changes to that
	 * list show through getResult.
	 */
	private ArrayList<BonusBean> result;

	/**
	 * Outer-level count, distinct from the per-coupon BonusBean.usedNum of the same name.
	 */
	private int usedNum;

	private int willUseNum;// 未使用

	public AdvBean getBonusAdv() {
		return bonusAdv;
	}

	public int getOverdueNum() {
		return overdueNum;
	}

	public ArrayList<BonusBean> getResult() {
		return result;
	}

	public int getUsedNum() {
		return usedNum;
	}

	public int getWillUseNum() {
		return willUseNum;
	}

	public void setBonusAdv(AdvBean bonusAdv) {
		this.bonusAdv = bonusAdv;
	}

	public void setOverdueNum(int overdueNum) {
		this.overdueNum = overdueNum;
	}

	public void setResult(ArrayList<BonusBean> result) {
		this.result = result;
	}

	public void setUsedNum(int usedNum) {
		this.usedNum = usedNum;
	}

	public void setWillUseNum(int willUseNum) {
		this.willUseNum = willUseNum;
	}

}

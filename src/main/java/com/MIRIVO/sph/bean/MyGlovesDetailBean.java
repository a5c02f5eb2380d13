/*
 * Holds the details of one booking as plain data: status, creation time, an assigned UserInfoBean,
 * uploaded image strings, shipping entries, and the booked items split into lists by
 * price-confirmation outcome, plus return shipments and two addresses. The outer class and its
 * static nested types only store values: every getter returns its field as stored and every setter
 * replaces it, with no checks, copies or defaults, so object and list fields stay null and numbers
 * stay zero until set. Most prices are kept as strings, while ConfirmPriceList carries its
 * trade-rate figures as doubles.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.bean.AdvBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * state and stateName are stored apart, so changing one never updates the other; code that changes
 * state must set the matching name itself.
 */
public class MyGlovesDetailBean{
	/**
	 * An int that reads 0 when never set, so 0 cannot be told apart from a missing state.
	 */
	private int state;			//状态
	private String stateName;	//状态名
	private String createTime;	//发布时间
	private String bookingNo;	//订单编号
	private UserInfoBean estimator;//鉴定师
	/**
	 * One string per uploaded image; the list is null until setContent runs, so iterate only after
	 * a null check.
	 */
	private ArrayList<String> content;	//上传的图片
	/**
	 * sendExpress holds plain strings with no structure; ReturnList is the structured shipping
	 * type.
	 */
	private ArrayList<String> sendExpress;	//快递
	/**
	 * The three price lists are independent fields: nothing here moves an item from
	 * waitConfirmPriceList into confirmPriceList or denyPriceList, so any caller that changes an
	 * item's outcome must update each affected list.
	 */
	private ArrayList<WaitConfirmPriceList> waitConfirmPriceList;//待确认是否达成估价
	private ArrayList<ConfirmPriceList> confirmPriceList;	//估价成功列表
	private ArrayList<DenyPriceList> denyPriceList;	//没有达成确认的列表
	private ArrayList<ReturnList> returnList;	//返回邮递的列表
	/**
	 * returnAddress and platformAddress share the ReturnAddress type, so both expose the same
	 * getters; only the field they sit in tells them apart.
	 */
	private ReturnAddress returnAddress;	//返回地址
	private ReturnAddress platformAddress;	//平台地址
	private AdvBean adv;//广告
	/**
	 * bookingId and bookingNo are separate strings with no link kept between them.
	 */
	private String bookingId;	//订单号
	/**
	 * Booking-level buttons, separate from the per-item button lists in the nested types.
	 */
	private ArrayList<ButtonBean> button;
	
	/**
	 * Getters hand back the stored reference itself, so changing a returned list or object changes
	 * this bean.
	 */
	public AdvBean getAdv() {
		return adv;
	}
	public String getBookingId() {
		return bookingId;
	}
	public String getBookingNo() {
		return bookingNo;
	}
	public ArrayList<ButtonBean> getButton() {
		return button;
	}
	public ArrayList<ConfirmPriceList> getConfirmPriceList() {
		return confirmPriceList;
	}
	public ArrayList<String> getContent() {
		return content;
	}
	public String getCreateTime() {
		return createTime;
	}
	public ArrayList<DenyPriceList> getDenyPriceList() {
		return denyPriceList;
	}
	public UserInfoBean getEstimator() {
		return estimator;
	}
	public ReturnAddress getPlatformAddress() {
		return platformAddress;
	}
	public ReturnAddress getReturnAddress() {
		return returnAddress;
	}
	public ArrayList<ReturnList> getReturnList() {
		return returnList;
	}
	public ArrayList<String> getSendExpress() {
		return sendExpress;
	}
	public int getState() {
		return state;
	}
	public String getStateName() {
		return stateName;
	}
	public ArrayList<WaitConfirmPriceList> getWaitConfirmPriceList() {
		return waitConfirmPriceList;
	}
	/**
	 * Setters keep the passed reference rather than a copy: later changes the caller makes to that
	 * list show through here, and passing null clears the field.
	 */
	public void setAdv(AdvBean adv) {
		this.adv = adv;
	}
	public void setBookingId(String bookingId) {
		this.bookingId = bookingId;
	}
	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}
	public void setButton(ArrayList<ButtonBean> button) {
		this.button = button;
	}
	public void setConfirmPriceList(ArrayList<ConfirmPriceList> confirmPriceList) {
		this.confirmPriceList = confirmPriceList;
	}
	public void setContent(ArrayList<String> content) {
		this.content = content;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setDenyPriceList(ArrayList<DenyPriceList> denyPriceList) {
		this.denyPriceList = denyPriceList;
	}
	public void setEstimator(UserInfoBean estimator) {
		this.estimator = estimator;
	}
	public void setPlatformAddress(ReturnAddress platformAddress) {
		this.platformAddress = platformAddress;
	}
	public void setReturnAddress(ReturnAddress returnAddress) {
		this.returnAddress = returnAddress;
	}
	public void setReturnList(ArrayList<ReturnList> returnList) {
		this.returnList = returnList;
	}
	public void setSendExpress(ArrayList<String> sendExpress) {
		this.sendExpress = sendExpress;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	public void setWaitConfirmPriceList(
			ArrayList<WaitConfirmPriceList> waitConfirmPriceList) {
		this.waitConfirmPriceList = waitConfirmPriceList;
	}
	/**
	 * 待确认是否达成估价
	 * @ClassName: WaitConfirmPriceList 
	 */
	public static class WaitConfirmPriceList{
		private String barcode;//条码
		private String brandName;//品牌名
		/**
		 * Both bounds are strings, so compare them with salePrice only after parsing: as text,
		 * "100" sorts before "99".
		 */
		private String maxCheckPrice;//平台最高价
		private String minCheckPrice;//平台最低价
		private String desc;//描述
		/**
		 * Seconds held as text; a countdown must parse it, for example "90" gives 1 min 30 s, and
		 * must handle null or non-numeric values itself since nothing here checks them.
		 */
		private String leftConfirmPriceTime;//剩余确认倒计时秒数
		private String salePrice;//卖家出售价格
		/**
		 * Per-item buttons, kept apart from the booking-level button list of the outer class.
		 */
		private ArrayList<ButtonBean>  button;
		public String getBarcode() {
			return barcode;
		}
		public String getBrandName() {
			return brandName;
		}
		public ArrayList<ButtonBean> getButton() {
			return button;
		}
		public String getDesc() {
			return desc;
		}
		public String getLeftConfirmPriceTime() {
			return leftConfirmPriceTime;
		}
		public String getMaxCheckPrice() {
			return maxCheckPrice;
		}
		public String getMinCheckPrice() {
			return minCheckPrice;
		}
		public String getSalePrice() {
			return salePrice;
		}
		public void setBarcode(String barcode) {
			this.barcode = barcode;
		}
		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}
		public void setButton(ArrayList<ButtonBean> button) {
			this.button = button;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
		public void setLeftConfirmPriceTime(String leftConfirmPriceTime) {
			this.leftConfirmPriceTime = leftConfirmPriceTime;
		}
		public void setMaxCheckPrice(String maxCheckPrice) {
			this.maxCheckPrice = maxCheckPrice;
		}
		public void setMinCheckPrice(String minCheckPrice) {
			this.minCheckPrice = minCheckPrice;
		}
		public void setSalePrice(String salePrice) {
			this.salePrice = salePrice;
		}
	}
	/**
	 * 估价成功的实体
	 * @ClassName: ConfirmPriceList 
	 */
	public static class ConfirmPriceList implements Serializable{
		/**
		 * ConfirmPriceList is the only nested type here declared Serializable; it has no
		 * serialVersionUID, so the runtime derives one from the class shape and adding or removing
		 * a field changes it.
		 */
		private String goodsId;//商品id
		private String tip;		//标签提示文案
		private String desc;		//说明文案
		private String barcode;
		private String thumbnail;	
		private String title;
		private String brandName;
		private String salePrice;	//卖家出售价格
		private String ensureSalePrice;//保证金
		private String maxCheckPrice;		//最高回收价
		private String minCheckPrice;		//最低回收价
		private String platformBuyPrice;	//平台回收价
		/**
		 * Unlike the string price fields, these two and tradeRate are doubles: unset they read 0.0
		 * rather than null, so an absent figure looks like a real zero.
		 */
		private double maxTradeRatePrice;//平台最高预计到账金额或平台最高卖家到手价
		private double minTradeRatePrice;//平台最低预计到账金额或平台最低卖家到手价
		private double tradeRate;	//手续费
		private String commonwealMoney;//公益红包
		private String userPrice;		//卖家估价
		/**
		 * ensureSale and ensureSalePrice are distinct fields with their own accessors; setting one
		 * leaves the other unchanged.
		 */
		private String ensureSale;//保证金
		/**
		 * state and goodsState are separate ints, both 0 until set, and stateName is not derived
		 * from either.
		 */
		private int state;	//状态
		private String stateName;	
		private ArrayList<ButtonBean> button;
		private int goodsState;	//商品状态
		/**
		 * cateId is a string, so compare it with equals rather than ==.
		 */
		private String cateId;
		
		public String getBarcode() {
			return barcode;
		}
		public String getBrandName() {
			return brandName;
		}
		public ArrayList<ButtonBean> getButton() {
			return button;
		}
		public String getCateId() {
			return cateId;
		}
		public String getCommonwealMoney() {
			return commonwealMoney;
		}
		public String getDesc() {
			return desc;
		}
		public String getEnsureSale() {
			return ensureSale;
		}
		public String getEnsureSalePrice() {
			return ensureSalePrice;
		}
		public String getGoodsId() {
			return goodsId;
		}
		public int getGoodsState() {
			return goodsState;
		}
		public String getMaxCheckPrice() {
			return maxCheckPrice;
		}
		public double getMaxTradeRatePrice() {
			return maxTradeRatePrice;
		}
		public String getMinCheckPrice() {
			return minCheckPrice;
		}
		public double getMinTradeRatePrice() {
			return minTradeRatePrice;
		}
		public String getPlatformBuyPrice() {
			return platformBuyPrice;
		}
		public String getSalePrice() {
			return salePrice;
		}
		public int getState() {
			return state;
		}
		public String getStateName() {
			return stateName;
		}
		public String getThumbnail() {
			return thumbnail;
		}
		public String getTip() {
			return tip;
		}
		public String getTitle() {
			return title;
		}
		public double getTradeRate() {
			return tradeRate;
		}
		public String getUserPrice() {
			return userPrice;
		}
		public void setBarcode(String barcode) {
			this.barcode = barcode;
		}
		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}
		public void setButton(ArrayList<ButtonBean> button) {
			this.button = button;
		}
		public void setCateId(String cateId) {
			this.cateId = cateId;
		}
		public void setCommonwealMoney(String commonwealMoney) {
			this.commonwealMoney = commonwealMoney;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
		public void setEnsureSale(String ensureSale) {
			this.ensureSale = ensureSale;
		}
		public void setEnsureSalePrice(String ensureSalePrice) {
			this.ensureSalePrice = ensureSalePrice;
		}
		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
		}
		public void setGoodsState(int goodsState) {
			this.goodsState = goodsState;
		}
		public void setMaxCheckPrice(String maxCheckPrice) {
			this.maxCheckPrice = maxCheckPrice;
		}
		public void setMaxTradeRatePrice(double maxTradeRatePrice) {
			this.maxTradeRatePrice = maxTradeRatePrice;
		}
		public void setMinCheckPrice(String minCheckPrice) {
			this.minCheckPrice = minCheckPrice;
		}
		public void setMinTradeRatePrice(double minTradeRatePrice) {
			this.minTradeRatePrice = minTradeRatePrice;
		}
		public void setPlatformBuyPrice(String platformBuyPrice) {
			this.platformBuyPrice = platformBuyPrice;
		}
		public void setSalePrice(String salePrice) {
			this.salePrice = salePrice;
		}
		public void setState(int state) {
			this.state = state;
		}
		public void setStateName(String stateName) {
			this.stateName = stateName;
		}
		public void setThumbnail(String thumbnail) {
			this.thumbnail = thumbnail;
		}
		public void setTip(String tip) {
			this.tip = tip;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setTradeRate(double tradeRate) {
			this.tradeRate = tradeRate;
		}
		public void setUserPrice(String userPrice) {
			this.userPrice = userPrice;
		}
		
		
	}
	/**
	 * 估价失败的实体
	 * @ClassName: DenyPriceList 
	 */
	public static class DenyPriceList{
		/**
		 * Holds only four text fields and, unlike the waiting and confirmed item types, no button
		 * list.
		 */
		private String barcode; 
		private String brandName;	
		private String desc;
		private String salePrice;
		public String getBarcode() {
			return barcode;
		}
		public String getBrandName() {
			return brandName;
		}
		public String getDesc() {
			return desc;
		}
		public String getSalePrice() {
			return salePrice;
		}
		public void setBarcode(String barcode) {
			this.barcode = barcode;
		}
		public void setBrandName(String brandName) {
			this.brandName = brandName;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
		public void setSalePrice(String salePrice) {
			this.salePrice = salePrice;
		}
	}
	/**
	 * 返回邮递的实体
	 * @ClassName: ReturnList 
	 */
	public static class ReturnList{
		/**
		 * expressType and expressNo are free text; nothing here pairs them or checks the number
		 * format.
		 */
		private String expressType;
		private String expressNo;
		private String desc;
		public String getDesc() {
			return desc;
		}
		public String getExpressNo() {
			return expressNo;
		}
		public String getExpressType() {
			return expressType;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
		public void setExpressNo(String expressNo) {
			this.expressNo = expressNo;
		}
		public void setExpressType(String expressType) {
			this.expressType = expressType;
		}
	}
	/**
	 * 返回地址
	 * @ClassName: ReturnAddress 
	 */
	public static class ReturnAddress{
		private String publistName;
		private String bookingName;
		/**
		 * phone is kept as a string, so leading zeros and symbols survive; its format is not
		 * checked.
		 */
		private String phone;
		private String recName;
		private String address;
		public String getAddress() {
			return address;
		}
		public String getBookingName() {
			return bookingName;
		}
		public String getPhone() {
			return phone;
		}
		public String getPublistName() {
			return publistName;
		}
		public String getRecName() {
			return recName;
		}
		public void setAddress(String address) {
			this.address = address;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public void setRecName(String recName) {
			this.recName = recName;
		}
	} 
}

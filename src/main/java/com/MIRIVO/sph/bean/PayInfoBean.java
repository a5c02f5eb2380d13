/*
 * Holds what is needed to start or show a payment: order id and price, seller, goods, share data,
 * bank transfer details, an HTML payload, and a nested PayResultBean with payment parameters and
 * signatures. Both classes implement Serializable. Java serialization of an instance succeeds only
 * if every non-null object it references is serializable too. getGoods never returns null, while
 * the other getters return what was stored.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.share.bean.ShareInfoBean;

import java.io.Serializable;

public class PayInfoBean implements Serializable {


	/**
	 * Version tag for Java serialization. Changing it makes objects serialized under the old value
	 * fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 3476780135691973526L;

	public static final int PM = 70;
	public static final int YH = 200;
	public static final int SQ = 110;
	/**手套*/
	public static final int GLOVES = 10;
	public static final int C2C  = 5;

	/**
	 * orderId is public and also has accessors, so it can be changed either way. price is public
	 * with no accessors.
	 */
	public String orderId;//订单号
	public String price;//支付金额

	/**
	 * Has a getter but no setter, like shareInfos, so both stay null unless written directly.
	 */
	private String waitRetPointDesc;
	private String toPayHTML;
	private String title;
	private String account;
	private String bankName;
	private String accountNo;
	private UserInfoBean seller;
	private PayResultBean result;
	private GoodsInfoBean goods;
	/**
	 * A different type from shareInfo below. The two fields are filled and read separately.
	 */
	private ShareInfos  shareInfos;
	private ShareInfoBean  shareInfo;


	public String getAccount() {
		return account;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getBankName() {
		return bankName;
	}

	public GoodsInfoBean getGoods() {
		// While goods is null, each call builds a new empty GoodsInfoBean without storing it.
		// Changes made to that object are lost, and two calls return different objects.
		if (goods == null) {
			return new GoodsInfoBean();
		}
		return goods;
	}

	public String getOrderId() {
		return orderId;
	}

	public PayResultBean getResult() {
		return result;
	}

	public UserInfoBean getSeller() {
		return seller;
	}

	public ShareInfoBean getShareInfo() {
		return shareInfo;
	}

	public ShareInfos getShareInfos() {
		return shareInfos;
	}

	public String getTitle() {
		return title;
	}

	public String getToPayHTML() {
		return toPayHTML;
	}

	public String getWaitRetPointDesc() {
		return waitRetPointDesc;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setGoods(GoodsInfoBean goods) {
		this.goods = goods;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setResult(PayResultBean result) {
		this.result = result;
	}

	public void setSeller(UserInfoBean seller) {
		this.seller = seller;
	}

	public void setShareInfo(ShareInfoBean shareInfo) {
		this.shareInfo = shareInfo;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setToPayHTML(String toPayHTML) {
		this.toPayHTML = toPayHTML;
	}

	/**
	 * Fields such as out_trade_no and _input_charset keep their underscores, and their accessors
	 * follow that spelling (getOut_trade_no, get_input_charset). Any mapping by property name
	 * therefore sees these exact names.
	 */
	public static class PayResultBean implements Serializable {


		/**
		 * Separate version tag from the outer class, since the nested class is serialized as its
		 * own type.
		 */
		private static final long serialVersionUID = 4168977690147217845L;
		private String appid;//微信
		private String noncestr;//微信
		private String payInfo;
		private String body;
		private String orderId;
		private String out_trade_no;



		/**
		 * package is a reserved word in Java and cannot be a field name, hence package_info.
		 */
		private String package_info;//微信
		private String partner;
		private String partnerid;//微信
		private String prepayid;//微信
		private String sign;

		private String subject;
		/**
		 * The amount is text. No formatting or validation of it happens in this class.
		 */
		private String total_fee;
		private String timestamp; //微信


		private String _input_charset;

		private String notify_url;
		private String sign_type;
		private String service;
		private String payment_type;
		private String seller_id;
		private String signData;

		public String getAppid() {
			return appid;
		}


		public String getBody() {
			return body;
		}

		public String getNoncestr() {
			return noncestr;
		}

		public String getNotify_url() {
			return notify_url;
		}

		public String getOrderId() {
			return orderId;
		}

		public String getOut_trade_no() {
			return out_trade_no;
		}

		public String getPackage_info() {
			return package_info;
		}

		public String getPartner() {
			return partner;
		}

		public String getPartnerid() {
			return partnerid;
		}

		public String getPayInfo() {
			return payInfo;
		}

		public String getPayment_type() {
			return payment_type;
		}

		public String getPrepayid() {
			return prepayid;
		}

		public String getSeller_id() {
			return seller_id;
		}

		public String getService() {
			return service;
		}

		public String getSign() {
			return sign;
		}

		public String getSignData() {
			return signData;
		}

		public String getSign_type() {
			return sign_type;
		}

		public String getSubject() {
			return subject;
		}

		public String getTimestamp() {
			return timestamp;
		}

		public String getTotal_fee() {
			return total_fee;
		}

		public String get_input_charset() {
			return _input_charset;
		}

		public void setAppid(String appid) {
			this.appid = appid;
		}

		public void setBody(String body) {
			this.body = body;
		}

		public void setNoncestr(String noncestr) {
			this.noncestr = noncestr;
		}

		public void setNotify_url(String notify_url) {
			this.notify_url = notify_url;
		}

		public void setOrderId(String orderId) {
			this.orderId = orderId;
		}

		public void setOut_trade_no(String out_trade_no) {
			this.out_trade_no = out_trade_no;
		}

		public void setPackage_info(String package_info) {
			this.package_info = package_info;
		}

		public void setPartner(String partner) {
			this.partner = partner;
		}

		public void setPartnerid(String partnerid) {
			this.partnerid = partnerid;
		}

		public void setPayInfo(String payInfo) {
			this.payInfo = payInfo;
		}

		public void setPayment_type(String payment_type) {
			this.payment_type = payment_type;
		}

		public void setPrepayid(String prepayid) {
			this.prepayid = prepayid;
		}

		public void setSeller_id(String seller_id) {
			this.seller_id = seller_id;
		}

		public void setService(String service) {
			this.service = service;
		}

		public void setSign(String sign) {
			this.sign = sign;
		}

		public void setSignData(String signData) {
			this.signData = signData;
		}

		public void setSign_type(String sign_type) {
			this.sign_type = sign_type;
		}

		public void setSubject(String subject) {
			this.subject = subject;
		}

		public void setTimestamp(String timestamp) {
			this.timestamp = timestamp;
		}

		public void setTotal_fee(String total_fee) {
			this.total_fee = total_fee;
		}

		/**
		 * The parameter name differs from the field, so the assignment needs no this qualifier; it
		 * still writes _input_charset.
		 */
		public void set_input_charset(String inputCharset) {
			_input_charset = inputCharset;
		}
	}
}

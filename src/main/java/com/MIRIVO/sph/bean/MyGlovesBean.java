/*
 * Booking list payload: an estimator user plus a GlovesFBean page whose result holds GlovesBean
 * rows. Each row carries a price, thumbnail, state, ids, title, tip, text lines and buttons. Every
 * member is a plain field behind a getter/setter pair, except getHandPriceName, which changes its
 * value on read.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.utils.AppUtils;

import java.util.ArrayList;

public class MyGlovesBean {
	private UserInfoBean estimator;
	private GlovesFBean bookingList;

	public GlovesFBean getBookingList() {
		return bookingList;
	}

	public UserInfoBean getEstimator() {
		return estimator;
	}

	public void setBookingList(GlovesFBean bookingList) {
		this.bookingList = bookingList;
	}

	public void setEstimator(UserInfoBean estimator) {
		this.estimator = estimator;
	}

	public static class GlovesFBean extends BaseDataBean {
		private static final long serialVersionUID = -8810579328634583910L;
		private ArrayList<GlovesBean> result;

		public ArrayList<GlovesBean> getResult() {
			return result;
		}

		public void setResult(ArrayList<GlovesBean> result) {
			this.result = result;
		}

		public static class GlovesBean {
			private String createTime;
			private String handPrice;
			private String thumbnail;
			private String goodsStateName;
			private int goodsNum;
			/**
			 * bookingId is a long while bookingNo and checkUpId are Strings; they are separate
			 * fields, and nothing here derives one from another.
			 */
			private long bookingId;
			private String checkUpId;
			private String bookingNo;
			private String title;
            private String tip;
			private int state;
			private String stateName;

			private String handPriceName;

			/**
			 * content holds lines of text and button holds the row's ButtonBean entries. Both
			 * getters return the stored lists, so edits made through them change this row.
			 */
			private ArrayList<String> content;
			private ArrayList<ButtonBean> button;

			public long getBookingId() {
				return bookingId;
			}

			public String getBookingNo() {
				return bookingNo;
			}

			public ArrayList<ButtonBean> getButton() {
				return button;
			}

			public String getCheckUpId() {
				return checkUpId;
			}

			public ArrayList<String> getContent() {
				return content;
			}

			public String getCreateTime() {
				return createTime;
			}

			public int getGoodsNum() {
				return goodsNum;
			}

			public String getGoodsStateName() {
				return goodsStateName;
			}

			public String getHandPrice() {
				return handPrice;
			}

			/**
			 * Adds a full-width colon when AppUtils.isBlank reports the name as not blank;
			 * otherwise it returns the stored value unchanged. Example: "Price" gives "Price：".
			 * The colon is added on every read and never stored. If this getter's result is passed
			 * back into setHandPriceName, the colon is stored and the next read returns two.
			 */
			public String getHandPriceName() {
				if (!AppUtils.isBlank(handPriceName)) {
					return handPriceName + "：";
				}
				return handPriceName;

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

			public void setBookingId(long bookingId) {
				this.bookingId = bookingId;
			}

			public void setBookingNo(String bookingNo) {
				this.bookingNo = bookingNo;
			}

			public void setButton(ArrayList<ButtonBean> button) {
				this.button = button;
			}

			public void setContent(ArrayList<String> content) {
				this.content = content;
			}

			public void setCreateTime(String createTime) {
				this.createTime = createTime;
			}

			public void setGoodsNum(int goodsNum) {
				this.goodsNum = goodsNum;
			}

			public void setHandPrice(String handPrice) {
				this.handPrice = handPrice;
			}

			public void setHandPriceName(String handPriceName) {
				this.handPriceName = handPriceName;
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

		}
	}
}

/*
 * Carries the list of goods to pay for, each with a goods id, a live id, a quantity and a
 * canFirstPrice string.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

public class PayGoodsBeanV272 {

	private ArrayList<PayGoodsChildBean> payGoods;

	public ArrayList<PayGoodsChildBean> getPayGoods() {
		return payGoods;
	}

	public void setPayGoods(ArrayList<PayGoodsChildBean> payGoods) {
		this.payGoods = payGoods;
	}

	public static class PayGoodsChildBean {
		private String goodsId;
		private String liveId;
		private int num;
		/**
		 * Starts as "0" instead of null, so a reader gets "0" when nothing assigns it. It has no
		 * accessors and is written directly.
		 */
		public String canFirstPrice="0";

		public String getGoodsId() {
			return goodsId;
		}

		public String getLiveId() {
			return liveId;
		}

		public int getNum() {
			return num;
		}

		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
		}

		public void setLiveId(String liveId) {
			this.liveId = liveId;
		}

		public void setNum(int num) {
			this.num = num;
		}
	}
}

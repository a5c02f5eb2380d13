/*
 * Holds the current shop's coupons as a list of QuanBean.BonusBean under result, on top of
 * BaseDataBean. The list is null until setResult is called.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

/**
 * 当前店铺的优惠券
 *
 */
public class ShopCouponoListInfoBean extends BaseDataBean{

	private static final long serialVersionUID = 9222446088615642539L;

	private ArrayList<QuanBean.BonusBean> result;

	public ArrayList<QuanBean.BonusBean> getResult() {
		return result;
	}

	public void setResult(ArrayList<QuanBean.BonusBean> result) {
		this.result = result;
	}

}

/*
 * Wraps one page of release-center results: a list of MyReleaseBean entries with filter tabs, the
 * currently chosen filter id, a total amount and a count, an optional banner and a reminder text
 * governed by switchOpen.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.bean.AdvBean;

import java.util.ArrayList;

public class MyReleaseInfoBean extends BaseDataBean {

	/**
	 * Keep this value fixed; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1162794986040273511L;
	public String curFilterId;

	/**
	 * A non-static inner class: each FilterBean needs an enclosing MyReleaseInfoBean and is
	 * created as outer.new FilterBean().
	 */
	public class FilterBean {

		public String id;
		public String title;
		public String count;
	}

	public ArrayList<FilterBean> filter;

	/**
	 * totalMoney and totalCanSelectCount are strings; parse them before any arithmetic.
	 */
	private String totalMoney;// 总金额
	public String totalCanSelectCount;// 可优惠卡订单数量

	private ArrayList<MyReleaseBean> result;

	/**
	 * 顶部banner，没有传空
	 */
	private AdvBean showAdv;

	/**
	 * 0-不展示提示语 1-展示提示语
	 */
	private int switchOpen;

	/**
	 * 广告语
	 */
	private String msgReminder;

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public AdvBean getShowAdv() {
		return showAdv;
	}

	public void setShowAdv(AdvBean showAdv) {
		this.showAdv = showAdv;
	}

	public String getMsgReminder() {
		return msgReminder;
	}

	public void setMsgReminder(String msgReminder) {
		this.msgReminder = msgReminder;
	}

	public ArrayList<MyReleaseBean> getResult() {
		return result;
	}

	public void setResult(ArrayList<MyReleaseBean> result) {
		this.result = result;
	}

	public int getSwitchOpen() {
		return switchOpen;
	}

	public void setSwitchOpen(int switchOpen) {
		this.switchOpen = switchOpen;
	}

}

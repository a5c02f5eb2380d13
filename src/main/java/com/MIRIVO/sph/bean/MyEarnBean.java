/*
 * Plain holder of a user's earnings summary: coin balance and total, cash balance, income, costs,
 * payout account and the real name on it, a user id and one AdvBean to show, each behind a
 * getter/setter pair.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.bean.AdvBean;

public class MyEarnBean {
	/**
	 * Amounts arrive and stay as Strings, so they are shown as given, and this class does no
	 * arithmetic or formatting on them.
	 */
	private String coinBalance;
	private String coinTotal;
	private String cashBalance;
	private String income;
	private String costs;
	private String payAccount;
	private String payRealName;
	private AdvBean showAdv;
	private String userId;

	public String getCashBalance() {
		return cashBalance;
	}

	public String getCoinBalance() {
		return coinBalance;
	}

	public String getCoinTotal() {
		return coinTotal;
	}

	public String getCosts() {
		return costs;
	}

	public String getIncome() {
		return income;
	}

	public String getPayAccount() {
		return payAccount;
	}

	public String getPayRealName() {
		return payRealName;
	}

	public AdvBean getShowAdv() {
		return showAdv;
	}

	public String getUserId() {
		return userId;
	}

	public void setCashBalance(String cashBalance) {
		this.cashBalance = cashBalance;
	}

	public void setCoinBalance(String coinBalance) {
		this.coinBalance = coinBalance;
	}

	public void setCoinTotal(String coinTotal) {
		this.coinTotal = coinTotal;
	}

	public void setCosts(String costs) {
		this.costs = costs;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public void setPayAccount(String payAccount) {
		this.payAccount = payAccount;
	}

	public void setPayRealName(String payRealName) {
		this.payRealName = payRealName;
	}

	public void setShowAdv(AdvBean showAdv) {
		this.showAdv = showAdv;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}

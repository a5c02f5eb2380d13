/*
 * Carries the gift data attached to a search result: a description, an id and an amount as
 * strings, plus two int codes, each with a plain getter and setter.
 */
package com.MIRIVO.sph.bean;

/**
 * 搜索结果的赠品信息
 */
public class SearchGift {
	
	private String giftDesc,//礼品卡描述
			giftId,//礼品卡id
			giftMoney;//礼品卡金额

	/**
	 * assign and giftType default to 0 when never set. giftMoney above is a String, so any
	 * arithmetic on it needs parsing by the caller.
	 */
	private int assign,
			giftType;//赠品类型
	
	public int getAssign() {
		return assign;
	}
	public String getGiftDesc() {
		return giftDesc;
	}
	public String getGiftId() {
		return giftId;
	}
	public String getGiftMoney() {
		return giftMoney;
	}
	public int getGiftType() {
		return giftType;
	}
	public void setAssign(int assign) {
		this.assign = assign;
	}
	public void setGiftDesc(String giftDesc) {
		this.giftDesc = giftDesc;
	}
	public void setGiftId(String giftId) {
		this.giftId = giftId;
	}
	public void setGiftMoney(String giftMoney) {
		this.giftMoney = giftMoney;
	}
	public void setGiftType(int giftType) {
		this.giftType = giftType;
	}

}

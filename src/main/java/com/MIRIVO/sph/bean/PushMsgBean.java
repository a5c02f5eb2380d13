/*
 * Holds six int values, one per message category (buyer, fans, like, seller, sys, wechat),
 * accessed only through plain getters and setters. Each starts at zero until set, and nothing here
 * validates ranges or combines them.
 */
package com.MIRIVO.sph.bean;

public class PushMsgBean {
	private int buyer;
	private int fans;
	private int like;
	private int seller;
	private int sys;
	private int wechat;
	public int getBuyer() {
		return buyer;
	}
	public int getFans() {
		return fans;
	}
	public int getLike() {
		return like;
	}
	public int getSeller() {
		return seller;
	}
	public int getSys() {
		return sys;
	}
	public int getWechat() {
		return wechat;
	}
	public void setBuyer(int buyer) {
		this.buyer = buyer;
	}
	public void setFans(int fans) {
		this.fans = fans;
	}
	public void setLike(int like) {
		this.like = like;
	}
	public void setSeller(int seller) {
		this.seller = seller;
	}
	public void setSys(int sys) {
		this.sys = sys;
	}
	public void setWechat(int wechat) {
		this.wechat = wechat;
	}
	
	
}

/*
 * Plain record of one like: its id and creation time, the liked goods and the user who liked it.
 */
package com.MIRIVO.sph.bean;

public class LikeUserBean {
	private String likeId;
	private GoodsInfoBean goods;
	private String createTime;
	private UserInfoBean user;
	/**
	 * goodsId and userId are separate fields beside the goods and user objects. No setter updates
	 * one from the other, so the ids and objects can disagree if they are set apart.
	 */
	private String goodsId;
	private String userId;

	public String getCreateTime() {
		return createTime;
	}

	public GoodsInfoBean getGoods() {
		return goods;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public String getLikeId() {
		return likeId;
	}

	public UserInfoBean getUser() {
		return user;
	}

	public String getUserId() {
		return userId;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setGoods(GoodsInfoBean goods) {
		this.goods = goods;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public void setLikeId(String likeId) {
		this.likeId = likeId;
	}

	public void setUser(UserInfoBean user) {
		this.user = user;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}

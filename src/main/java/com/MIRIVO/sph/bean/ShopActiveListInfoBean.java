/*
 * Holds a shop's list of activities on top of BaseDataBean. Each ShopActiveListBean carries the
 * activity's text fields, its goods list, the owning user and an expand flag. The list and every
 * nested reference start out null.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

/**
 * 店铺所有活动
 *
 */
public class ShopActiveListInfoBean extends BaseDataBean{
	
	private static final long serialVersionUID = 9222446088615642539L;

	private ArrayList<ShopActiveListBean> result;

	public ArrayList<ShopActiveListBean> getResult() {
		return result;
	}

	public void setResult(ArrayList<ShopActiveListBean> result) {
		this.result = result;
	}
	
	
	public static class ShopActiveListBean {
		/**
		 * All eight fields are strings, including endTime and state, and no parsing or validation
		 * happens in this class.
		 */
		private String  activityId,//活动id
				desc,//活动描述
				endTime,//活动结束时间
				name,//活动名称
				state,//活动状态
				type,//活动类型
				userId,//活动所属用户
				verticalPic;//活动主题图片
		private ArrayList<GoodsInfoBeanSon> goodsList;//活动商品列表
		/**
		 * user and userId are separate fields, each with its own setter, and nothing here keeps
		 * them consistent with each other.
		 */
		private UserInfoBean user;//所属用户
		public String getActivityId() {
			return activityId;
		}
		public String getDesc() {
			return desc;
		}
		public String getEndTime() {
			return endTime;
		}
		public ArrayList<GoodsInfoBeanSon> getGoodsList() {
			return goodsList;
		}
		public String getName() {
			return name;
		}
		public String getState() {
			return state;
		}
		public String getType() {
			return type;
		}
		public UserInfoBean getUser() {
			return user;
		}
		public String getUserId() {
			return userId;
		}
		public String getVerticalPic() {
			return verticalPic;
		}
		/**
		 * Defaults to false and changes only through setShow. The isShow()/setShow pair exposes it
		 * under the property name show, not isShow.
		 */
		private boolean isShow = false;//是否展开
		public boolean isShow() {
			return isShow;
		}
		public void setActivityId(String activityId) {
			this.activityId = activityId;
		}
		public void setDesc(String desc) {
			this.desc = desc;
		}
		public void setEndTime(String endTime) {
			this.endTime = endTime;
		}
		public void setGoodsList(ArrayList<GoodsInfoBeanSon> goodsList) {
			this.goodsList = goodsList;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setShow(boolean isShow) {
			this.isShow = isShow;
		}
		public void setState(String state) {
			this.state = state;
		}
		public void setType(String type) {
			this.type = type;
		}
		public void setUser(UserInfoBean user) {
			this.user = user;
		}
		public void setUserId(String userId) {
			this.userId = userId;
		}
		public void setVerticalPic(String verticalPic) {
			this.verticalPic = verticalPic;
		}
		
	}
	

}

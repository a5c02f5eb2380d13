/*
 * Holds one system message: text and link fields, the related users, a read state and a message
 * type, each with a plain getter and setter and no other logic.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

/**
 * 系统消息
 *
 */
public class SysMsgBean {
	
	/**
	 * actors is null until setActors is called, so callers must handle both null and an empty
	 * list.
	 */
	private ArrayList<UserInfoBean> actors;//相关用户
	/**
	 * Every id, time and URL field here is a String, so createTime and the ids are stored
	 * unparsed, exactly as set.
	 */
	private String content,//消息内容
			avatarHeadImg,//和我相关的人头像
			bizType,//对应页面跳转参数类型
			contactLinkUrl,//联系人头像跳转地址
			createTime,//操作时间
			fromUserId,//和我相关的人ID
			id,//消息ID
			linkUrl,//跳转地址
			thumbnail,//消息缩略图
			title,//消息标题
			userId;//用户ID
	/**
	 * Both ints default to 0 when never set, so an unset isRead cannot be told apart from an
	 * explicit 0.
	 */
	private int isRead,//是否查看过
			msgType;//消息类型

	public ArrayList<UserInfoBean> getActors() {
		return actors;
	}
	public String getAvatarHeadImg() {
		return avatarHeadImg;
	}
	public String getBizType() {
		return bizType;
	}
	public String getContactLinkUrl() {
		return contactLinkUrl;
	}
	public String getContent() {
		return content;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getFromUserId() {
		return fromUserId;
	}
	public String getId() {
		return id;
	}
	public int getIsRead() {
		return isRead;
	}
	public String getLinkUrl() {
		return linkUrl;
	}
	public int getMsgType() {
		return msgType;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public String getTitle() {
		return title;
	}
	public String getUserId() {
		return userId;
	}
	public void setActors(ArrayList<UserInfoBean> actors) {
		this.actors = actors;
	}
	public void setAvatarHeadImg(String avatarHeadImg) {
		this.avatarHeadImg = avatarHeadImg;
	}
	public void setBizType(String bizType) {
		this.bizType = bizType;
	}
	public void setContactLinkUrl(String contactLinkUrl) {
		this.contactLinkUrl = contactLinkUrl;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setFromUserId(String fromUserId) {
		this.fromUserId = fromUserId;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}

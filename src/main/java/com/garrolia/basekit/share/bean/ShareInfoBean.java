/*
 * Carries the content for one share action: title, description, link, image URLs or bitmap, mini
 * program id and page path, plus a platform type. The int constants form three separate sets:
 * platform types for setType, channel codes that share listeners return from getShareType, and
 * session or timeline subtypes. Channel codes and platform types both use the values 0 to 2 with
 * different meanings, so a value must be read against the set it came from.
 */
package com.garrolia.basekit.share.bean;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ShareInfoBean implements Serializable {
    private static final long serialVersionUID = -7483921361167524203L;
    public static final int TYPE_ALL = 0;//全部
    public static final int TYPE_WECHAT = 1;//微信
    public static final int TYPE_WEIBO = 2;//微博


    /**
     * Returned by getShareType for channels that fit no category (the open-app and poster buttons).
     */
    public static final int CHANNEL_NONE = -1;//不归类
    // 微信 0 朋友圈 1 微博 2
    public static final int CHANNEL_WECHAT = 0;//微信
    /**
     * Circle share listeners return this; it has the same value as TYPE_WECHAT but is a channel
     * code, not a platform type.
     */
    public static final int CHANNEL_CIRCLE = 1;//朋友圈
    public static final int CHANNEL_WEIBO = 2;//微博

    // 子类型
    // 微信 会话 3 朋友圈 4
    public static final int TYPE_SESSION = 3;//会话
    /**
     * Subtypes use 3 and 4, outside the platform type range 0 to 2, so they cannot be taken for a
     * value passed to setType.
     */
    public static final int TYPE_TIME_LINE = 4;//朋友圈


    private String picUrl;//图片地址
    private String bigPicUrl;//图片地址

    private String title;
    private String desc;
    /**
     * Left unset, this is 0, which is TYPE_ALL.
     */
    private int type;//平台类型
    private String linkUrl;//分享链接
    private Bitmap shareBmp;//分享图片
    private String miniOriginalId;//微信的小程序原始id
    private String path;//小程序页面路径

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMiniOriginalId() {
        return miniOriginalId;
    }

    public String getPath() {
        return path;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Bitmap getShareBmp() {
        return shareBmp;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBigPicUrl(String bigPicUrl) {
        this.bigPicUrl = bigPicUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMiniOriginalId(String miniOriginalId) {
        this.miniOriginalId = miniOriginalId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 设置显示的图片url地址
     *
     * @param picUrl 可以使网络连接或文件路径
     */
    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setShareBmp(Bitmap shareBmp) {
        this.shareBmp = shareBmp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 平台类型
     *
     * @param type {@link ShareInfoBean#TYPE_ALL},{@link ShareInfoBean#TYPE_WECHAT},{@link ShareInfoBean#TYPE_WEIBO}
     */
    public void setType(int type) {
        this.type = type;
    }
}

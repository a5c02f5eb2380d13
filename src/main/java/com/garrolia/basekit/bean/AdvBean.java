/*
 * Serializable data holder for one promotional item: ids, titles, colour, picture and link URLs,
 * activity start and end times and a selection flag. The two picture getters prefer the webp2
 * variant when it is non-blank. Some fields are public and have no accessors. @Keep stops code
 * shrinking from removing or renaming the class, so reflection-based parsing still finds its
 * fields.
 */
package com.garrolia.basekit.bean;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.garrolia.basekit.utils.AppUtils;

import java.io.Serializable;

@Keep
public class AdvBean implements Serializable {
    /**
     * Fixed so that serialized copies stay readable as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = -2659203601411857768L;
    private String advId;
    private String id;
    private String positionId;
    private String typeId;
    private String aliasTitle; //别名

    public String createTime;
    public String sort;
    public String scene;
    public String originalLinkUrl;

    private String rgb;
    private String title;
    private String subTitle;

    public String circleNum;
    public String shareType;
    public String articleId;
    private int picRes;
    /**
     * Transient, so it is not serialized and reads back as null after deserialization.
     */
    private transient Bitmap picBmp;
    /**
     * Stays at 0 unless set.
     */
    private float ratio;

    private String picUrl;// 图片链接
    /**
     * There is no setter for this field here. When it is non-blank it overrides picUrl in
     * getPicUrl.
     */
    private String picUrlwebp2;
    private String bigPicUrl;// big图
    private String bigPicUrlwebp2;
    private String desc;
    private String linkUrl;// 跳转链接
    private String homeActivityType;

    public String goodsDisplay;

    /**
     * Both times default to 0 when not set.
     */
    private long activityStartTime;
    private long activityEndTime;
    private boolean isSelected;
    public String activityId;
    public String count;
    public String heightWidthRatio;
    public String isAttention;
    public String imgHeight;
    public String imgWidth;

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public String getAdvId() {
        return advId;
    }

    public String getAliasTitle() {
        return aliasTitle;
    }

    /**
     * Example: bigPicUrlwebp2 "a.webp" and bigPicUrl "a.jpg" gives "a.webp". A blank
     * bigPicUrlwebp2 gives "a.jpg".
     */
    public String getBigPicUrl() {
        if (!AppUtils.isBlank(bigPicUrlwebp2)) {
            return bigPicUrlwebp2;
        }
        return bigPicUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getHomeActivityType() {
        return homeActivityType;
    }

    public String getId() {
        return id;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public Bitmap getPicBmp() {
        return picBmp;
    }

    public int getPicRes() {
        return picRes;
    }

    /**
     * setPicUrl does not clear picUrlwebp2, so a URL set here is hidden while the webp2 value is
     * non-blank.
     */
    public String getPicUrl() {
        if (!AppUtils.isBlank(picUrlwebp2)) {
            return picUrlwebp2;
        }
        return picUrl;
    }

    public String getPositionId() {
        return positionId;
    }

    public float getRatio() {
        return ratio;
    }

    public String getRgb() {
        return rgb;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeId() {
        return typeId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityStartTime(long activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public void setAdvId(String advId) {
        this.advId = advId;
    }

    public void setAliasTitle(String aliasTitle) {
        this.aliasTitle = aliasTitle;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHomeActivityType(String homeActivityType) {
        this.homeActivityType = homeActivityType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPicBmp(Bitmap picBmp) {
        this.picBmp = picBmp;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}

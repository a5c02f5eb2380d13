/*
 * Plain mutable holder for one record of text fields: an id, a title and subtitle, a seller goods
 * code, a revenue type, a money amount, a user id and a creation time. Every field is a String
 * behind a matching getter and setter that copy the reference with no checks, so a field that was
 * never set reads back as null.
 */
package com.MIRIVO.sph.bean;

public class GoodsDetailBean {
    
    private String detailId;
    
    private String title;
    private String subTitle;
    
    private String sellerGoodsCode;
    
    private String revenueType;
    /**
     * Kept as text and never parsed here, so an empty or non-numeric amount passes through
     * unchanged and any arithmetic or formatting falls to the caller.
     */
    private String money;
    private String userId;
    private String createTime;
    
    public String getCreateTime() {
        return createTime;
    }
    
    public String getDetailId() {
        return detailId;
    }
    
    public String getMoney() {
        return money;
    }
    
    public String getRevenueType() {
        return revenueType;
    }
    
    public String getSellerGoodsCode() {
        return sellerGoodsCode;
    }
    
    public String getSubTitle() {
        return subTitle;
    }
    
    public String getTitle() {
        return title;
    }
    
    public String getUserId() {
        return userId;
    }
    
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    
    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }
    
    public void setMoney(String money) {
        this.money = money;
    }
    
    public void setRevenueType(String revenueType) {
        this.revenueType = revenueType;
    }
    
    public void setSellerGoodsCode(String sellerGoodsCode) {
        this.sellerGoodsCode = sellerGoodsCode;
    }
    
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
}

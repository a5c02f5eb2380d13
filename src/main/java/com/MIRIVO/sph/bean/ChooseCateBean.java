/*
 * Carries commission and sale counts, a selected service, a limit price, usage-state options,
 * goods categories and publish limits, reusing nested types from ToPublishInfoBean. Every field
 * has a getter, but only maxPublishNum has a setter. The other fields keep whatever the code that
 * fills the bean writes into them.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

/**
 * 描述：选择分类接口返回的bean类
 */
public class ChooseCateBean {

    private int commisionNum;
    private int saleNum;
    private ToPublishInfoBean.GratisServiceBean selectService;
    private int publishLimitNum;//最大发布数量
    private int userPublishNum;//当前发布数量

    private ToPublishInfoBean.LimitPriceBean limitPrice; //限价对象
    private ArrayList<UsageStateBean> usageStateLists;   //新旧程度
    private ArrayList<FilterBean> goodsCates;  //商品分类

    /**
     * Defaults to 0 until setMaxPublishNum is called, and is the only value here with a setter.
     */
    private int maxPublishNum;//商品包含id数据上限数量


    public int getCommisionNum() {
        return commisionNum;
    }

    public ArrayList<FilterBean> getGoodsCates() {
        return goodsCates;
    }

    public ToPublishInfoBean.LimitPriceBean getLimitPrice() {
        return limitPrice;
    }

    public int getMaxPublishNum() {
        return maxPublishNum;
    }

    public int getPublishLimitNum() {
        return publishLimitNum;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public ToPublishInfoBean.GratisServiceBean getSelectService() {
        return selectService;
    }

    public ArrayList<UsageStateBean> getUsageStateLists() {
        return usageStateLists;
    }

    public int getUserPublishNum() {
        return userPublishNum;
    }

    public void setMaxPublishNum(int maxPublishNum) {
        this.maxPublishNum = maxPublishNum;
    }

}

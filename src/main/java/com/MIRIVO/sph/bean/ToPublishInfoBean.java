/*
 * Holds the settings read when publishing an item: accessory and usage-state options, brand and
 * category lists, gift, postage and selection services, adverts, an activity, price bounds, a
 * receive address, and the user's publish counts and role. Data enters through the setters and
 * leaves through the getters, which return the stored references as they are. Only getLimitPrice
 * and getTopAdv step in, building a default object when their field is null so callers can chain
 * into them without a check. The two static nested types carry the service texts and the price
 * bounds with their tips.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.bean.AdvBean;

import java.util.ArrayList;

public class ToPublishInfoBean {

    private ArrayList<DescNameCodeBean> accessories;// 配件

    private ActivityBean activity;//活动

    private AdvBean adv;//发商品页面广告位的广告配置

    private ArrayList<BrandBeanV171> brandList;// 品牌相关 根据类目 品牌索引 品牌ID 和 品牌名称

    private ArrayList<LevelPidBean> categoryParentList;// 类别相关 根据 品牌索引 类别分级名称

    /**
     * Like the other int counters here, it reads 0 until its setter runs, so 0 also covers a value
     * that was never supplied.
     */
    private int commisionNum; // 佣金次数

    private DescNameCodeBean freePostageService;// 包邮服务

    private GratisServiceBean gratisService; // 赠品服务

    /**
     * May stay null; getLimitPrice then hands out a default LimitPriceBean instead of this field.
     */
    private LimitPriceBean limitPrice; // 价格限制

    /**
     * publishLimitNum and userPublishNum are stored side by side but never compared in this class;
     * any check of one against the other is left to whoever reads the bean.
     */
    private int publishLimitNum; // 商品发售限制

    private AddressInfoBean receiveAddress; // 收货地址

    private GratisServiceBean selectService;// 选品服务

    /**
     * May stay null; getTopAdv falls back to a new AdvBean, whereas getAdv returns adv as stored,
     * null included.
     */
    private AdvBean topAdv;// 发售页面的顶部广告

    private ArrayList<DescNameCodeBean> usageStateList;// 使用情况

    /**
     * Per-category form of usageStateList: each UsageStateBean pairs a cateId with that category's
     * own list of entries.
     */
    private ArrayList<UsageStateBean> usageStateLists;// 各类目的使用情况列表

    private int userPublishNum; // 用户已发售数量

    private int userRole; // 用户售卖权限

    //    配件
    public ArrayList<DescNameCodeBean> getAccessories() {
        return accessories;
    }

    //    活动
    public ActivityBean getActivity() {
        return activity;
    }

    public AdvBean getAdv() {
        return adv;
    }

    //    品牌相关 根据类目 品牌索引 品牌ID 和 品牌名称
    public ArrayList<BrandBeanV171> getBrandList() {
        return brandList;
    }

    //    分类层级列表
    public ArrayList<LevelPidBean> getCategoryParentList() {
        return categoryParentList;
    }

    public int getCommisionNum() {
        return commisionNum;
    }

    public DescNameCodeBean getFreePostageService() {
        return freePostageService;
    }

    public GratisServiceBean getGratisService() {
        return gratisService;
    }

    //    价格限制
    public LimitPriceBean getLimitPrice() {
        // The fallback is built on each call and never stored, so while the field is null two
        // calls give two different objects and edits made to either are lost; call setLimitPrice
        // to keep values. Example: with nothing set, getLimitPrice().getMaxPrice() returns 999999
        // and getMinPrice() returns 0.
        if (limitPrice == null) {
            return new LimitPriceBean();
        } else {
            return limitPrice;
        }
    }

    public int getPublishLimitNum() {
        return publishLimitNum;
    }

    public AddressInfoBean getReceiveAddress() {
        return receiveAddress;
    }

    public GratisServiceBean getSelectService() {
        return selectService;
    }

    public AdvBean getTopAdv() {
        // Same unstored fallback as getLimitPrice: each call on a null topAdv makes a fresh
        // AdvBean.
        if (topAdv == null) {
            return new AdvBean();
        } else {
            return topAdv;
        }
    }

    public ArrayList<DescNameCodeBean> getUsageStateList() {
        return usageStateList;
    }

    public ArrayList<UsageStateBean> getUsageStateLists() {
        return usageStateLists;
    }

    public int getUserPublishNum() {
        return userPublishNum;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setAccessories(ArrayList<DescNameCodeBean> accessories) {
        this.accessories = accessories;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public void setAdv(AdvBean adv) {
        this.adv = adv;
    }

    public void setBrandList(ArrayList<BrandBeanV171> brandList) {
        this.brandList = brandList;
    }

    public void setCategoryParentList(ArrayList<LevelPidBean> categoryParentList) {
        this.categoryParentList = categoryParentList;
    }

    public void setCommisionNum(int commisionNum) {
        this.commisionNum = commisionNum;
    }

    public void setFreePostageService(DescNameCodeBean freePostageService) {
        this.freePostageService = freePostageService;
    }

    public void setGratisService(GratisServiceBean gratisService) {
        this.gratisService = gratisService;
    }

    public void setLimitPrice(LimitPriceBean limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setPublishLimitNum(int publishLimitNum) {
        this.publishLimitNum = publishLimitNum;
    }

    public void setReceiveAddress(AddressInfoBean receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setSelectService(GratisServiceBean selectService) {
        this.selectService = selectService;
    }

    public void setTopAdv(AdvBean topAdv) {
        this.topAdv = topAdv;
    }

    public void setUsageStateList(ArrayList<DescNameCodeBean> usageStateList) {
        this.usageStateList = usageStateList;
    }

    public void setUsageStateLists(ArrayList<UsageStateBean> usageStateLists) {
        this.usageStateLists = usageStateLists;
    }

    public void setUserPublishNum(int userPublishNum) {
        this.userPublishNum = userPublishNum;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    /**
     * Shared shape for both gratisService and selectService: an id plus tip and title strings, all
     * stored and returned unchanged.
     */
    public static class GratisServiceBean {
        private String gratisServiceId;
        private String gratisServiceTip;
        private String gratisServiceTitle;

        public String getGratisServiceId() {
            return gratisServiceId;
        }

        public String getGratisServiceTip() {
            return gratisServiceTip;
        }

        public String getGratisServiceTitle() {
            return gratisServiceTitle;
        }

        public void setGratisServiceId(String gratisServiceId) {
            this.gratisServiceId = gratisServiceId;
        }

        public void setGratisServiceTip(String gratisServiceTip) {
            this.gratisServiceTip = gratisServiceTip;
        }

        public void setGratisServiceTitle(String gratisServiceTitle) {
            this.gratisServiceTitle = gratisServiceTitle;
        }
    }

    public static class LimitPriceBean {
        /**
         * Field initializers supply the defaults that a fallback from getLimitPrice carries; the
         * setters store any int as given, with no range check between minPrice and maxPrice.
         */
        private int maxPrice = 999999;
        private int minPrice = 0;
        /**
         * Both tips start as the same Chinese prompt asking for a correct amount, so until one is
         * set, the message alone does not tell which bound was broken.
         */
        private String minPriceTip = "请填写正确的金额";
        private String maxPriceTip = "请填写正确的金额";

        public int getMaxPrice() {
            return maxPrice;
        }

        public String getMaxPriceTip() {
            return maxPriceTip;
        }

        public int getMinPrice() {
            return minPrice;
        }

        public String getMinPriceTip() {
            return minPriceTip;
        }

        public void setMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
        }

        public void setMaxPriceTip(String maxPriceTip) {
            this.maxPriceTip = maxPriceTip;
        }

        public void setMinPrice(int minPrice) {
            this.minPrice = minPrice;
        }

        public void setMinPriceTip(String minPriceTip) {
            this.minPriceTip = minPriceTip;
        }
    }
}

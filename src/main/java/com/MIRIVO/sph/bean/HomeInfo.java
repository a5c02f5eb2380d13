/*
 * Older home page payload kept behind private fields with getter/setter pairs: goods, an ad group,
 * type labels, topics, button image lists and goods updates. Topic pairs an advertisement with its
 * goods and a title. UpdateGoods ties one goods item to its seller and the seller's attributes.
 * Advs groups four ad lists, and HomeButtons holds two URL lists plus a public toTopUrl. Getters
 * hand back the stored collections themselves, so a caller that edits a returned list changes this
 * object. Only getUpdateGoods does more than return its field.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.ads.TypeBean;
import com.garrolia.basekit.bean.AdvBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页渲染数据
 */
public class HomeInfo extends BaseDataBean {
    private static final long serialVersionUID = -8095826278517394171L;
    private ArrayList<GoodsInfoBean> goodsList;
    private Advs advs;
    private ArrayList<TypeBean> labels;
    private List<Topic> topics;
    private HomeButtons position;
    private List<UpdateGoods> updateGoods;

    public Advs getAdvs() {
        return advs;
    }

    public ArrayList<GoodsInfoBean> getGoodsList() {
        return goodsList;
    }

    public ArrayList<TypeBean> getLabels() {
        return labels;
    }

    public HomeButtons getPosition() {
        return position;
    }

    public List<Topic> getTopics() {
        return topics;
    }

    /**
     * Creates and keeps an empty ArrayList when the field is null, so this getter never returns
     * null and the first caller's additions land in the stored list. After setUpdateGoods(null),
     * the next call creates a fresh empty list again.
     */
    public List<UpdateGoods> getUpdateGoods() {
        if (updateGoods == null) {
            updateGoods = new ArrayList<>();
        }
        return updateGoods;
    }

    public void setAdvs(Advs advs) {
        this.advs = advs;
    }

    public void setGoodsList(ArrayList<GoodsInfoBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setLabels(ArrayList<TypeBean> labels) {
        this.labels = labels;
    }

    public void setPosition(HomeButtons position) {
        this.position = position;
    }

    public void setTopics(List<Topic> topics) {
        this.topics = topics;
    }

    public void setUpdateGoods(List<UpdateGoods> updateGoods) {
        this.updateGoods = updateGoods;
    }

    public static class Topic implements Serializable {
        /**
         * The nested Serializable classes declare explicit IDs, so adding or removing fields later
         * does not on its own change their stream version.
         */
        private static final long serialVersionUID = -2552945717975368002L;
        private AdvBean advertisement;
        private List<GoodsInfoBean> appGoods;
        private String title;

        public AdvBean getAdvertisement() {
            return advertisement;
        }

        public List<GoodsInfoBean> getAppGoods() {
            return appGoods;
        }

        public String getTitle() {
            return title;
        }

        public void setAdvertisement(AdvBean advertisement) {
            this.advertisement = advertisement;
        }

        public void setAppGoods(List<GoodsInfoBean> appGoods) {
            this.appGoods = appGoods;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Advs implements Serializable {
        private static final long serialVersionUID = -4574023519864140504L;
        private List<AdvBean> advRec;
        private List<AdvBean> banners;
        private List<AdvBean> cates;
        private List<AdvBean> mainActivity;

        public List<AdvBean> getAdvRec() {
            return advRec;
        }

        public List<AdvBean> getBanners() {
            return banners;
        }

        public List<AdvBean> getCates() {
            return cates;
        }

        public List<AdvBean> getMainActivity() {
            return mainActivity;
        }

        public void setAdvRec(List<AdvBean> advRec) {
            this.advRec = advRec;
        }

        public void setBanners(List<AdvBean> banners) {
            this.banners = banners;
        }

        public void setCates(List<AdvBean> cates) {
            this.cates = cates;
        }

        /**
         * Stores into mainActivity, which getMainActivity returns. The name is spelled differently
         * from the getter, so search for both when tracing uses.
         */
        public void setMainAcitivity(List<AdvBean> mainActivity) {
            this.mainActivity = mainActivity;
        }
    }

    /**
     * 商品动态
     */
    public static class UpdateGoods implements Serializable {
        private static final long serialVersionUID = 1L;
        private GoodsInfoBean appGoods;
        private UserInfoBean seller;
        private AttrsBean sellerBrief;

        public GoodsInfoBean getAppGoods() {
            return appGoods;
        }

        public UserInfoBean getSeller() {
            return seller;
        }

        public AttrsBean getSellerBrief() {
            return sellerBrief;
        }

        public void setAppGoods(GoodsInfoBean appGoods) {
            this.appGoods = appGoods;
        }

        public void setSeller(UserInfoBean seller) {
            this.seller = seller;
        }

        public void setSellerBrief(AttrsBean sellerBrief) {
            this.sellerBrief = sellerBrief;
        }
    }

    public static class HomeButtons implements Serializable {
        private static final long serialVersionUID = 8528711274312263132L;
        private List<String> blackUrls;
        private List<String> lightUrls;
        /**
         * Unlike the two URL lists, toTopUrl is public with no accessors and is read and written
         * directly.
         */
        public String toTopUrl;

        public List<String> getBlackUrls() {
            return blackUrls;
        }

        public List<String> getLightUrls() {
            return lightUrls;
        }

        public void setBlackUrls(List<String> blackUrls) {
            this.blackUrls = blackUrls;
        }

        public void setLightUrls(List<String> lightUrls) {
            this.lightUrls = lightUrls;
        }
    }
}

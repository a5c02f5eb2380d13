/*
 * Home page payload in its V400 shape: one Serializable root whose public fields point at an ad
 * set, a timed activity with its goods, a goods list, buttons, label tabs, top bar entries, a
 * floating live entry, two login flags, a background image, a page count and launch info. The
 * nested types only hold data, apart from two getters on LabelsInfo. The one piece of logic,
 * changeLabels, patches an existing label list in place from a fresh one, so tabs already built
 * keep their adv and themeConfig while taking new label and hotUrl values.
 */
package com.MIRIVO.sph.bean;

import com.MIRIVO.sph.business.main.index.bean.LiveFloating;
import com.MIRIVO.sph.business.main.mainmodule.bean.GoodsInfoBean_V440;
import com.garrolia.basekit.ads.TypeBean;
import com.garrolia.basekit.bean.AdvBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 首页渲染数据
 */
public class HomeDataV400 implements Serializable {
    public HomeAdv advs;
    public FlashSale curActivity;
    public ArrayList<GoodsInfoBean_V440> goodsList;
    public HomeInfo.HomeButtons positionNew;
    public ArrayList<LabelsInfo> labelsInfo;
    public ArrayList<TopBarInfo> topBarInfo;
    public LiveFloating liveFloating;
    public int mainAutoOpenLogin;
    public int mainTabClickOpenLogin;
    public String topBgImg;
    public int totalPage;
    public LaunchInfo launchInfo;


    /**
     * Serializable, so a non-null launchInfo can be written along with HomeDataV400
     * by Java serialization.
     */
    public static class LaunchInfo implements Serializable {
        public String id;
        public String jumpUrl;
    }

    /**
     * Copies hotUrl and label by position from labels onto the matching entries of mLabelsInfo and
     * leaves each entry's adv and themeConfig as they are. If labels is null or empty nothing
     * happens. Otherwise mLabelsInfo must be non-null, and both lists must hold non-null items up
     * to the shorter length. Example: 5 new labels against 3 existing entries gives size 3, so
     * indices 0 to 2 are updated and the last 2 new labels are dropped. With 2 new labels against
     * 3 entries, only 0 and 1 change.
     */
    public static void changeLabels(ArrayList<LabelsInfo> mLabelsInfo, ArrayList<LabelsInfo> labels) {
        if (labels != null && labels.size() > 0) {
            int size = Math.min(labels.size(), mLabelsInfo.size());
            for (int i = 0; i < size; i++) {
                (mLabelsInfo.get(i)).hotUrl = (labels.get(i)).hotUrl;
                (mLabelsInfo.get(i)).label = (labels.get(i)).label;
            }
        }
    }

    public static class LabelsInfo implements Serializable {
        public AdvBean adv;
        public TypeBean label;
        public String hotUrl;
        public LabelThemeConfig themeConfig;

        public AdvBean getAdv() {
            return adv;
        }

        public TypeBean getLabel() {
            return label;
        }
    }

    /**
     * 活动模块
     */
    public static class FlashSale implements Serializable {
        public String activityId;
        public long endTimeStamp;
        public long startTimeStamp;
        public ArrayList<GoodsInfo> goodsInfoList;

    }

    public static class GoodsInfo implements Serializable {

        public String salePrice;
        public String activityPrice;
        public String goodsId;
        public String goodsName;
        public String goodsSize;
        public String size;
        public String brandName;
        public String goodsThumb;
        public int state;
        public String usageStateName;
    }

    public static class HomeAdv implements Serializable {
        /**
         * The fixed ID keeps serialized HomeAdv data readable after compatible field changes.
         * HomeDataV400 and its other nested classes declare none, so Java computes theirs from the
         * class shape, and any field change alters that value.
         */
        public static final long serialVersionUID = 5333723305137642485L;
        public ArrayList<AdvBean> banners;
        public ArrayList<AdvBean> newuserbenefit;
        public ArrayList<AdvBean> newuserguide;
        public ArrayList<AdvBean> cates;
        public ArrayList<AdvBean> banner_group;
        public ArrayList<AdvBean> banner_group2;
        public ArrayList<AdvBean> advRec;
        public ArrayList<AdvBean> activity_group;
        public ArrayList<AdvBean> hotbrand;
        public ArrayList<AdvBean> hotgoods;
        public ArrayList<AdvBean> signin;
        public ArrayList<AdvBean> xsstory;
        public ArrayList<AdvBean> xsstar;
        public ArrayList<AdvBean> sametostar;
        public ArrayList<AdvBean> search_left_button;
        public ArrayList<AdvBean> index_search_goods;
        public ArrayList<AdvBean> index_seller_entrance;
        public ArrayList<AdvBean> functions;
    }

    public static class TopBarInfo implements Serializable {
        public String normalColor;
        public String label;
        public String selectColor;
        public String value;
    }

    public static class LabelThemeConfig implements Serializable {
        public int themeStyle;
        public String backgroundColor;
        public String topImgName;//顶栏图标名称
        public String topImg;//顶栏图标
        public String topJumpUrl;//顶栏跳转
        public String rightImgName;//右侧标签名称
        public String rightImg;//右侧标签图标
        public String rightJumpUrl;
        public String backgroundImgUrl;
        public String backgroundImgRatio;
    }
}

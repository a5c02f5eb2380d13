/*
 * Describes one category on the secondary brand page. It holds the category number, a banner item,
 * key and search names, and two brand lists, full and recommended. Only the selection flag is
 * writable.
 */
package com.MIRIVO.sph.business.main.mainmodule.bean;

import androidx.annotation.Keep;

import com.garrolia.basekit.bean.AdvBean;

import java.util.ArrayList;

/**
 * 次页面品牌
 */
@Keep
public class HomeCategorySubBean {

    // 品牌列表
    private ArrayList<HomeCategoryBrandBean> brand;

    private String cateNo;

    // 品牌Item
    private AdvBean catebrand;

    // 品牌key
    private String keyName;

    // 推荐品牌
    private ArrayList<HomeCategoryBrandBean> recommendBrand;

    // 搜索字段
    private String searchName;

    /**
     * Only field with a setter, so callers can mark or unmark the entry after the rest is filled;
     * it starts false.
     */
    private boolean isSel;

    public ArrayList<HomeCategoryBrandBean> getBrand() {
        return brand;
    }

    public String getCateNo() {
        return cateNo;
    }

    public AdvBean getCatebrand() {
        return catebrand;
    }

    public String getKeyName() {
        return keyName;
    }

    public ArrayList<HomeCategoryBrandBean> getRecommendBrand() {
        return recommendBrand;
    }

    public String getSearchName() {
        return searchName;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}

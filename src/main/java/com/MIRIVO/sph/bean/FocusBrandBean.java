/*
 * Carries bonusName, an int brandsLimit and two lists, brands of BrandBeanV171 and recommend of
 * SubBrandBean, each reached through a plain getter and setter.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

/**
 * 关注更多品牌
 */
public class FocusBrandBean extends BaseDataBean {

    private static final long serialVersionUID = -1351653549123310808L;
    private String bonusName;
    /**
     * Defaults to 0; nothing in this class compares it with the size of brands or recommend.
     */
    private int brandsLimit;
    private ArrayList<BrandBeanV171> brands;
    private ArrayList<SubBrandBean> recommend;

    public String getBonusName() {
        return bonusName;
    }

    public void setBonusName(String bonusName) {
        this.bonusName = bonusName;
    }

    public int getBrandsLimit() {
        return brandsLimit;
    }

    public void setBrandsLimit(int brandsLimit) {
        this.brandsLimit = brandsLimit;
    }

    public ArrayList<BrandBeanV171> getBrands() {
        return brands;
    }

    public void setBrands(ArrayList<BrandBeanV171> brands) {
        this.brands = brands;
    }

    public ArrayList<SubBrandBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(ArrayList<SubBrandBean> recommend) {
        this.recommend = recommend;
    }


}

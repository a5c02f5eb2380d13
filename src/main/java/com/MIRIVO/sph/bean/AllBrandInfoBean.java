/*
 * Groups brand-page data: a list of ad groups, a MidBean wrapping hot-brand ads, and brands
 * grouped as BrandBeanV171 entries. The accessors only store and return the references.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.bean.AdvBean;
import com.MIRIVO.sph.bean.FilterBean.AdvGroupBean;

import java.util.ArrayList;

public class AllBrandInfoBean {

    private ArrayList<AdvGroupBean> advGroup;
    private MidBean advs;
    private ArrayList<BrandBeanV171> brands;

    public ArrayList<AdvGroupBean> getAdvGroup() {
        return advGroup;
    }

    public MidBean getAdvs() {
        return advs;
    }

    public ArrayList<BrandBeanV171> getBrands() {
        return brands;
    }

    public void setAdvGroup(ArrayList<AdvGroupBean> advGroup) {
        this.advGroup = advGroup;
    }

    public void setAdvs(MidBean advs) {
        this.advs = advs;
    }

    public void setBrands(ArrayList<BrandBeanV171> brands) {
        this.brands = brands;
    }

    /**
     * Non-static inner class, so each MidBean instance belongs to an enclosing AllBrandInfoBean
     * and cannot be created with a bare new MidBean().
     */
    public class MidBean {

        private ArrayList<AdvBean> hotBrands;

        public ArrayList<AdvBean> getHotBrands() {
            return hotBrands;
        }

        public void setHotBrands(ArrayList<AdvBean> hotBrands) {
            this.hotBrands = hotBrands;
        }
    }
}

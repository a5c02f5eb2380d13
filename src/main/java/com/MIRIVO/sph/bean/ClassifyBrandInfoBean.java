/*
 * Serializable grouping of brands for one attribute: its name and tag, brands indexed by letter, a
 * hot-brand list, two ad groups and a selection flag. The accessors return the stored references
 * as they are.
 */
package com.MIRIVO.sph.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassifyBrandInfoBean implements Serializable {

    private String attributeName;
    private String attributeTag;
    private ArrayList<BrandBeanV171> brands;
    private ArrayList<SubBrandBean> hotBrands;
    /**
     * Selection flag read by isSel() and written by setSel(); it starts false.
     */
    private boolean isSel;

    /**
     * Both ad groups use FilterBean.AdvGroupBean, the same type that AllBrandInfoBean lists in
     * advGroup.
     */
    private FilterBean.AdvGroupBean advExtraGroup;
    private FilterBean.AdvGroupBean advFashionGroup;

    public FilterBean.AdvGroupBean getAdvExtraGroup() {
        return advExtraGroup;
    }

    public FilterBean.AdvGroupBean getAdvFashionGroup() {
        return advFashionGroup;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getAttributeTag() {
        return attributeTag;
    }

    public ArrayList<BrandBeanV171> getBrands() {
        return brands;
    }

    /**
     * Returns the hotBrands list under the singular name getHotBrand. The class has no setter for
     * it, so it stays null unless the field is filled directly.
     */
    public ArrayList<SubBrandBean> getHotBrand() {
        return hotBrands;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setAdvExtraGroup(FilterBean.AdvGroupBean advExtraGroup) {
        this.advExtraGroup = advExtraGroup;
    }

    public void setAdvFashionGroup(FilterBean.AdvGroupBean advFashionGroup) {
        this.advFashionGroup = advFashionGroup;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeTag(String attributeTag) {
        this.attributeTag = attributeTag;
    }

    public void setBrands(ArrayList<BrandBeanV171> brands) {
        this.brands = brands;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}

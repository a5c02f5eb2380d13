/*
 * Holds filter data: the cateLabels, labels and brandClassify lists of FilterCellBean, a brand
 * list, an AdvGroupBean with its own AdvBean list, and keyName, searchName, cateNo and an isSel
 * flag. The class implements Serializable, so Java serialization walks every field, and each list
 * element and nested object must itself be serializable for that to succeed; FilterCellBean is.
 * Getters return the stored lists themselves rather than copies.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.bean.AdvBean;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterBean implements Serializable {

    /**
     * Fixed serial version; changing it makes data written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 4224197670342005980L;
    private String cateNo;
    private ArrayList<FilterCellBean> labels;
    private ArrayList<FilterCellBean> brandClassify;
    private ArrayList<SearchFilterInfoV220Bean2.BrandStoryBean> brand;

    public ArrayList<FilterCellBean> getCateLabels() {
        return cateLabels;
    }

    public void setCateLabels(ArrayList<FilterCellBean> cateLabels) {
        this.cateLabels = cateLabels;
    }

    private ArrayList<FilterCellBean> cateLabels;

    public AdvGroupBean getAdvGroup() {
        return advGroup;
    }

    public void setAdvGroup(AdvGroupBean advGroup) {
        this.advGroup = advGroup;
    }

    private AdvGroupBean advGroup;

    private String keyName;
    /**
     * Set to false in the constructor and changed only through setSel; the isSel and setSel pair
     * exposes it as the bean property sel.
     */
    private boolean isSel;

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    private String searchName;

    public FilterBean() {
        isSel = false;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }


    /**
     * No setter exists for cateNo here, so this returns null unless the field is written by other
     * means.
     */
    public String getCateNo() {
        return cateNo;
    }

    public ArrayList<FilterCellBean> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<FilterCellBean> labels) {
        this.labels = labels;
    }

    public ArrayList<FilterCellBean> getBrandClassify() {
        return brandClassify;
    }

    public void setBrandClassify(ArrayList<FilterCellBean> brandClassify) {
        this.brandClassify = brandClassify;
    }

    public ArrayList<SearchFilterInfoV220Bean2.BrandStoryBean> getBrand() {
        return brand;
    }

    public void setBrand(ArrayList<SearchFilterInfoV220Bean2.BrandStoryBean> brand) {
        this.brand = brand;
    }

    /**
     * Declared as an inner class rather than a static one, so creating an instance needs an
     * enclosing FilterBean, and serializing it also serializes that enclosing instance.
     */
    public class AdvGroupBean implements Serializable {

        private static final long serialVersionUID = -6615514710274496728L;
        private String advId;
        private String picUrl;
        private String title;
        private String linkUrl;
        private ArrayList<AdvBean> advs;

        public String getAdvId() {
            return advId;
        }

        public void setAdvId(String advId) {
            this.advId = advId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public ArrayList<AdvBean> getAdvs() {
            return advs;
        }

        public void setAdvs(ArrayList<AdvBean> advs) {
            this.advs = advs;
        }
    }
}

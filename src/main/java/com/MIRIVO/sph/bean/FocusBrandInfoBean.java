/*
 * Holds a result list of BrandFocusBean entries. Each entry has brandId, brandName, brandChName,
 * brandImgUrl and saleGoodsCount together with a focus flag. Getters return the stored objects and
 * null for anything unset.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

/**
 * 关注品牌页数据
 */
public class FocusBrandInfoBean extends BaseDataBean {

    private static final long serialVersionUID = -7057877295173138673L;
    private ArrayList<BrandFocusBean> result;

    public ArrayList<BrandFocusBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<BrandFocusBean> result) {
        this.result = result;
    }

    /**
     * Flat holder whose only logic is the focus default; every other field starts null.
     */
    public static class BrandFocusBean {
        private String brandName;
        private String brandImgUrl;
        private String brandId;
        /**
         * Kept as a String, so any count arithmetic needs parsing by the caller.
         */
        private String saleGoodsCount;
        private String brandChName;

        public String getBrandChName() {
            return brandChName;
        }

        public void setBrandChName(String brandChName) {
            this.brandChName = brandChName;
        }

        /**
         * The field initializer makes focus true for each instance created through the
         * constructor. Only setFocus changes it, so an entry reads as focused until it is set to
         * false.
         */
        private boolean focus = true;

        public boolean isFocus() {
            return focus;
        }

        public void setFocus(boolean focus) {
            this.focus = focus;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandImgUrl() {
            return brandImgUrl;
        }

        public void setBrandImgUrl(String brandImgUrl) {
            this.brandImgUrl = brandImgUrl;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getSaleGoodsCount() {
            return saleGoodsCount;
        }

        public void setSaleGoodsCount(String saleGoodsCount) {
            this.saleGoodsCount = saleGoodsCount;
        }


    }
}

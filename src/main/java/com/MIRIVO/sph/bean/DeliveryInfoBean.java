/*
 * Describes one shipment by expressNo and expressName plus a detail list of DeliveryIBean steps.
 * Each step is a happenTime and content pair kept as strings, and the list keeps whatever order it
 * was set in.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

public class DeliveryInfoBean {

    private String expressNo;


    private String expressName;

    private ArrayList<DeliveryIBean> detail;


    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    /**
     * Unlike DeliveryBean.getResult this has no empty-list fallback, so it returns null when
     * detail was never set.
     */
    public ArrayList<DeliveryIBean> getDetail() {
        return detail;
    }

    public void setDetail(ArrayList<DeliveryIBean> detail) {
        this.detail = detail;
    }


    /**
     * happenTime is stored as an unparsed String, and nothing here sorts or validates it.
     */
    public static class DeliveryIBean {
        private String happenTime;
        private String content;

        public String getHappenTime() {
            return happenTime;
        }

        public void setHappenTime(String happenTime) {
            this.happenTime = happenTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}

/*
 * Holds a list of DeliveryInfoBean; when result is null, getResult returns a new empty list that
 * is not stored.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

public class DeliveryBean {

    private ArrayList<DeliveryInfoBean> result;

    public ArrayList<DeliveryInfoBean> getResult() {
        return result == null ? new ArrayList<DeliveryInfoBean>() : result;
    }

    public void setResult(ArrayList<DeliveryInfoBean> result) {
        this.result = result;
    }
}

/*
 * Pairs one category id, kept as a String, with the usage-state entries for that category;
 * ToPublishInfoBean keeps a list of these in usageStateLists.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

public class UsageStateBean {

    private String cateId;
    private ArrayList<DescNameCodeBean> usageStateList;

    public String getCateId() {
        return cateId;
    }

    public ArrayList<DescNameCodeBean> getUsageStateList() {
        return usageStateList;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setUsageStateList(ArrayList<DescNameCodeBean> usageStateList) {
        this.usageStateList = usageStateList;
    }
}

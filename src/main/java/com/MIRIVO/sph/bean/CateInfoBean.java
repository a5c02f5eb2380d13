/*
 * Wraps the list of ChooseTypeBean categories; the accessors pass the same list reference in and
 * out.
 */
package com.MIRIVO.sph.bean;

import java.util.ArrayList;

public class CateInfoBean{

    private ArrayList<ChooseTypeBean> cateList;

    public ArrayList<ChooseTypeBean> getCateList() {
        return cateList;
    }

    public void setCateList(ArrayList<ChooseTypeBean> cateList) {
        this.cateList = cateList;
    }
}

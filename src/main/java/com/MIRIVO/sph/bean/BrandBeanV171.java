/*
 * Groups sub-brands under one index letter: letter holds the heading and subBrandList the brands
 * filed under it.
 */
package com.MIRIVO.sph.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * With no explicit serialVersionUID, the JVM derives one from the class shape. Serializing an
 * instance also requires every SubBrandBean in the list to be Serializable.
 */
public class BrandBeanV171 implements Serializable {

    private String letter;
    private ArrayList<SubBrandBean> subBrandList;

    public String getLetter() {
        return letter;
    }

    public ArrayList<SubBrandBean> getSubBrandList() {
        return subBrandList;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setSubBrandList(ArrayList<SubBrandBean> subBrandList) {
        this.subBrandList = subBrandList;
    }
}

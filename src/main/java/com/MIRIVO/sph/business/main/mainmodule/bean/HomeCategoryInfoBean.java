/*
 * Pairs a list of category sub-entries with a nested instance of the same type under result.
 */
package com.MIRIVO.sph.business.main.mainmodule.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class HomeCategoryInfoBean {

    public HomeCategoryInfoBean result;
    public ArrayList<HomeCategorySubBean> labels;
}

/*
 * Read-only brand entry holding display strings: label, value, picture URL, English name and two
 * letter fields. There are no setters, so only code that writes the private fields directly, such
 * as reflection, can fill it.
 */
package com.MIRIVO.sph.business.main.mainmodule.bean;

import androidx.annotation.Keep;

/**
 * 品牌
 */
@Keep
public class HomeCategoryBrandBean {

    private String cletter;

    private String englishName;

    private String label;

    private String letter;

    private String picUrl;

    private String value;

    public String getCletter() {
        return cletter;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getLabel() {
        return label;
    }

    public String getLetter() {
        return letter;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getValue() {
        return value;
    }
}

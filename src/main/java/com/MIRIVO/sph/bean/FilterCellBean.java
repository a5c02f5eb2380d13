/*
 * Represents one selectable filter entry with label, value, cateId, letter and picture URLs, plus
 * an isSel flag that starts false. It is Serializable, which Java serialization of FilterBean's
 * lists of it requires.
 */
package com.MIRIVO.sph.bean;

import com.garrolia.basekit.utils.AppUtils;

import java.io.Serializable;

public class FilterCellBean implements Serializable {
    private static final long serialVersionUID = 6861540823547158337L;

    private String label;
    private String value;
    private String cateId;
    private String picUrl;
    private String picUrlwebp2;
    private String letter;
    private boolean isSel;

    public FilterCellBean() {
        isSel = false;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getPicUrl() {
        // Returns picUrlwebp2 when AppUtils.isBlank reports it non-blank and falls back to picUrl
        // otherwise. setPicUrl writes only picUrl, so with picUrlwebp2 = "a.webp" and picUrl set
        // to "a.jpg" this still returns "a.webp".
        return !AppUtils.isBlank(picUrlwebp2) ? picUrlwebp2 : picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}

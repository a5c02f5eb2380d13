/*
 * Serializable holder for one attribute: a code, a name, a title, a description and a value name.
 * All are strings with plain getters and setters. A fixed serialVersionUID keeps serialized
 * instances readable while the fields stay compatible.
 */
package com.MIRIVO.sph.bean;

import java.io.Serializable;

public class AttrsBean implements Serializable {
    /**
     * Public constant holding the literal string "brandName".
     */
    public static final String BRAND_ID = "brandName";
    private static final long serialVersionUID = -1789209429729101747L;
    private String attrCode;
    private String attrDesc;
    private String attrName;
    private String attrTitle;
    private String attrValueName;

    public String getAttrCode() {
        return attrCode;
    }

    public String getAttrDesc() {
        return attrDesc;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getAttrTitle() {
        return attrTitle;
    }

    public String getAttrValueName() {
        return attrValueName;
    }

    public void setAttrCode(String attrCode) {
        this.attrCode = attrCode;
    }

    public void setAttrDesc(String attrDesc) {
        this.attrDesc = attrDesc;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public void setAttrTitle(String attrTitle) {
        this.attrTitle = attrTitle;
    }

    public void setAttrValueName(String attrValueName) {
        this.attrValueName = attrValueName;
    }
}

/*
 * Serializable description of one brand: an id, images, story text, name and chName, a focus
 * marker and a py string. All are stored as strings behind plain accessors, and nothing is parsed
 * or converted.
 */
package com.MIRIVO.sph.bean;

import java.io.Serializable;

public class BrandBeanV220 implements Serializable {

    /**
     * Fixed serialization id; it must stay unchanged while the fields remain compatible so that
     * stored instances still load.
     */
    private static final long serialVersionUID = 1792762136858958018L;
    private String brandId;
    private String brandImage;
    private String brandStory;
    private String chName;
    /**
     * The focus marker is a String, not a boolean, so any check on it compares whatever text the
     * setter received.
     */
    private String isFocus;
    private String logo;
    private String name;
    private String py;

    public String getBrandId() {
        return brandId;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public String getBrandStory() {
        return brandStory;
    }

    public String getChName() {
        return chName;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getPy() {
        return py;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public void setBrandStory(String brandStory) {
        this.brandStory = brandStory;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPy(String py) {
        this.py = py;
    }
}

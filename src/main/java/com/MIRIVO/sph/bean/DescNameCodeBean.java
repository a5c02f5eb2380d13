package com.MIRIVO.sph.bean;

/**
 * A coded option as the server sends it: its code, its display name and a description line.
 */
public class DescNameCodeBean {

    /**
     * Each field is null when the server's answer leaves it out.
     */
    private String code;
    private String name;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

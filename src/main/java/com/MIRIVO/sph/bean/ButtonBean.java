/*
 * Serializable description of one button: a type code, an enabled state, a label, a parameter and
 * a prompt. It also has public style, filter id, link and hide fields that are used without
 * accessors.
 */
package com.MIRIVO.sph.bean;

import java.io.Serializable;

public class ButtonBean implements Serializable {
    private int code;          //按钮类型code
    private int disable;        //是否可点击；0：可点击;1：不可点击
    private String name;        //按钮名称
    private String param;       //参数
    private String prompt;      //提示

    public int btnStyle;
    public String filterId;
    public String jumpUrl;
    /**
     * isHide is a String, not a boolean, and has no accessor.
     */
    public String isHide;
    public int getCode() {
        return code;
    }

    public int getDisable() {
        return disable;
    }

    public String getName() {
        return name;
    }

    public String getParam() {
        return param;
    }

    public String getPrompt() {
        return prompt;
    }

    /**
     * True only when disable is exactly 0. A value of 1, or any other value such as 2 or -1,
     * counts as not clickable.
     */
    public boolean isClick() {
        return disable == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDisable(int disable) {
        this.disable = disable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}

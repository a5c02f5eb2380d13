/*
 * Holds one share button's label and drawable resource; the setters return this instance so a
 * button is built in one chained expression.
 */
package com.garrolia.basekit.share.bean;

import androidx.annotation.Keep;

@Keep
public class CustomEventButtonBean {
    private String buttonName;
    /**
     * 显示的按钮icon
     */
    private int imageResId;

    public String getButtonName() {
        return buttonName;
    }

    /**
     * Stays 0 if setImageResId is never called.
     */
    public int getImageResId() {
        return imageResId;
    }

    /**
     * 按钮名称
     */
    public CustomEventButtonBean setButtonName(String buttonName) {
        this.buttonName = buttonName;
        return this;
    }


    public CustomEventButtonBean setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

}

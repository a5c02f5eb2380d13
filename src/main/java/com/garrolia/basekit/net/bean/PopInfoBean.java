/*
 * Carries popup details attached to a response: a title, content text, button title and button
 * URL, and a closable value stored as an int rather than a boolean. It is Serializable with a
 * fixed serialVersionUID, so Java serialization checks that number instead of one computed from
 * the class shape, and changes such as adding methods do not break reading earlier data.
 */
package com.garrolia.basekit.net.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PopInfoBean implements Serializable {
    private static final long serialVersionUID = -5737406216849463786L;

    private String content;
    private int closable;
    private String buttonTitle;
    private String buttonUrl;
    private String title;


    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public int getClosable() {
        return closable;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public void setClosable(int closable) {
        this.closable = closable;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

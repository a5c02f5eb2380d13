/*
 * Plain holder for a pop-up's title, body text and button label.
 */
package com.MIRIVO.sph.bean;

import androidx.annotation.Keep;

@Keep
public class ProfilePopInfoBean {
    public String title;
    public String content;
    public String buttonTitle;
}

/*
 * Holds a top-level web page URL plus a list of dialog entries, each of which also carries its own
 * web page URL and a numeric type.
 */
package com.MIRIVO.sph.business.main.mainmodule.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class HomeDialogBean {
    public String webViewUrl;
    public ArrayList<HomeDialog> homeDialog;

    @Keep
    public static class HomeDialog{
        public String dialogId;
        public String imgUrl;
        public String jumpUrl;
        public String title;
        public int type;
        public String webViewUrl;
    }
}

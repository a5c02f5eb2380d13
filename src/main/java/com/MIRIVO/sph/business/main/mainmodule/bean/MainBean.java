/*
 * Holds a cart count and dialog entries; its nested HomeDialog is a distinct type from
 * HomeDialogBean's and has no web page URL.
 */
package com.MIRIVO.sph.business.main.mainmodule.bean;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public class MainBean {
    public int cartNum;
    public ArrayList<HomeDialog> homeDialog;

    @Keep
    public static class HomeDialog{
        public String dialogId;
        public String imgUrl;
        public String jumpUrl;
        public String title;
        public int type;
    }
}

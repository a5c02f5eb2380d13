package com.garrolia.basekit.ads;

import androidx.annotation.Keep;

/**
 * A labelled entry: a label with its value (search words, tabs, statistics from the server), or a
 * menu row with an icon and an unread count.
 */
@Keep
public class TypeBean {
    private String label;
    private String value;
    private int resId;
    private int unreadCount;
    private boolean selected;
    private String h5Url;

    /**
     * A label-value entry has resId 0 and unread count 0.
     */
    public TypeBean(String label, String value) {
        this.label = label;
        this.value = value;
    }

    /**
     * A menu row has a null value. Its unread count stays 0 unless set.
     */
    public TypeBean(String label, int resId) {
        this.label = label;
        this.resId = resId;
    }

    public TypeBean(String label, int resId, int unreadCount) {
        this(label, resId);
        this.unreadCount = unreadCount;
    }

    /** The page of an H5 home tab (home top bar). */
    public String getH5Url() {
        return h5Url;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public int getResId() {
        return resId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isSelected() {
        return selected;
    }
}

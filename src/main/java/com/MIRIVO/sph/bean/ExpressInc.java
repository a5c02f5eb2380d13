/*
 * Stores a name, an icon resource id and a phone string, all fixed by the constructor because the
 * class has no setters.
 */
package com.MIRIVO.sph.bean;

public class ExpressInc {
    private String name;
    private int iconResId;
    private String phone;

    public ExpressInc(String name, int iconResId, String phone) {
        this.name = name;
        this.iconResId = iconResId;
        this.phone = phone;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}

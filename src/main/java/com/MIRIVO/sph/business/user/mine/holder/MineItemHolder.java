/*
 * Holds four views, an ImageView, two TextViews and a RelativeLayout container, behind plain
 * getters and setters with no other logic; each field stays null until its setter is called, and
 * each getter returns whatever was last set.
 */
package com.MIRIVO.sph.business.user.mine.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class MineItemHolder {
    private ImageView icon;
    private TextView title;
    private RelativeLayout container;
    private TextView subtitle;

    public final RelativeLayout getContainer() {
        return this.container;
    }

    public final ImageView getIcon() {
        return this.icon;
    }

    public final TextView getTitle() {
        return this.title;
    }

    public final TextView getSubtitle() {
        return this.subtitle;
    }

    public final void setContainer(RelativeLayout container) {

        this.container = container;
    }

    public final void setIcon(ImageView icon) {

        this.icon = icon;
    }

    public final void setTitle(TextView title) {

        this.title = title;
    }

    public final void setSubtitle(TextView subtitle) {

        this.subtitle = subtitle;
    }
}

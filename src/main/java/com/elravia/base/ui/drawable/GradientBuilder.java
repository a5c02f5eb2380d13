/*
 * Wraps one GradientDrawable set to a rectangle and optionally filled; its corner radius and
 * stroke are set through chained calls and read back with getDrawable.
 */
package com.elravia.base.ui.drawable;

import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import com.elravia.base.ui.extensions.UiUtils;

public final class GradientBuilder {

    private final GradientDrawable drawable;

    public final GradientDrawable getDrawable() {
        return this.drawable;
    }

    public GradientBuilder(Integer color) {
        drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A null color leaves the fill unset instead of failing.
        if (color != null) {
            drawable.setColor(color);
        }
    }

    @NonNull
    public final GradientBuilder withCornerRadius(int radius) {
        // Radius and stroke width pass through UiUtils.dpToPx before they reach the drawable.
        drawable.setCornerRadius(UiUtils.dpToPx(radius));
        return this;
    }

    @NonNull
    public final GradientBuilder withStroke(int width, int color) {
        drawable.setStroke(UiUtils.dpToPx(width), color);
        return this;
    }


}

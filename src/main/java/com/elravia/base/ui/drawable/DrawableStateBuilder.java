/*
 * Builds a state list the same way as for colors, but with Drawables: focus entries are appended
 * in call order, and build appends the constructor drawable as the catch-all last entry. Null
 * drawables are skipped at every step, so a null default leaves unmatched states with no entry.
 */
package com.elravia.base.ui.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.NonNull;

/**
 * 将支持多种颜色对象的当然状态StateListDrawable
 */

public final class DrawableStateBuilder {

    private Drawable drawable;

    private StateListDrawable stateList;

    public DrawableStateBuilder(Drawable drawable) {
        this.drawable = drawable;
        stateList = new StateListDrawable();
    }

    private final void addStateDrawable(Drawable color, int... states) {
        if (color != null) {
            stateList.addState(states, color);
        }
    }

    /**
     * Bit 2 of mask forces focus to true; obj is unused.
     */
    public static /* synthetic */ DrawableStateBuilder withFocusStateDefaults(DrawableStateBuilder drawableStateBuilder, Drawable drawable, boolean focus, int mask, Object obj) {
        return drawableStateBuilder.withFocusState(drawable, (mask & 2) != 0 ? true : focus);
    }

    @NonNull
    public final DrawableStateBuilder withFocusState(Drawable focusColor, boolean focus) {
        if (focusColor == null) {
            return this;
        }
        // Negating the attribute makes the entry match when the view lacks focus.
        int[] stateFocus = new int[]{focus ? android.R.attr.state_focused : (-android.R.attr.state_focused)};
        addStateDrawable(focusColor, stateFocus);
        return this;
    }

    @NonNull
    public final StateListDrawable build() {
        addStateDrawable(drawable);
        return stateList;
    }

    @NonNull
    public final StateListDrawable toDrawable() {
        return this.build();
    }
}

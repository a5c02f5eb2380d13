/*
 * Builds a StateListDrawable of flat colors, one per view state, with the constructor color as the
 * fallback. Each with method appends a state entry in call order, and build appends the fallback
 * last and returns the shared list. StateListDrawable picks the first entry that matches, so
 * earlier entries win and any added after build are shadowed by the fallback.
 */
package com.elravia.base.ui.drawable;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.annotation.NonNull;

/**
 * 将支持多种颜色对象的当然状态StateListDrawable
 */

public final class ColorStateBuilder {

    private final int color;

    private StateListDrawable stateList;

    public ColorStateBuilder(int color) {
        this.color = color;
        stateList = new StateListDrawable();
    }

    /**
     * Each call wraps the color in a new ColorDrawable; an empty states array matches every state.
     */
    private final ColorStateBuilder addStateColor(int color, int... states) {
        stateList.addState(states, new ColorDrawable(color));
        return this;
    }

    /**
     * When bit 2 of mask is set, the flag is forced to true whatever was passed; obj is unused.
     * The same rule holds in the two methods below.
     */
    public static /* synthetic */ ColorStateBuilder withFocusStateDefaults(ColorStateBuilder colorStateBuilder, int color, boolean focus, int mask, Object obj) {
        return colorStateBuilder.withFocusState(color, (mask & 2) != 0 ? true : focus);
    }

    public static /* synthetic */ ColorStateBuilder withPressedStateDefaults(ColorStateBuilder colorStateBuilder, int color, boolean pressed, int mask, Object obj) {
        return colorStateBuilder.withPressedState(color, (mask & 2) != 0 ? true : pressed);
    }

    public static /* synthetic */ ColorStateBuilder withSelectedStateDefaults(ColorStateBuilder colorStateBuilder, int color, boolean selected, int mask, Object obj) {
        return colorStateBuilder.withSelectedState(color, (mask & 2) != 0 ? true : selected);
    }

    @NonNull
    public final ColorStateBuilder withFocusState(int focusColor, boolean focus) {
        // A negated attribute matches when the view is not focused, so focus=false targets the
        // unfocused state.
        int[] stateFocus = new int[]{focus ? android.R.attr.state_focused : (-android.R.attr.state_focused)};
        return addStateColor(focusColor, stateFocus);
    }

    @NonNull
    public final StateListDrawable build() {
        // Calling build again appends another fallback entry to the same list.
        addStateColor(color);
        return stateList;
    }

    @NonNull
    public final StateListDrawable toDrawable() {
        return this.build();
    }

    @NonNull
    public final ColorStateBuilder withPressedState(int pressedColor, boolean pressed) {
        int[] statePressed = new int[]{pressed ? android.R.attr.state_pressed : (-android.R.attr.state_pressed)};
        return addStateColor(pressedColor, statePressed);
    }

    @NonNull
    public final ColorStateBuilder withSelectedState(int selectedColor, boolean selected) {
        int[] stateSelected = new int[]{selected ? android.R.attr.state_selected : (-android.R.attr.state_selected)};
        return addStateColor(selectedColor, stateSelected);
    }
}

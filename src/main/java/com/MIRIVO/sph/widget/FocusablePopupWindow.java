/*
 * Wraps PopupWindow so every instance is created focusable by passing true to the superclass
 * constructor.
 */
package com.MIRIVO.sph.widget;

import android.view.View;
import android.widget.PopupWindow;

public class FocusablePopupWindow extends PopupWindow {

    public FocusablePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height, true);
    }
}

/*
 * Builds the button in code as a vertical LinearLayout: a square 48 icon on top and, 8 below it, a
 * 12sp dark grey name. setText and setImageResource fill these two child views.
 */
package com.garrolia.basekit.share.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.basekit.utils.AppUtils;

/**
 * One button of the share sheet: the target's icon above its name.
 */
public class ShareItemView extends LinearLayout {
    private final ImageView iconView;
    private final TextView nameView;

    public ShareItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Width 0 with weight 1 gives each button an equal share of a horizontal LinearLayout
        // parent, so the buttons in a row are the same width.
        setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        iconView = new ImageView(context);
        // The converted 48 is used for both width and height, which keeps the icon square.
        int size = AppUtils.dpToPx(48f);
        addView(iconView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setTextColor(Color.parseColor("#333333"));
        // The float overload of setTextSize takes scaled pixels, so the label follows the user's
        // font size setting.
        nameView.setTextSize(12f);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = AppUtils.dpToPx(8f);
        addView(nameView, textParams);
    }

    public void setText(String text) {
        nameView.setText(text);
    }

    public void setImageResource(int resId) {
        iconView.setImageResource(resId);
    }
}

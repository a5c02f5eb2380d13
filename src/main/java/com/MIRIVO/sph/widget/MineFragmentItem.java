/*
 * Builds the row in code and adds four children in order: name, dot, right text and arrow. The
 * name's weight of 1 takes all spare width, which pushes the other three to the right edge.
 * Callers set the name, switch the dot, and reach the right-hand text directly through its getter.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the settings list: the item's name on the left, then a red "new version" dot, a
 * text on the right and an arrow.
 */
public class MineFragmentItem extends LinearLayout {

    private final TextView nameView;
    private final View updateView;
    private final TextView rightTextView;
    /**
     * Kept so refresh can set the same text again.
     */
    private String itemName;

    public MineFragmentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 15dp on every side; at density 2 that is 30px.
        int padding = dp(15);
        setPadding(padding, padding, padding, padding);

        nameView = new TextView(context);
        nameView.setTextColor(0xFF333333);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 lets the name fill whatever space the other children leave.
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        updateView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        updateView.setBackground(dot);
        // Hidden at first; while GONE, the dot and its margin take no space in the row.
        updateView.setVisibility(GONE);
        LayoutParams dotParams = new LayoutParams(dp(8), dp(8));
        dotParams.rightMargin = dp(8);
        addView(updateView, dotParams);

        rightTextView = new TextView(context);
        rightTextView.setTextColor(0xFF999999);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView arrowView = new TextView(context);
        arrowView.setText(">");
        arrowView.setTextColor(0xFF999999);
        arrowView.setPadding(dp(6), 0, 0, 0);
        addView(arrowView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 15dp at density 2.75 is 41.25, plus 0.5 gives 41.75, which
        // truncates to 41.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setItemName(String name) {
        itemName = name;
        nameView.setText(name);
    }

    /** Shows the item's name again, e.g. after it was set while the row was hidden. */
    public void refresh() {
        nameView.setText(itemName);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setUpdateImgVisibility(int visibility) {
        updateView.setVisibility(visibility);
    }

    public TextView getRightTextView() {
        return rightTextView;
    }
}

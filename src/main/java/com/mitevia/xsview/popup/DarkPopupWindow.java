/*
 * Builds a popup that shows the given text in an inflated layout, two fifths of the screen wide
 * and as tall as its content, focusable and responsive to touches outside it.
 */
package com.mitevia.xsview.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mitevia.xsview.R;

/**
 * 显示一段文字的深色提示弹窗
 */

public class DarkPopupWindow extends PopupWindow {

    public DarkPopupWindow(Context context, String content) {
        super(context);
        View view = View.inflate(context, R.layout.view_dark_popupwindow, null);
        setContentView(view);
        TextView contentText = view.findViewById(R.id.v_view_dark_popupwindow_context);
        contentText.setText(content);
        // Width in pixels derived from the display width; for example, 1080 px gives 432 px.
        setWidth(context.getResources().getDisplayMetrics().widthPixels * 2 / 5);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }
}

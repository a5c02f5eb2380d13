/*
 * A dialog showing an image whose height follows the screen width, with a close view that
 * dismisses it. showFullScreen stretches the window to match its parent, pins it to the bottom
 * with the dialog animation style, then shows it.
 */
package com.valtetor.ship.keypad;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.udesk.R;

import com.garrolia.basekit.utils.AppUtils;

public class AdImageDialog extends Dialog implements View.OnClickListener {

    public AdImageDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_ad_img);
        ImageView ivImg = findViewById(R.id.iv_img);
        findViewById(R.id.iv_close).setOnClickListener(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivImg.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen gives 1123
        // * 1080 / 750 = 1617, the fraction dropped.
        layoutParams.height = 1123 * AppUtils.getScreenWidth() / 750;
        ivImg.requestLayout();
    }

    public void showFullScreen() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.anim_dialog);
        getWindow().setAttributes(attributes);
        show();
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}

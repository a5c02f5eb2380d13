/*
 * Bottom dialog with one wheel of strings plus cancel and confirm buttons. Callers set the items
 * and a confirm listener, then call showDialog. showDialog fills the wheel, resets the selection
 * and shows the window full width at the bottom. Cancel dismisses, while confirm runs only the
 * supplied listener.
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.udesk.R;

import com.MIRIVO.sph.widget.WheelView;
import com.bytedance.applog.n.a;

import java.util.List;

public class SingleWheelDialog extends Dialog implements View.OnClickListener {
    private WheelView wheelView;
    private Button cancelButton;
    private Button confirmButton;
    private View.OnClickListener confirmListener;
    private List<String> items;

    public SingleWheelDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_single_wheel);
        wheelView = findViewById(R.id.wheelView);
        cancelButton = findViewById(R.id.cancelButton);
        confirmButton = findViewById(R.id.confirmButton);
        cancelButton.setOnClickListener(this);
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void showDialog() {
        wheelView.setOffset(1);
        // Items go to the wheel only when it reports none, so a later setItems call does not
        // replace a list the wheel already holds.
        if (null == wheelView.getItems()) {
            wheelView.setItems(items);
        }
        // The selection is reset to the first item on every show.
        wheelView.setSeletion(0);
        Window window = getWindow();
        window.setWindowAnimations(R.style.anim_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Bound at show time, so setConfirmListener must be called first. The confirm button does
        // not dismiss the dialog by itself.
        confirmButton.setOnClickListener(confirmListener);
        show();
    }

    @Override
    public void onClick(View view) {
        a.onClick(view);
        dismiss();
    }
}

/*
 * Shows a centered confirm/cancel dialog with an optional message. The constructor only stores the
 * message. init() inflates the layout, wires both buttons, styles the window through setupWindow()
 * and then shows the dialog, so setClickListener should be called before init().
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.udesk.R;

import com.bytedance.applog.n.a;
import com.garrolia.basekit.utils.AppUtils;

public class AccusationDialog extends Dialog{
    private TextView cancelView = null;
    private TextView confirmView = null;
    private TextView contentView = null;
    private Window window = null;
    private String message = null;
    private View.OnClickListener clickListener = null;

    public AccusationDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        this.message = message;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void init(){
        setContentView(R.layout.dialog_accusation_detail_layout);

        contentView = findViewById(R.id.dialog_text_content);
        confirmView = findViewById(R.id.dialog_accusation_confirm);
        // The dialog does not dismiss itself here. The tapped view goes to clickListener, which
        // tells confirm from cancel by comparing it with the view and decides whether to close.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.onClick(v);
                clickListener.onClick(confirmView);
            }
        });
        cancelView = findViewById(R.id.dialog_accusation_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a.onClick(v);
                clickListener.onClick(cancelView);
            }
        });
        // A blank message leaves whatever text the layout already defines.
        if(!AppUtils.isBlank(this.message)) {
            contentView.setText(this.message);
        }
        setupWindow();

        // Unlike the two button paths, a touch outside cancels the dialog without ever reaching
        // clickListener.
        setCanceledOnTouchOutside(true);
        show();
    }

    /**
     * The transparent background lets only the layout's own drawn shape show, in place of the
     * theme's default window background, and the dialog stays centered on screen.
     */
    public void setupWindow() {
        window = this.getWindow();
        window.setWindowAnimations(R.style.dialogAccusationWindowAnim);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}

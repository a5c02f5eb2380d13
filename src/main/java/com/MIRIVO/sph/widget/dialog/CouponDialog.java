/*
 * Bottom-sheet dialog for entering a coupon code. Taps on the apply and close views both go to
 * onClick. Apply passes the trimmed code to the OnItemClickListener set through setListener but
 * leaves the dialog open; it closes later through onComplete or the close view. showAtBottom
 * styles the window and then shows it.
 */
package com.MIRIVO.sph.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import cn.udesk.R;

import com.MIRIVO.sph.callback.CompletionListener;
import com.bytedance.applog.n.a;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.utils.ToastUtils;

public class CouponDialog extends Dialog implements View.OnClickListener,CompletionListener{

    private OnItemClickListener callback;
    private EditText couponInput;

    public CouponDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_coupon_layout);
        initViews();
    }


    private void initViews() {
        findViewById(R.id.dialog_coupon_close).setOnClickListener(this);
        findViewById(R.id.tv_apply).setOnClickListener(this);
        couponInput = findViewById(R.id.et_coupon);
    }

    /**
     * The CompletionListener hook is how an applied coupon closes the dialog, since the apply tap
     * itself never dismisses.
     */
    @Override
    public void onComplete() {
        dismiss();
    }

    public void setListener(OnItemClickListener onItemClickListener) {
        this.callback = onItemClickListener;
    }

    public void showAtBottom() {
        Window window = getWindow();
        // Without a window nothing is styled and the dialog is not shown at all.
        if (window == null)
            return;
        // 设置窗口出现的动画效果
        window.setWindowAnimations(R.style.anim_dialog);
        // 设置dialog背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 获得dialog窗口的布局参数
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 设置window的宽度
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 设置window靠底部显示
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        // Keeps the soft keyboard open as the dialog appears, so the code can be typed right away.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        show();
    }

    @Override
    public void onClick(View v) {
        a.onClick(v);
        switch (v.getId()) {
            case R.id.tv_apply:
                String couponText = couponInput.getText().toString();
                // Empty input is ignored silently and whitespace-only input gets a toast. Anything
                // else is trimmed, e.g. "  AB12 " is passed on as "AB12".
                if (!TextUtils.isEmpty(couponText)){
                    if (!TextUtils.isEmpty(couponText.trim())) {
                        if (callback != null) {
                            // -1 fills the position argument because there is no list item. With
                            // no listener set, the tap does nothing.
                            callback.onItemClick(v, couponText.trim(),-1);
                        }
                    } else {
                        ToastUtils.showToast("输入无效的优惠码");
                    }
                }
                break;
            case R.id.dialog_coupon_close:
                dismiss();
                break;
        }
    }
}

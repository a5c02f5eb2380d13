package com.mitevia.xsview.loading;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mitevia.xsview.R;

/**
 * Full-screen, non-cancelable loading dialog whose progress view spins while the dialog is shown.
 */
public class LoadingDialog extends Dialog {
    private TextView loadingText;
    private MoveRoundView progressView;
    private ObjectAnimator rotateAnimator;
    private String defaultText;

    public LoadingDialog(Context context) {
        super(context, R.style.dialogTransparent);
        setContentView(R.layout.dialog_loading);
        setupWindowSize();
        setCancelable(false);
        loadingText = findViewById(R.id.loading_text);
        progressView = findViewById(R.id.loading_progress);
        // The layout's initial text is kept so resetText can restore it after a custom message.
        defaultText = loadingText.getText().toString();
    }

    /**
     * 停止动画
     */
    private void stopAnimation() {
        progressView.stopRotation();
        if (rotateAnimator != null) {
            // A thread without a Looper cannot run animator calls, so the cancel is posted to the
            // view's thread instead.
            if (Looper.myLooper() == null) {
                progressView.post(new Runnable() {
                    @Override
                    public void run() {
                        rotateAnimator.cancel();
                    }
                });
            } else {
                rotateAnimator.cancel();
            }
        }
    }

    /**
     * 重置文本
     */
    private void resetText() {
        loadingText.setText(defaultText);
    }

    /**
     * 开启旋转动画
     */
    private ObjectAnimator startRotateAnimation() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(progressView, "rotation", 0,
                360);
        // Repeats forever; it stops only when it is cancelled on cancel, dismiss or the next show.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(2000);
        animator.start();
        return animator;
    }

    /**
     * 全屏显示
     */
    private void setupWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Sizes the window to the full display; multiplying by 1 leaves the value unchanged.
        params.height = getWindow().getWindowManager().getDefaultDisplay().getHeight() * 1;
        params.width = getWindow().getWindowManager().getDefaultDisplay().getWidth() * 1;
        window.setAttributes(params);
    }

    @Override
    public void cancel() {
        super.cancel();
        stopAnimation();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        stopAnimation();
    }

    /**
     * 显示并加上提示语
     */
    public void showWithText(String text) {
        // The text is set after the dialog is shown, and the final show cancels the previous
        // rotation animator and starts a new one.
        super.show();
        if (!TextUtils.isEmpty(text)) {
            loadingText.setText(text);
        } else {
            resetText();
        }
        show();
    }

    @Override
    public void show() {
        super.show();
        // Every show cancels any running animator before creating and starting a new one, and
        // only the latest one is held for cancelling.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        rotateAnimator = startRotateAnimation();
    }
}

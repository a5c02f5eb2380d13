/*
 * Measures the soft keyboard height using an invisible, zero-width, full-height popup that resizes
 * with the input method. On each global layout of the popup's view, it reads the visible display
 * frame and keeps the largest bottom seen as the keyboard-closed baseline. It then reports the
 * difference from that baseline to the listener. showPopup posts the display to the decor view's
 * queue so the activity window is attached before showAtLocation runs.
 */
package com.MIRIVO.sph.business.live.livechatroom.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class KeyboardHeightPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    private Activity activity;
    private View contentView;
    private KeyboardHeightListener listener;
    /**
     * Largest visible-frame bottom seen so far. It starts at 0 and never decreases, so the first
     * layout reports 0.
     */
    private int maxHeight;

    public interface KeyboardHeightListener {
        void onKeyboardHeight(int height);
    }

    public KeyboardHeightPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        this.contentView = new View(activity);
        setContentView(this.contentView);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero width keeps the popup invisible. Full height with adjust-resize lets its window
        // shrink when the keyboard opens.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(INPUT_METHOD_NEEDED);
    }

    private void showPopupAt(View parent) {
        // The isShowing check here covers several posts queued before the first one runs, and the
        // finishing check avoids showing on an activity that is closing.
        if (!this.activity.isFinishing() && !isShowing()) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public KeyboardHeightPopup showPopup() {
        if (!isShowing()) {
            final View parent = this.activity.getWindow().getDecorView();
            parent.post(new Runnable() {
                @Override
                public final void run() {
                    KeyboardHeightPopup.this.showPopupAt(parent);
                }
            });
        }
        return this;
    }

    public KeyboardHeightPopup setHeightListener(KeyboardHeightListener listener) {
        this.listener = listener;
        return this;
    }

    // the keyboard height is the distance from the lowest visible bottom seen so far
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        int visibleHeight = rect.bottom;
        if (visibleHeight > this.maxHeight) {
            this.maxHeight = visibleHeight;
        }
        // With a baseline of 2340, an open keyboard with bottom 1500 reports 840. Closing it
        // brings the bottom back to 2340 and reports 0.
        int keyboardHeight = this.maxHeight - visibleHeight;
        if (this.listener != null) {
            this.listener.onKeyboardHeight(keyboardHeight);
        }
    }
}

/*
 * Overlay that switches a screen region between loading, empty, error and content states. attach
 * places a new instance over an existing view, and each show method makes one state visible while
 * hiding the others and the registered content view. The loading, empty-message and error children
 * are created on first use and then reused. A tap on the error view starts full loading and calls
 * the retry listener.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import cn.udesk.R;

import com.elravia.base.ui.extensions.ImageViewKt;
import com.elravia.base.ui.extensions.UiUtils;
import com.garrolia.basekit.utils.AppUtils;

@Keep
public class StatusLayout extends FrameLayout implements View.OnClickListener {

    /**
     * True from showLoading until showEmpty with a message, showSuccess or showError; showContent
     * and showEmptyView leave it unchanged.
     */
    private boolean isLoading;
    /**
     * 重新加载监听
     */
    private RetryListener listener;

    /**
     * Child views built lazily, one per state; each stays null until its show method first runs,
     * which is why every hide step checks for null.
     */
    private DrawableCenterTextView tvEmpty;

    private FrameLayout flLoading;
    private View errorView;

    /** 需要保护显示内容 */
    private View mContentView;
    private View mEmptyView;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps target so the returned overlay covers it; target must already sit in a FrameLayout,
     * RelativeLayout or LinearLayout, anything else throws. In a FrameLayout or RelativeLayout the
     * overlay is added last with the target's layout params, so it is drawn over the target in the
     * same place. Being clickable, the overlay takes touches meant for the view beneath while
     * visible.
     */
    public static StatusLayout attach(View target) {
        ViewParent targetParent = target.getParent();

        StatusLayout layout = new StatusLayout(target.getContext());
        layout.setClickable(true);
        ViewGroup.LayoutParams params = target.getLayoutParams();

        // A LinearLayout cannot stack children, so the target is moved into a new FrameLayout
        // together with the overlay. That FrameLayout is placed at the target's old index in the
        // parent.
        if (targetParent instanceof FrameLayout) {
            ((ViewGroup) targetParent).addView(layout, params);
        } else if (targetParent instanceof RelativeLayout) {
            ((ViewGroup) targetParent).addView(layout, params);
        } else if (targetParent instanceof LinearLayout) {
            // The wrapper receives the target's former params, and both the target and the overlay
            // fill it, with the overlay added second so it is drawn on top.
            int index = ((LinearLayout) targetParent).indexOfChild(target);
            ((LinearLayout) targetParent).removeView(target);

            FrameLayout subCon = new FrameLayout(target.getContext());
            subCon.addView(target, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            subCon.addView(layout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            ((ViewGroup) targetParent).addView(subCon, index, params);

        } else {
            throw new IllegalArgumentException("暂不支持的父控件类型: " + targetParent.getClass().getName());
        }

        return layout;
    }

    /**
     * 显示加载loading
     */
    private void showLoading(boolean full) {
        // The overlay itself is made visible again because showSuccess hides it.
        isLoading = true;
        this.setVisibility(VISIBLE);

        // Built once: a 42dp loading image centered in a frame that fills the overlay.
        if (flLoading == null) {
            flLoading = new FrameLayout(getContext());
            ImageView ivLoading = new ImageView(getContext());
            ImageViewKt.loadWebp(ivLoading, R.drawable.loading_xs);

            FrameLayout.LayoutParams params = new LayoutParams(UiUtils.dpToPx(42), UiUtils.dpToPx(42));
            params.gravity = Gravity.CENTER;
            flLoading.addView(ivLoading, params);
            addView(flLoading, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // Full loading paints an opaque background; small loading stays transparent so what lies
        // behind the overlay remains in view.
        if (full) {
            flLoading.setBackgroundColor(AppUtils.getColorById(R.color.color_loading_bg));
        } else {
            flLoading.setBackgroundColor(Color.TRANSPARENT);
        }

        if (tvEmpty != null) tvEmpty.setVisibility(GONE);
        if (errorView != null) errorView.setVisibility(GONE);
        if (mContentView != null) mContentView.setVisibility(GONE);

        flLoading.setVisibility(VISIBLE);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setOnRetryListener(RetryListener listener) {
        this.listener = listener;
    }

    public void setContentView(View contentView) {
        this.mContentView = contentView;
    }

    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
    }



    public void showFullLoading() {
        showLoading(true);
    }

    public void showSmallLoading() {
        showLoading(false);
    }


    /**
     * 显示空布局
     */
    public void showEmpty(String emptyMsg, int imageRId) {
        // Message and icon are applied only when the empty view is first created; later calls
        // reuse the first text and image.
        isLoading = false;
        this.setVisibility(VISIBLE);
        if (tvEmpty == null) {
            tvEmpty = new DrawableCenterTextView(getContext());
            tvEmpty.setText(emptyMsg);
            tvEmpty.setTextColor(AppUtils.getColorById(R.color.color_empty_text));
            tvEmpty.setBackgroundColor(AppUtils.getColorById(R.color.c_fafafa));
            tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, imageRId, 0, 0);
            tvEmpty.setCompoundDrawablePadding(AppUtils.dpToPx(5));
            tvEmpty.setGravity(Gravity.CENTER);
            tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            addView(tvEmpty, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        if (flLoading != null) flLoading.setVisibility(GONE);
        if (errorView != null) errorView.setVisibility(GONE);
        if (mContentView != null) mContentView.setVisibility(GONE);
        tvEmpty.setVisibility(VISIBLE);
    }

    /**
     * 显示默认的内容
     */
    public void showSuccess() {
        isLoading = false;
        // This hides the overlay. Child visibilities are left as they are, and mContentView
        // is made visible again.
        this.setVisibility(GONE);
        if (mContentView != null) mContentView.setVisibility(VISIBLE);
    }

    /**
     * 重新加载失败
     *
     * @param listener 重新加载监听
     */
    public void showError(RetryListener listener) {
        // Uses the default network-error text and icon.
        this.showError(this.getResources().getString(R.string.network_error), R.drawable.ic_network_error, listener);
    }

    /**
     * A null listener keeps the previously set one.
     */
    public void showError(String error, int iconId, RetryListener listener) {
        isLoading = false;
        if (listener != null) {
            this.listener = listener;
        }
        this.setVisibility(VISIBLE);
        if (errorView == null) {
            // Inflated without a parent and added here to fill the overlay; the whole error view
            // is the retry tap target. Its icon and text are updated on every call, unlike the
            // empty view.
            errorView = LayoutInflater.from(getContext()).inflate(R.layout.item_status_error, null, false);
            addView(errorView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            errorView.setOnClickListener(this);
        }
        ((ImageView) errorView.findViewById(R.id.iv_status_error)).setImageResource(iconId);
        ((TextView) errorView.findViewById(R.id.tv_status_error)).setText(error);

        if (flLoading != null) flLoading.setVisibility(GONE);
        if (tvEmpty != null) tvEmpty.setVisibility(GONE);
        if (mContentView != null) mContentView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
    }

    public void showError(String error, RetryListener listener) {
        this.showError(error, R.drawable.ic_network_error, listener);
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // Loading is shown before onRetry so the callback can move straight to another state; with
        // no listener the tap does nothing.
        if (listener != null) {
            this.showFullLoading();
            listener.onRetry();
        }
    }

    /**
     * Hides every child of the overlay, not the overlay itself, then shows the content view;
     * isLoading is not changed.
     */
    public void showContent() {
        for (int i = 0; i < this.getChildCount(); i++) {
            this.getChildAt(i).setVisibility(GONE);
        }
        if (mContentView != null) {
            mContentView.setVisibility(VISIBLE);
        }
    }

    /**
     * Works like showContent but reveals mEmptyView, which is separate from the message view built
     * by showEmpty with a message and icon.
     */
    public void showEmptyView() {
        for (int i = 0; i < this.getChildCount(); i++) {
            this.getChildAt(i).setVisibility(GONE);
        }

        if (mEmptyView != null) {
            mEmptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * The no-argument form goes to showEmptyView, not to the message view.
     */
    public void showEmpty(){
        this.showEmptyView();
    }

    /**
     * 重新加载接口
     */
    public interface RetryListener {
        /**
         * 重新加载
         */
        void onRetry();
    }

}

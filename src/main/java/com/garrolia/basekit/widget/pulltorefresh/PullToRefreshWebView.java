/*
 * Gives the base a WebView as the refreshable view. The page is at its top when its scroll is 0
 * and at its bottom when it can't scroll down any further.
 */
package com.garrolia.basekit.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView with pull-down refresh when the page is scrolled to its top.
 */
public class PullToRefreshWebView extends PullToRefreshBase<WebView> {

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WebView createRefreshableView(Context context, AttributeSet attrs) {
        return new WebView(context);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return getRefreshableView().getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        // Used only for pull-up, which the base allows only in Mode.BOTH.
        return !getRefreshableView().canScrollVertically(1);
    }
}

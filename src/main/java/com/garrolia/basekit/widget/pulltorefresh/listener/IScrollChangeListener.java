package com.garrolia.basekit.widget.pulltorefresh.listener;

/**
 * Told the content's vertical scroll position whenever it changes.
 */
public interface IScrollChangeListener {
    /**
     * In PullToRefreshScrollView this comes from the content's onScrollChanged, not from the pull.
     */
    void onScrollChanged(int scrollY);
}

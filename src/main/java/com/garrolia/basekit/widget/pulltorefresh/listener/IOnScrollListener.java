package com.garrolia.basekit.widget.pulltorefresh.listener;

/**
 * Told the pull offset as it changes: negative while pulled down, positive while pulled up, 0 at rest.
 */
public interface IOnScrollListener {
    /**
     * Only the sign gives the direction; the magnitude is the pull distance.
     */
    void onScroll(int value);
}

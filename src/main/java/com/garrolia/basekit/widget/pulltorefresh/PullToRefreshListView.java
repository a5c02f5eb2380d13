/*
 * Gives the base class a plain ListView and tells it when the list sits at its first or last edge.
 * That check decides whether a pull-down or pull-up may start. Adapter and item-click calls go
 * straight to the inner list.
 */
package com.garrolia.basekit.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView with pull-down refresh and, in Mode.BOTH, pull-up loading of the next page.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        // A list that is empty or not laid out yet counts as being at its top, so a pull can start
        // at once.
        if (list.getCount() == 0 || list.getChildCount() == 0) return true;
        View first = list.getChildAt(0);
        // True only when item 0 is the first visible child and its top is not scrolled above the
        // list's top padding.
        return list.getFirstVisiblePosition() == 0 && first.getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        // The same empty or not-laid-out case also counts as being at the bottom.
        if (list.getCount() == 0 || list.getChildCount() == 0) return true;
        View last = list.getChildAt(list.getChildCount() - 1);
        // True only when the last adapter item is visible and its bottom edge lies within the
        // padded height.
        return list.getLastVisiblePosition() == list.getCount() - 1
                && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }
}

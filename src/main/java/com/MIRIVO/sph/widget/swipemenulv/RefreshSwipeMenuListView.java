package com.MIRIVO.sph.widget.swipemenulv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The message centre's list (header plus conversations); refreshing is done by the
 * SmartRefreshLayout around it.
 */
public class RefreshSwipeMenuListView extends ListView {

    /**
     * Only XML inflation is supported; the constructor passes straight to ListView.
     */
    public RefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.mitevia.xsview.adapter;

import android.view.View;

/**
 * Binds one item at a position to its view; getLayoutId gives the layout each item is inflated from.
 */
public interface ItemBinder<T> {
    void bindView(View view, int index, T data);
    int getLayoutId();
}

package com.mitevia.xsview.adapter;

import android.view.View;

/**
 * Binds one item at a position to its view; getCount gives how many positions exist.
 */
public interface ItemBinder<T> {
    void bindView(View view, int index, T data);
    int getCount();
}

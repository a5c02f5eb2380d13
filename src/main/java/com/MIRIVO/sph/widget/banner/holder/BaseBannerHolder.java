package com.MIRIVO.sph.widget.banner.holder;

import android.view.View;

import java.util.List;

/**
 * One page of a banner: the layout it inflates, how it shows its item, and what a tap on it does.
 */
public interface BaseBannerHolder<T> {

    /**
     * The layout resource inflated for every page.
     */
    int getHolderResId();

    /**
     * Called once per page, right after inflation.
     */
    void onBindData(View itemView, T data, int position);

    /**
     * Tapping a page does nothing unless the holder says otherwise.
     */
    default void onPageClick(View itemView, int position, T data, List<T> dates) {
    }
}

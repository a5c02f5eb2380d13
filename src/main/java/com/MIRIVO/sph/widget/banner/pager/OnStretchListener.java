package com.MIRIVO.sph.widget.banner.pager;

/**
 * 下拉刷新回调接口
 */
public interface OnStretchListener {
    /**
     * 释放时回调该方法
     *
     * @param currentY 当前偏移量
     */
    void onRelease(int currentY);

    /**
     * 下拉刷新时回调该方法
     *
     * @param currentY 当前偏移量
     * @param scrollY  当前滑动距离
     */
    void onRefresh(int currentY, int scrollY);

    /**
     * 滑动时回调该方法
     *
     * @param currentY 当前偏移量
     * @param scrollY  当前滑动距离
     */
    void onScrolled(int currentY, int scrollY);
}

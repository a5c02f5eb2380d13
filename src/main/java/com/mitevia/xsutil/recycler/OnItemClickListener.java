package com.mitevia.xsutil.recycler;

public interface OnItemClickListener<T> {
    /**
     * Reports the clicked row's position and its item.
     */
    void onResult(int position,T item);

}

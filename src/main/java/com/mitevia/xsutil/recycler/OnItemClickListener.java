package com.mitevia.xsutil.recycler;

public interface OnItemClickListener<T> {
    /**
     * The meaning of type is set by whoever fires the click.
     */
    void onResult(int type,T msg);

}

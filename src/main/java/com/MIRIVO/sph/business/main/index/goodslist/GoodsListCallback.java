/*
 * Lets a goods list delegate refresh, given an f_2 argument, and ask whether more items may load.
 */
package com.MIRIVO.sph.business.main.index.goodslist;

import com.scwang.smart.refresh.layout.a.f_2;

public interface GoodsListCallback {
    void onRefresh(f_2 layout);

    boolean canLoadMore();
}

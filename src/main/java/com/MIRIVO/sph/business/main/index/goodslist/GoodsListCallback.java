package com.MIRIVO.sph.business.main.index.goodslist;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface GoodsListCallback {
    /**
     * The layout type comes from the smart refresh library and is passed through as given.
     */
    void onRefresh(RefreshLayout layout);

    boolean canLoadMore();
}

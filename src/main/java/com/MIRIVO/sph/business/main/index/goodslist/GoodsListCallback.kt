/*
 * Contract a host uses to start a refresh and ask whether more pages exist.
 */
package com.MIRIVO.sph.business.main.index.goodslist

import com.scwang.smart.refresh.layout.api.RefreshLayout

interface GoodsListCallback{

    fun onRefresh(refreshLayout: RefreshLayout)

    fun canLoadMore(): Boolean

}

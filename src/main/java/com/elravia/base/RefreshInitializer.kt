/*
 * Default setup that SmartRefreshLayout applies to its layouts once registered; it turns on auto
 * load-more and footer following after no more data, and clears the no-more-data state.
 */
package com.elravia.base

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer

internal object RefreshInitializer : DefaultRefreshInitializer {
    override fun initialize(context: Context, layout: RefreshLayout) {
        // 全局默认的刷新布局配置
        layout.setEnableFooterFollowWhenNoMoreData(true)
        layout.setEnableAutoLoadMore(true)
        layout.resetNoMoreData()
    }
}

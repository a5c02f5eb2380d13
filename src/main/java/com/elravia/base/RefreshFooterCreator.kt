/*
 * Factory that SmartRefreshLayout uses for its default footer once initSmartRefresh registers it;
 * each call builds a new CommonRefreshFooter for the context and ignores the layout.
 */
package com.elravia.base

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.elravia.base.ui.widget.recycler.refresh.CommonRefreshFooter

internal object RefreshFooterCreator : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, refreshLayout: RefreshLayout): RefreshFooter {
        return CommonRefreshFooter(context)
    }
}

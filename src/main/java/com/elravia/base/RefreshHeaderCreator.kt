/*
 * Factory that SmartRefreshLayout uses for its default header once initSmartRefresh registers it;
 * each call builds a new CommonRefreshHeader for the context and ignores the layout.
 */
package com.elravia.base

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.elravia.base.ui.widget.recycler.refresh.CommonRefreshHeader

internal object RefreshHeaderCreator : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, refreshLayout: RefreshLayout): RefreshHeader {
        return CommonRefreshHeader(context)
    }
}

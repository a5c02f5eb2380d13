/*
 * Linear layout manager built without a context, whose canScrollVertically always returns false.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 不可垂直滑动的线性布局管理器
 */
private class SetViewLayoutManager protected constructor() : LinearLayoutManager(null) {
    override fun canScrollVertically(): Boolean {
        return false
    }


}

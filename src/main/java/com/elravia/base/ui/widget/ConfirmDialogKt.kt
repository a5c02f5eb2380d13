/*
 * Creates a ConfirmDialog, runs the caller's configuration block on it, then shows it under the
 * tag dialog_order_confirm.
 */
@file:JvmName("ConfirmDialogKt")

package com.elravia.base.ui.widget

import androidx.fragment.app.FragmentManager

/** 显示订单操作确认弹框 */
fun show(fragmentManager: FragmentManager, dsl: ConfirmDialog.() -> Unit) {
    ConfirmDialog.create().apply {
        dsl()
    }.show(fragmentManager, "dialog_order_confirm")
}

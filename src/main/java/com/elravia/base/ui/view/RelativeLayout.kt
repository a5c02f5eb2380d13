package com.elravia.base.ui.view

import android.content.Context
import android.widget.RelativeLayout
import com.elravia.base.ui.extensions.generateId

/**
 * 构建一个带有唯一 id 的 RelativeLayout
 */
fun Context.createRelative(): RelativeLayout = RelativeLayout(this).generateId()

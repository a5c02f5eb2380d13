/*
 * Creates a single-line text input with normal text size and left-centre gravity, and with the
 * bordered focus-state button background from DrawableFactory, so its border changes colour on
 * focus. Padding is 8 left and right and 2 top and bottom.
 */
package com.elravia.base.ui.view

import android.content.Context
import android.view.View
import android.widget.EditText
import com.elravia.base.ext.toColorInt
import com.elravia.base.ui.drawable.DrawableFactory
import com.elravia.base.ui.extensions.generateId
import com.elravia.base.ui.extensions.gravityLeftCenter
import com.elravia.base.ui.extensions.padEach
import com.elravia.base.ui.extensions.setBackDrawable
import com.elravia.base.ui.extensions.singleLine
import com.elravia.base.ui.extensions.textSizeNormal

/**
 * 构建一个单行显示的编辑输入框
 */
fun Context.createEdit(): EditText =
    EditText(this)
        .generateId()
        .singleLine()
        .also {
            it.setHintTextColor(0x808080.toColorInt())
            it.textSizeNormal()
                .gravityLeftCenter()
                .setBackDrawable(DrawableFactory.defaultButton())
                .padEach(8, 2, 8, 2)
        }

/**
 * Delegates to the Context version using this view's context.
 */
fun View.createEdit(): EditText = context.createEdit()

/*
 * Builds a dialog whose content is a 42 by 42 animated loading image centred in a RelativeLayout
 * that fills the dialog, with a message line placed beneath it. One shared instance is created
 * lazily under a lock and reused every time it is shown. Callers must set message before the view
 * is created, because the text is read only once, in createContentView.
 */
package com.elravia.base.ui.widget.orderconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.elravia.base.R
import com.elravia.base.color.ColorPalette
import com.elravia.base.ui.extensions.below
import com.elravia.base.ui.extensions.centerInParent
import com.elravia.base.ui.extensions.fill
import com.elravia.base.ui.extensions.set
import com.elravia.base.ui.extensions.generateId
import com.elravia.base.ui.extensions.height
import com.elravia.base.ui.extensions.loadWebp
import com.elravia.base.ui.extensions.newRelativeParams
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.extensions.textSizeNormal
import com.elravia.base.ui.extensions.width
import com.elravia.base.ui.extensions.createWrapParams
import com.elravia.base.ui.widget.AgreementDialog

class OrderConfirmDialog : AgreementDialog() {
    /**
     * This is read only when the content view is built, so changing it while the dialog is on
     * screen leaves the visible text unchanged.
     */
    var message: String = ""

    companion object {
        /**
         * Both helper functions, show and dismiss, act on this single object; showing it again
         * reuses the same fragment instead of creating a new one.
         */
        val instance: OrderConfirmDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OrderConfirmDialog() }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        isCanceledOnTouchOutside = true
        return RelativeLayout(context).apply {
            // The root takes wrap params and then fills both directions, so the image can centre
            // itself in the dialog's full area.
            createWrapParams().fill().set(this)
            val imageView = ImageView(context).apply {
                generateId()
                loadWebp(R.drawable.loading_xs)
                newRelativeParams().width(42).height(42).centerInParent().set(this)
            }
            addView(imageView)
            val textView = TextView(context).apply {
                generateId()
                text(message)
                textColor(ColorPalette.shadow)
                textSizeNormal()
                // The text is anchored below the image by view id, which is why both views call
                // generateId before the rules are set.
                newRelativeParams().below(imageView).set(this)
            }
            addView(textView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

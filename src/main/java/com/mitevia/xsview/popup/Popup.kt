package com.mitevia.xsview.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A wrap-content popup window built by [PopupBuilder]; outside touches dismiss it.
 */
class Popup private constructor(context: Context) : PopupWindow(context) {

    /** Measured height of the content in px, for placing the popup above its anchor. */
    var popupHeight = 0
        private set

    open class PopupBuilder(private val context: Context) {
        private var view: View? = null

        fun setContentView(view: View): PopupBuilder {
            this.view = view
            return this
        }

        /**
         * Without setContentView the content is null and popupHeight stays 0.
         */
        open fun create(): Popup = Popup(context).also { popup ->
            popup.contentView = view
            popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popup.isFocusable = true
            popup.isOutsideTouchable = true
            // Outside-touch dismissal needs a background; a transparent one leaves the content's
            // look unchanged.
            popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            view?.let {
                // Unspecified specs let the content report its full natural size.
                it.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                popup.popupHeight = it.measuredHeight
            }
        }
    }
}

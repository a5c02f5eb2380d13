package com.elravia.base.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's centred dialogs: the subclass builds the content, the window is transparent
 * around it.
 */
abstract class AgreementDialog : DialogFragment() {

    /** Whether a touch outside the content closes the dialog; read when the view is created. */
    @set:JvmName("canceledOnTouchOutside")
    var isCanceledOnTouchOutside = true

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        isCanceledOnTouchOutside = cancel
    }

    /**
     * Another name for setCanceledOnTouchOutside.
     */
    fun setCancelableOutside(cancel: Boolean) = setCanceledOnTouchOutside(cancel)

    /** The dialog's content: a subclass overrides this or, under the name PrivacyDialog writes, onCreateContentView. */
    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateContentView(inflater, container, savedInstanceState)

    /**
     * Reached only when a subclass overrides neither method; it fails with the subclass's name.
     */
    open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        error("${javaClass.simpleName} builds no content")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The flag is applied only here, so a change made after the view exists waits for the next
        // view. The dialog is null when the fragment is not shown as a dialog.
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        return createContentView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after super.onStart; without it the theme's window background shows
        // around the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

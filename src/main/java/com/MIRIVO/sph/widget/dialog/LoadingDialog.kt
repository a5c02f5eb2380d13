package com.MIRIVO.sph.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The loading dialog a screen shows while a short request runs (the live room's add to cart).
 * Its caller does not close it, so it closes itself after a moment; back closes it sooner.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        com.mitevia.xsview.loading.LoadingDialog(requireContext())

    override fun onStart() {
        super.onStart()
        // Closes one second after each start. The isAdded check skips a dialog already gone, and
        // state-loss dismissal closes it even after state is saved.
        dialog?.window?.decorView?.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 1000)
    }

    fun showDialog(manager: FragmentManager, tag: String?) = show(manager, tag)
}

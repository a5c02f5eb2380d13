/*
 * Supplies an empty placeholder fragment: its view is a bare FrameLayout with no content, data or
 * behaviour.
 */
package com.MIRIVO.sph.business.live.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elravia.base.ui.fragment.StateFragment
import com.elravia.base.viewmodel.BaseViewModel

class LiveBlankFragment : StateFragment<BaseViewModel>() {

    override fun getLayoutId() = 0

    /**
     * Builds the view in code, since getLayoutId returns 0. The new FrameLayout is stored in
     * rootView and returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = FrameLayout(requireContext())
        return rootView
    }

    override fun initView() {}
    override fun loadData() {}

}

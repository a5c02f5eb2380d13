/*
 * Hosts a React Native page in a fragment, with the root view height chosen by whether a "title"
 * argument is present. With a title, the page takes the full real screen height. Without one, it
 * leaves room for 179dp of other UI, the status bar and any navigation bar. Each resume reapplies
 * black system bars with fitsSystemWindows off. newInstance sets only pageName, so fragments made
 * through it always take the shorter height.
 */
package com.MIRIVO.sph.business.rn

import android.os.Bundle
import android.view.View
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.rn.base.BaseRnFragment
import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.ui.extensions.UiUtils
import com.mitevia.xsutil.DisplayUtils

class HomeLiveFragment : BaseRnFragment() {
    override fun getPageName(): String? {
        // Returns null when the fragment has no arguments.
        arguments?.let {
            return it.getString("pageName")
        }
        return null
    }

    override fun setupView() {
        val title = arguments?.getString("title") ?: ""
        getReactRootView()?.layoutParams?.apply {
            activity?.let {
                if (title.isNotEmpty()) {
                    height = DisplayUtils.getRealScreenHeight(it)
                } else {
                    // For example, with dpToPx(179) giving 537, a 2400px screen, a 72px status bar
                    // and a 120px navigation bar: 2400 - 537 - 72 - 120 = 1671.
                    height = DisplayUtils.getRealScreenHeight(it) -
                            UiUtils.dpToPx(179) - DisplayUtils.getStatusBarHeight()
                    if (DisplayUtils.hasNavigationBar(it)) {
                        height -= ImmersionBar.getNavigationBarHeight(it)
                    }
                }
            }
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.black)
            fitsSystemWindows(false)
            navigationBarColor(R.color.black)
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()
    }

    companion object {
        fun newInstance(): HomeLiveFragment {
            return HomeLiveFragment().apply {
                arguments = Bundle().apply {
                    putString("pageName", "liveHomePage")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

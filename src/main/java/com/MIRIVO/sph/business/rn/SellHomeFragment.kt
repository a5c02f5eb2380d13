/*
 * Hosts a React Native page in a fragment, with its page name set by newInstance. The root view
 * height is fixed once after the view is created. Each resume sets the status bar to the app
 * color, the navigation bar to black with dark icons, and fitsSystemWindows off.
 */
package com.MIRIVO.sph.business.rn

import android.os.Bundle
import android.view.View
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.rn.base.BaseRnFragment
import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.ui.extensions.UiUtils
import com.mitevia.xsutil.DisplayUtils

class SellHomeFragment : BaseRnFragment() {

    override fun getPageName(): String? {
        return arguments?.getString("pageName")
    }

    override fun setupView() {
        getReactRootView()?.layoutParams?.apply {
            activity?.let {
                // Unlike the other home fragments, only 50dp and any navigation bar are
                // subtracted, not the status bar. For example, with dpToPx(50) giving 150 and a
                // 120px navigation bar: 2400 - 150 - 120 = 2130.
                height = DisplayUtils.getRealScreenHeight(it) -
                        UiUtils.dpToPx(50)
                if (DisplayUtils.hasNavigationBar(it)) {
                    height -= ImmersionBar.getNavigationBarHeight(it)
                }
            }
        }
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarColor(R.color.app_color)
            fitsSystemWindows(false)
            navigationBarColor(R.color.black)
            navigationBarDarkIcon(true)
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
        fun newInstance(): SellHomeFragment {
            return SellHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("pageName", "sellHomePage")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

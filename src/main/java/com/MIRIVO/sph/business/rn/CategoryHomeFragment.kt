/*
 * Hosts a React Native page inside a fragment, reading the page name from the arguments that
 * newInstance sets. After the view is created, setupView fixes the root view height once. Every
 * onResume then pushes the root view down by the status bar height and recolors the system bars.
 * The height and the top margin are therefore set at different lifecycle steps.
 */
package com.MIRIVO.sph.business.rn

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import cn.udesk.R
import com.MIRIVO.sph.business.rn.base.BaseRnFragment
import com.MIRIVO.sph.business.rn.base.ReactInstanceHolder
import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.ui.extensions.UiUtils
import com.mitevia.xsutil.DisplayUtils

class CategoryHomeFragment : BaseRnFragment() {
    override fun getPageName(): String? {
        return arguments?.getString("pageName")
    }

    override fun setupView() {
        getReactRootView()?.layoutParams?.apply {
            activity?.let {
                // The height is the real screen height less 50dp, less the status bar, less the
                // navigation bar when one is present. For example, with dpToPx(50) giving 150 on a
                // 2400px screen, a 72px status bar and a 120px navigation bar: 2400 - 150 - 72 -
                // 120 = 2058.
                height = DisplayUtils.getRealScreenHeight(it) -
                        UiUtils.dpToPx(50) - DisplayUtils.getStatusBarHeight()
               if (DisplayUtils.hasNavigationBar(it)) {
                    height -= ImmersionBar.getNavigationBarHeight(it)
                }
            }
        }
    }


    private fun initImmersionBar() {
        activity?.let {
            // 顶部留出状态栏高度
            val params = getReactRootView()?.layoutParams as FrameLayout.LayoutParams
            params.topMargin = ImmersionBar.getStatusBarHeight(it)
            // Assigning the params back makes the view lay itself out again with the new top
            // margin.
            getReactRootView()?.layoutParams = params
        }

        ImmersionBar.with(this).run {
            statusBarColor(R.color.c_f4f4f4)
            statusBarDarkFont(true)
            navigationBarColor(com.MIRIVO.sph.R.color.black)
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
        fun newInstance(): CategoryHomeFragment {
            return CategoryHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("pageName", "categoryHomePage")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onDestroy() {
        super.onDestroy()
        // When the fragment is destroyed, the activity held by ReactInstanceHolder is cleared.
        ReactInstanceHolder.setCurrentActivity(null)
    }
}

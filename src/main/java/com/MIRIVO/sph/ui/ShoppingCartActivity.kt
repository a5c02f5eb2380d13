package com.MIRIVO.sph.ui

import android.os.Bundle
import com.MIRIVO.sph.R
import com.MIRIVO.sph.module.cart.ShoppingCartFragment
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.loadFragments
import com.elravia.base.view.activity.BaseActivity

/**
 * The cart as a screen of its own (from goods detail and live rooms); the fragment brings its
 * own title bar.
 */
class ShoppingCartActivity : BaseActivity() {

    /**
     * An empty container layout that the cart fragment fills.
     */
    override fun getLayoutResId(): Int = R.layout.sh_empty_view_layout

    /**
     * No title bar here because ShoppingCartFragment shows its own.
     */
    override fun hasTitleBar(): Boolean = false

    override fun onTitleBarReady(titleBar: CommonTitleBar) {
    }

    override fun initView() {
        // The fragment goes into the empty layout's container.
        loadFragments(R.id.container, 0, ShoppingCartFragment())
    }

    override fun initData(bundle: Bundle?) {
    }
}

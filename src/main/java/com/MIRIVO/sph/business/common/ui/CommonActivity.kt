/*
 * Hosts any fragment named by class name in the launch intent. launch puts the class name, title
 * and argument bundle into the intent. initView creates the fragment by reflection, gives it the
 * bundle as arguments and loads it into the container. The lazy properties use !!, so a missing
 * extra throws when it is first read; launch always supplies all three.
 */
package com.MIRIVO.sph.business.common.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.MIRIVO.sph.R
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.loadFragments
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.util.ReflectUtils
import com.elravia.base.view.activity.BaseActivity

class CommonActivity : BaseActivity() {

    private val clazzName: String by lazy {
        intent.getStringExtra("fragmentClazzName")!!
    }

    private val title: String by lazy {
        intent.getStringExtra("title")!!
    }

    private val fragmentBundle :Bundle by lazy {
        intent.getBundleExtra("fragmentBundle")!!
    }
    private var fragment: Fragment? = null

    override fun onTitleBarReady(mCommonTitleBar: CommonTitleBar) {
        mCommonTitleBar.setCommonTitle(title)
        mCommonTitleBar.showLeftImageView()
        mCommonTitleBar.commit()
        recordPageStay()
    }

    override fun getLayoutResId(): Int = R.layout.sh_empty_view_layout

    override fun initData(savedInstanceState: Bundle?) {
    }


    override fun initView() {
        // An empty class name finishes the activity before any reflection.
        if (clazzName == "") {
            finish()
            return
        }

        fragment = ReflectUtils.reflect(clazzName).newInstance().get() as Fragment?
        fragment?.arguments = fragmentBundle

        if (fragment == null) {
            finish()
            return
        }

        // Loads the fragment into R.id.container at index 0.
        fragment?.let { loadFragments(R.id.container, 0, it) }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume so the hosted fragment is told it is visible again.
        fragment?.onHiddenChanged(false)
    }


    companion object {

        fun launch(
            context: Context ,
            clazzName: String ,
            title: String ="",
            bundle: Bundle = Bundle()
        ) {
            context.openActivity(CommonActivity::class) {
                putExtra("fragmentClazzName", clazzName)
                putExtra("fragmentBundle", bundle)
                putExtra("title", title)
            }
        }
    }
}

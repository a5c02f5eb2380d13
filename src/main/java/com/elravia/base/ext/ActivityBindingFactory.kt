package com.elravia.base.ext

import android.app.Activity
import android.view.ViewGroup
import androidx.core.e.c0
import com.elravia.base.util.ReflectUtils

/**
 * Takes the first child of the content view as the layout root, so it must run after
 * setContentView.
 */
class ActivityBindingFactory(private val mActivity: Activity) : () -> c.g.a {

    override fun invoke(): c.g.a {
        val rootView = mActivity.findViewById<ViewGroup>(android.R.id.content)
        val childView = c0.a(rootView, 0)
        // Calls the static bind method by reflection and casts the result.
        return ReflectUtils.reflect(c.g.a::class.java)
            .method("bind", childView)
            .get() as c.g.a
    }

}

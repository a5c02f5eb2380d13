package com.elravia.base.ext

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.get
import androidx.viewbinding.ViewBinding
import com.elravia.base.util.ReflectUtils

/**
 * Takes the first child of the content view as the layout root, so it must run after
 * setContentView.
 */
class ActivityBindingFactory(private val mActivity: Activity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val rootView = mActivity.findViewById<ViewGroup>(android.R.id.content)
        val childView = rootView.get(0)
        // Calls the static bind method of the activity's ViewBinding type argument by reflection
        // and casts the result.
        return ReflectUtils.reflect(mActivity.javaClass.findGenericType(ViewBinding::class.java)!!)
            .method("bind", childView)
            .get() as ViewBinding
    }

}

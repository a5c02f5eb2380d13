package com.elravia.base.util

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Builds an ARouter postcard for a path, lets the caller add its extras, and opens it for a result.
 */
object PostcardHelper {

    fun navigateForResult(path: String, activity: Activity, requestCode: Int, block: Postcard.() -> Postcard) {
        // block gets the postcard and returns the one to navigate. requestCode comes back in the
        // activity's onActivityResult.
        ARouter.getInstance().build(path).block().navigation(activity, requestCode)
    }
}

package com.elravia.base.util

import android.content.SharedPreferences
import com.elravia.base.XsBaseApplication

/**
 * The app's stores as the modules reach them.
 */
object MiteVia {
    /** The user's own prefs ("userdataSp"). */
    val userSp: SharedPreferences
        get() = XsBaseApplication.instance.getUserSp()
}

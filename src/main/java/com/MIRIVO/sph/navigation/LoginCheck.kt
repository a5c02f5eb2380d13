/*
 * Each variant returns true when UserSession reports a login and otherwise starts the LoginManager
 * flow and returns false, so callers continue only on true; they differ in the context passed and
 * an optional refer value.
 */
package com.MIRIVO.sph.navigation

import android.content.Context
import com.MIRIVO.sph.business.user.login.LoginManager
import com.elravia.base.util.AppUtils

fun checkLogin(): Boolean {
    if (UserSession.isLogin()) {
        return true
    } else {
        LoginManager.login(AppUtils.getApp())
        return false
    }
}

fun Context.checkLogin(): Boolean {
    if (UserSession.isLogin()) {
        return true
    } else {
        LoginManager.login(this)
        return false
    }
}

fun checkLogin(refer: String): Boolean {
    if (UserSession.isLogin()) {
        return true
    } else {
        LoginManager.login(AppUtils.getApp(), refer)
        return false
    }
}

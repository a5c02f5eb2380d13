package com.MIRIVO.sph.navigation

import com.elravia.base.util.AppUtils
import com.elravia.base.util.prefs.booleanPref

object UserSession {
    /**
     * Read from the stored prefs on every access; it is "0" when no id is stored.
     */
    @get:JvmName("readUserId")
    private val userId get() = AppUtils.getCachePrefs()
        .getString("key_user_id", "0")

    private val mIsLogin by AppUtils.getCachePrefs().booleanPref("isLogin")

    fun getUserId(): String = userId

    fun isLogin(): Boolean = mIsLogin

    /**
     * A null id never matches, because userId is a non-null string.
     */
    fun isCurrentUser(issuedUserId: String?): Boolean = userId == issuedUserId
}

@file:JvmName("PrefsKt")

package com.elravia.base.ext.prefs

import android.content.SharedPreferences
import com.elravia.base.util.AppUtils

/**
 * SharedPreferences extensions backed by AppUtils.
 */

/**
 * Get default application-level SharedPreferences
 */
fun getDefaultPrefs(): SharedPreferences = AppUtils.getPrefs()

/**
 * Get a String value, or "" when it is missing
 */
fun SharedPreferences.getStringOrEmpty(key: String): String {
    // A stored null and a missing key both come back as an empty string, so callers cannot tell
    // them apart.
    return getString(key, "") ?: ""
}

fun getDefaultString(key: String): String =
    getDefaultPrefs().getStringOrEmpty(key)

/**
 * Get cache SharedPreferences
 */
fun getUserPrefs(): SharedPreferences = AppUtils.getCachePrefs()

/**
 * Put Boolean value asynchronously via apply()
 */
fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    // Each call opens its own editor, so writing several keys this way queues several separate
    // commits.
    this.edit().putBoolean(key, value).apply()
}

/**
 * Put String value asynchronously via apply()
 */
fun SharedPreferences.putString(key: String, value: String?) {
    // Passing null removes the key, because SharedPreferences treats a null string put as a
    // removal.
    this.edit().putString(key, value).apply()
}

fun saveDefaultString(key: String, value: String) {
    getDefaultPrefs().putString(key, value)
}

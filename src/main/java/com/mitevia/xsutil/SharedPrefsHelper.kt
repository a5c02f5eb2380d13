/*
 * Hands out private SharedPreferences by file name and caches each instance, so repeat calls reuse
 * it.
 */
package com.mitevia.xsutil

import android.content.Context
import android.content.SharedPreferences
import androidx.collection.ArrayMap

class SharedPrefsHelper(keyName: String) {
    val prefs = AppContextHolder.getContext()?.getSharedPreferences(keyName, Context.MODE_PRIVATE)

    companion object {
        private val cache = ArrayMap<String, SharedPreferences>()

        fun getSharedPreferences(keyName: String = "appDataSP"): SharedPreferences {
            if (cache.isEmpty() || cache[keyName] == null) {
                cache[keyName] = SharedPrefsHelper(keyName).prefs
            }
            // Requires AppContextHolder.init to have run; otherwise prefs is null and this !!
            // throws.
            return cache[keyName]!!
        }
    }
}

/*
 * Extension functions returning property delegates over SharedPreferences for booleans, ints and
 * strings; the key is the given one or, when null, the delegated property's name.
 */
package com.elravia.base.util.prefs

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Convenience extension functions to make dealing with [SharedPreferences] a little less boilerplate-y.
 */

fun SharedPreferences.booleanPref(
    key: String? = null,
    defValue: Boolean = false
) =
    object : ReadWriteProperty<Any, Boolean> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            // apply updates the in-memory value at once and writes to disk in the background, so a
            // read right after a set sees the new value.
            edit().putBoolean(key ?: property.name, value).apply()
        }

        // Reading a key that holds another type throws ClassCastException, as SharedPreferences
        // getters do.
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            getBoolean(key ?: property.name, defValue)
    }


fun SharedPreferences.intPref(
    key: String? = null,
    defValue: Int = 0
) =
    object : ReadWriteProperty<Any, Int> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            edit().putInt(key ?: property.name, value).apply()
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): Int =
            getInt(key ?: property.name, defValue)
    }

/**
 * Unlike the others, key and defValue have no defaults and must be passed, though key may be null.
 */
fun SharedPreferences.stringPref(
    key: String?,
    defValue: String
) =
    object : ReadWriteProperty<Any, String> {
        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            edit().putString(key ?: property.name, value).apply()
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): String =
            getString(key ?: property.name, defValue)!!
    }

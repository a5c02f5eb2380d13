/*
 * Inflates a ViewBinding by reflection when only its Class is known.
 */
package com.elravia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingInflater {
    companion object {
        /**
         * Calls the static inflate method of clazz with inflater, parent and attachToParent in
         * that order, and casts the result to T.
         */
        fun <T : ViewBinding> inflateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
            clazz: Class<T>
        ): T {
            // 通过反射调用 ViewBinding 的静态 inflate(LayoutInflater, ViewGroup?, boolean)
            return ReflectUtils.reflect(clazz).method(
                "inflate", inflater, parent, attachToParent
            ).get<T>()
        }
    }
}

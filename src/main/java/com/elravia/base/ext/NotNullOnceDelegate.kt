/*
 * A property delegate whose value may be assigned only once, and must be assigned before it is
 * read.
 */
package com.elravia.base.ext

import kotlin.properties.ReadWriteProperty

class NotNullOnceDelegate<T> : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T {
        return value ?: throw IllegalStateException("${property.name} not initialized")
    }

    /**
     * A null value leaves the delegate unset, so a later assignment still succeeds and reads keep
     * throwing.
     */
    override fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: T) {
        if (this.value == null) {
            this.value = value
        } else {
            throw IllegalStateException("${property.name} not initialized")
        }
    }

}

/*
 * Collects request parameters in key-sorted order, starting with a timestamp relative to app
 * launch; addParam drops empty values, and build() adds an MD5 sign over the values.
 */
package com.MIRIVO.sph.business.common

import com.MIRIVO.sph.security.SecurityTools
import com.elravia.base.util.AppUtils
import java.util.TreeMap

class GetParam () : TreeMap<String, Any>() {
    init {
        val timeStamp = System.currentTimeMillis() - AppUtils.getLaunchTime()
        add("timestamp", timeStamp)
    }

    private fun generateSign() {
        var signStr = ""
        // Iteration is in ascending key order, so the signed string depends on key names, not on
        // insertion order.
        forEach {
            signStr += it.value
        }
        signStr += "SIGN_SALT_PLACEHOLDER"
        add("sign", SecurityTools.EncoderByMd5(signStr))
    }

    fun add(key: String, value: Any): GetParam {
        put(key, value)
        return this
    }

    fun addParam(key: String, value: Any?): GetParam {
        if (value == null || value == "null" || value == "") return this
        put(key, value)
        return this
    }

    fun build(): GetParam {
        generateSign()
        return this
    }
}

/*
 * Sorted query-parameter map that starts with a timestamp and, on build, adds an MD5 sign of its
 * values. Because TreeMap orders by key, the signed string joins values in ascending key order, so
 * callers add every parameter first and call build last.
 */
package com.elravia.base.net

import com.elravia.base.util.AppUtils
import com.elravia.base.util.Md5Util
import java.util.TreeMap

class GetParam : TreeMap<String, Any>() {
    init {
        // Milliseconds since AppUtils.getLaunchTime, not wall-clock time.
        val deltaTime = System.currentTimeMillis() - AppUtils.getLaunchTime()
        add("timestamp", deltaTime)
    }

    private fun generateSign() {
        val sb = StringBuilder()
        // Any existing sign entry is included, so a second build signs over the first sign.
        for ((_, value) in entries) {
            sb.append(value)
        }
        val md5 = Md5Util.md5(sb.append("SIGN_SALT_PLACEHOLDER").toString())
        add("sign", md5)
    }

    override val size: Int
        get() = super.size

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override fun get(key: String): Any? {
        return super.get(key)
    }

    override fun remove(key: String, value: Any): Boolean {
        return super.remove(key, value)
    }

    override fun remove(key: String): Any? {
        return super.remove(key)
    }

    override fun getOrDefault(key: String, defaultValue: Any): Any {
        return super.getOrDefault(key, defaultValue)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, Any>>
        get() = super.entries
    override val keys: MutableSet<String>
        get() = super.keys
    override val values: MutableCollection<Any>
        get() = super.values

    fun add(key: String, value: Any): GetParam {
        put(key, value)
        return this
    }

    /**
     * Skips null, the literal string "null" and empty strings; for example, addParam("id", null)
     * leaves the map unchanged.
     */
    fun addParam(key: String, value: Any?): GetParam {
        if (value != null && value != "null" && value != "") {
            put(key, value)
        }
        return this
    }

    fun build(): GetParam {
        generateSign()
        return this
    }
}

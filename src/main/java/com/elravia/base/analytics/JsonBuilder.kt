/*
 * Collects event properties into a single lazily created JSONObject through chained put calls, and
 * getJson hands that same object to AnalyticsTracker.
 */
package com.elravia.base.analytics

import org.json.JSONObject

class JsonBuilder {
    private val jsonObject: JSONObject by lazy {
        JSONObject()
    }

    fun getJson(): JSONObject {
        return jsonObject
    }

    fun putFloat(key: String, float: Float?): JsonBuilder {
        // A null value removes the key
        jsonObject.put(key, float)
        return this
    }

    fun putString(key: String, string: String?): JsonBuilder {
        return putValue(key, string)
    }

    fun putInt(key: String, int: Int?): JsonBuilder {
        return putValue(key, int)
    }

    /**
     * A null value is skipped, so an earlier value under the key stays; putFloat instead removes
     * the key.
     */
    private fun putValue(key: String, value: Any?): JsonBuilder {
        if (value != null) {
            jsonObject.put(key, value)
        }
        return this
    }

}

/*
 * Wraps Gson to turn objects into JSON and back, with a separate lazily built instance that
 * serializes only fields marked @Expose. Null input serializes to an empty string, and a
 * JsonSyntaxException comes back as null rather than being thrown.
 */
package com.mitevia.xsutil.json

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

object JsonUtils {
    private var gson: Gson? = Gson()
    private var exposeGson: Gson? = null
    private var backupGson: Gson? = Gson()

    private fun getExposeGson(): Gson {
        if (exposeGson == null) {
            exposeGson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        }
        return exposeGson!!
    }

    private fun getGson(): Gson? {
        if (gson == null) {
            gson = Gson()
        }
        return gson
    }



    fun toJson(src: Any?): String {
        return if (src == null) "" else getGson()!!.toJson(src)
    }

    fun toExposeJson(src: Any?): String {
        return if (src == null) "" else getExposeGson().toJson(src)
    }

    fun <T> fromJson(json: String, cls: Class<T>): T? {
        var result: T? = null
        return try {
            // Empty input and malformed JSON both yield null.
            if (!TextUtils.isEmpty(json)) {
                result = getGson()!!.fromJson(json, cls)
            }
            result
        } catch (e: JsonSyntaxException) {
            result
        }
    }

    fun <T> fromJsonList(json: String, cls: Class<T>): MutableList<T>? {
        return try {
            if (!TextUtils.isEmpty(json)) {
                val cacheList = ArrayList<T>()
                val element = JsonParser().parse(json)
                val array = element.asJsonArray
                // Each array element is decoded on its own with the shared Gson; an empty array
                // gives an empty list, while empty input or a syntax error gives null.
                if (array != null && array.size() > 0) {
                    for (item in array) {
                        cacheList.add(getGson()!!.fromJson(item, cls)!!)
                    }
                }
                cacheList
            } else null
        } catch (e: JsonSyntaxException) {
            null
        }
    }
}

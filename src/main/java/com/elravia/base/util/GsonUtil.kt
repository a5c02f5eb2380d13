package com.elravia.base.util

import com.garrolia.basekit.json.GsonUtils
import com.google.gson.Gson

/** Hands out the app's one Gson. */
class GsonUtil private constructor() {
    /**
     * Read through on every access; this class keeps no Gson of its own.
     */
    val gson: Gson
        get() = GsonUtils.gson

    companion object {
        @JvmField
        val instance = GsonUtil()
    }
}

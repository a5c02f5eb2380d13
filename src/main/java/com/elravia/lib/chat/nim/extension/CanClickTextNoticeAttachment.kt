/*
 * Custom chat attachment carrying a notice text, a clickable phrase and a jump URL. packData and
 * parseData convert it to and from a flat JsonObject.
 */
package com.elravia.lib.chat.nim.extension

import com.google.gson.JsonObject

class CanClickTextNoticeAttachment : CustomAttachment(5) {

    var msg: String? = null
    var clickContent: String? = null
    var jumpUrl: String? = null


    override fun packData(): JsonObject {
        val data = JsonObject()
        data.addProperty("msg", msg)
        data.addProperty("clickContent", clickContent)
        data.addProperty("jumpUrl", jumpUrl)
        return data
    }

    /**
     * A null data leaves every field unchanged, while a missing or JSON-null key sets that field
     * to null.
     */
    override fun parseData(data: JsonObject?) {
        data?.let {
            msg = it.get("msg")?.takeIf { e -> !e.isJsonNull }?.asString
            clickContent = it.get("clickContent")?.takeIf { e -> !e.isJsonNull }?.asString
            jumpUrl = it.get("jumpUrl")?.takeIf { e -> !e.isJsonNull }?.asString
        }
    }
}

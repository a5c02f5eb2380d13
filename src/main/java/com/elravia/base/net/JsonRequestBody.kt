/*
 * Builds a JSON request body signed with an MD5 value: create concatenates every top-level value,
 * appends a fixed suffix, stores the hash under "sign" and wraps the resulting JSON text, which
 * writeTo then streams as bytes.
 */
package com.elravia.base.net

import com.elravia.base.util.Md5Util
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.Util
import okio.BufferedSink
import org.json.JSONObject

open class JsonRequestBody(private var content: String) : RequestBody() {

    override fun contentType(): MediaType? {
        return mediaType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val contentBytes = content.toByteArray()
        val contentLength = contentBytes.size.toLong()
        Util.checkOffsetAndCount(contentLength, 0, contentLength)
        sink.write(contentBytes, 0, 0 + contentLength.toInt())
    }

    companion object {

        private val mediaType = MediaType.parse("application/json; charset=utf-8")

        fun create(content: String): JsonRequestBody {
            var content = content
            val jsonObject = JSONObject(content)
            val iter = jsonObject.keys()
            val paramBuilder = StringBuilder()
            // The signed string is the values alone in the JSONObject's key iteration order, with
            // no keys or separators; "sign" is added afterwards, so it is not part of its own
            // input.
            while (iter.hasNext()) {
                val key = iter.next()
                paramBuilder.append(jsonObject.get(key))
            }
            paramBuilder.append("YOUR_SIGN_SALT")
            jsonObject.put("sign", Md5Util.md5(paramBuilder.toString()))

            content = jsonObject.toString()
            return JsonRequestBody(content)
        }
    }

}

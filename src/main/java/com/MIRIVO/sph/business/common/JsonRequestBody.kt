/*
 * Wraps a JSON string as an OkHttp request body with a UTF-8 JSON content type; create() first
 * signs the object by adding an MD5 sign field.
 */
package com.MIRIVO.sph.business.common

import com.garrolia.basekit.utils.encrypt.Md5Utils
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.Util
import okio.BufferedSink
import org.json.JSONObject
import java.io.IOException

class JsonRequestBody(private val content: String) : RequestBody() {  //定义自己的RequestBody
    override fun contentType(): MediaType? {
        return CONTENT_TYPE
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val encode = content.toByteArray(charset = Charsets.UTF_8)
        // Offset and count cover the whole array, so the check passes and all bytes go out in one
        // write.
        Util.checkOffsetAndCount(encode.size.toLong(), 0L, encode.size.toLong())
        sink.write(encode,0,encode.size)
    }

    companion object {
        private val CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8")
        fun create(content: String): JsonRequestBody {
            val jsonObject = JSONObject(content)
            // Values join in the order JSONObject yields its keys, not sorted; an existing sign
            // key is included, then overwritten.
            val keys = jsonObject.keys()
            val stringBuilder = StringBuilder()
            while (keys.hasNext()) {
                stringBuilder.append(jsonObject.get(keys.next()))
            }
            stringBuilder.append("SIGN_SALT_PLACEHOLDER")
            jsonObject.put("sign", Md5Utils.md5(stringBuilder.toString()))
            return JsonRequestBody(jsonObject.toString())
        }

    }

}

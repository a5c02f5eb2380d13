package com.elravia.base.util

import java.security.MessageDigest

object Md5Util {
    /**
     * Lower-case hex MD5 of the UTF-8 bytes of [text].
     */
    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(digest.size * 2)
        for (b in digest) {
            // and 0xFF makes the signed byte 0..255, and %02x pads it to two digits: 10 gives
            // "0a", -1 gives "ff".
            sb.append(String.format("%02x", b.toInt() and 0xFF))
        }
        return sb.toString()
    }
}

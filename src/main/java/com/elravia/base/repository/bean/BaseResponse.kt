/*
 * Generic response envelope in which code 0 means success, and data and popInfoBean may be null.
 * error() builds a local failure with code -1 and timestamp -1 for when no server reply is
 * available.
 */
package com.elravia.base.repository.bean

import androidx.annotation.Keep

@Keep
open class BaseResponse<T>(
    var code: Int,
    var msg: String,
    val timestamp: Long,
    val data: T?,
    val popInfoBean: PopInfoBean?
) {

    fun isSuccess(): Boolean {
        return code == 0
    }

    /**
     * Success alone isn't enough for callers that read data; this also rules out a code-0 reply
     * with a null payload.
     */
    fun isValidData(): Boolean {
        return isSuccess() && data != null
    }

    override fun toString(): String {
        // An ErrorResponse instance prints its exception; every other response prints its data.
        return if (this is ErrorResponse) {
            "Error[exception=${this.exception}]"
        } else {
            "Success[data=$data]"
        }
    }

    companion object {
        @JvmStatic
        fun <T> error(): BaseResponse<T> {
            return BaseResponse(code = -1, msg = "网络错误", timestamp = -1, data = null, popInfoBean = null)
        }
    }
}

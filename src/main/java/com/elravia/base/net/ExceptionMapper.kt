/*
 * Translates a network-layer Throwable into a LocalException with a numeric code and a Chinese
 * message: HTTP errors keep selected status codes, connection failures become 101, parsing
 * failures 102, unknown-host failures 104 or 103 depending on current connectivity, and anything
 * else 103.
 */
package com.elravia.base.net

import com.google.gson.JsonParseException
import com.elravia.base.util.AppUtils
import com.mitevia.xsutil.NetworkUtils
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

/**
 * 将网络请求异常信息转换为统一的本地异常
 */
object ExceptionMapper {
    fun toLocalException(e: Throwable): LocalException {
        val local = LocalException(e)
        when (e) {
            is HttpException -> {
                // Only the listed statuses are copied into code; any other HTTP status keeps
                // whatever code the LocalException constructor set, while the message is the same
                // for all.
                when (e.code()) {
                    401, 408, 500, 403, 404 -> local.code =
                        e.code()
                    502, 503, 504 -> local.code =
                        e.code()
                }
                local.msg = "网络异常"
            }
            is ConnectException -> {
                local.code = 101
                local.msg = "连接异常"
            }
            is ParseException, is JsonParseException, is JSONException -> {
                local.code = 102
                local.msg = "数据解析异常"
            }
            is UnknownHostException -> {
                if (!NetworkUtils.isNetworkAvailable(AppUtils.getContext())){
                    local.code = 104
                    local.msg = "无网络"
                }else{
                    local.code = 103
                    local.msg = "未知错误"
                }
            }
            else -> {
                local.code = 103
                local.msg = "未知错误"
            }
        }

        return local
    }
}

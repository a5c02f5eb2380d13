/*
 * OkHttp interceptor that reports failed or unexpected calls to Bugly instead of logging every
 * call. intercept forwards the request; a thrown exception is reported when the network is
 * available and the call was not canceled, then rethrown. A returned response goes through
 * evaluateResponse, which reads the body and decides through ReportState whether to report; only
 * then are the request, response headers and body written to BuglyLog and an exception posted with
 * the URL and code. Bodies are read from buffered clones, so the returned response stays readable.
 */
package com.elravia.base.net

import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import com.elravia.base.util.AppUtils
import com.mitevia.xsutil.NetworkUtils
import java.io.EOFException
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import org.json.JSONException
import org.json.JSONObject

/**
 * 日志打印
 */
class LoggingInterceptor : Interceptor {
    /**
     * Result of evaluateResponse; errorCode stays 0 when a report is wanted but no code could be
     * taken, such as a successful non-JSON body.
     */
    class ReportState {
        var shouldReport = false
        var errorCode = 0
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url()
        val startNs = System.nanoTime()

        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            val isNetAvailable =
                NetworkUtils.isNetworkAvailable(AppUtils.getContext())
            if (isNetAvailable) {
                val errorTrace = e.toString()
                //取消类异常不上报
                if (!errorTrace.contains("Canceled") && !errorTrace.contains("Socket closed")) {
                    BuglyLog.d("Error is: ", errorTrace)

                    logRequest(chain)

                    // split always returns at least one element, so content is the text before the
                    // first colon; for example "java.net.SocketTimeoutException: timeout" reports
                    // just the class name.
                    val split = errorTrace.split(":")
                    val content =
                        if (split.isNotEmpty()) split[0] else errorTrace
                    try {
                        CrashReport.postCatchedException(
                            Throwable(
                                "${url.scheme()}://${url.host()}${url.encodedPath()}  $content"
                            )
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }
            }
            // The original exception is rethrown after any reporting, so callers still see the
            // failure.
            throw e
        }
        // Measured from before proceed, so it covers the time until the response headers arrived,
        // not reading the body.
        val fetchPeriod =
            java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val reportState = evaluateResponse(response)

        if (reportState.shouldReport) {

            logRequest(chain)
            logResponse(response, fetchPeriod)
            // The body is read a second time here; readBody works on a clone of the buffered
            // source, so this does not consume it.
            BuglyLog.d("Result:  ", readBody(response))

            try {
                CrashReport.postCatchedException(
                    Throwable(
                        "${url.scheme()}://${url.host()}${url.encodedPath()}  code=${reportState.errorCode}"
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return response
    }

    private fun evaluateResponse(response: Response): ReportState {
        val result = ReportState()

        val body = readBody(response)
        if (response.isSuccessful) {
            // Only text framed as an object is parsed; for example {"code":0} or {"code":50} is
            // not reported, {"code":7} reports errorCode 7, and an unparseable object yields -1
            // and is reported.
            if (body.isNotEmpty() && body.startsWith("{") && body.endsWith("}")) {
                val code = parseErrorCode(body)
                //通过 code == 0,50 筛选掉 “成功” 的请求
                if (code != 0 && code != 50) {
                    result.shouldReport = true
                    result.errorCode = code
                }
            } else {
                // A successful response with an empty or non-object body is reported with
                // errorCode 0.
                result.shouldReport = true
            }
        } else {
            //类似下面两个的请求不记录log
            if (!body.contains("finishConnect(..) failed: Host is unreachable")
                && (!body.contains("No message available") || !body.contains("Not Found"))
            ) {
                result.shouldReport = true
                // Unsuccessful responses report the HTTP status, for example 500, unless the body
                // matches the filtered texts.
                result.errorCode = response.code()
            }
        }
        return result
    }

    private fun parseErrorCode(body: String): Int {
        var jsonObject: JSONObject? = null
        try {
            jsonObject = JSONObject(body)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Falls back to RESULT_INVALID both when parsing fails and when the object has no code
        // that converts to an int.
        return jsonObject?.optInt("code", RESULT_INVALID) ?: RESULT_INVALID
    }

    private fun readBody(response: Response): String {
        val responseBody = response.body()
        // A response passed here must have a body; a null body throws.
        val contentLength = responseBody!!.contentLength()

        val headers = response.headers()
        if (isUnsupportedEncoding(headers)) {
            return " END HTTP (encoded body omitted)"
        }

        val source = responseBody.source()
        // Requesting Long.MAX_VALUE buffers the whole body in memory, so the source's buffer holds
        // it without consuming it for the eventual reader.
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        var buffer = source.buffer()

        if (HTTP_ENCODING_GZIP.equals(response.headers()["Content-Encoding"], ignoreCase = true)) {
            // Gzip bodies are inflated from a clone into a fresh buffer, leaving the compressed
            // bytes in the source buffer.
            GzipSource(buffer.clone()).use { gzippedResponseBody ->
                buffer = Buffer()
                buffer.writeAll(gzippedResponseBody)
            }
        }

        val contentType = responseBody.contentType()
        val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

        if (!isPrintable(buffer)) {
            return " END HTTP (binary ${buffer.size()}-byte body omitted)"
        }

        // Only a declared length of 0 gives an empty string; an unknown length of -1 still reads
        // the buffered text.
        return if (contentLength != 0L) {
            buffer.clone().readString(charset)

        } else ""
    }

    /**
     * Treats data as text when up to the first 16 code points within the first 64 bytes hold no
     * control character other than whitespace; a tab or newline passes, a NUL byte fails.
     */
    private fun isPrintable(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (buffer.size() < 64) buffer.size() else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }

    }

    private fun logRequest(chain: Interceptor.Chain) {
        val request = chain.request()
        val requestBody = request.body()
        val connection = chain.connection()

        BuglyLog.d(
            "",
            "┌────── Request ────────────────────────────────────────────────────────────────────────"
        )

        // The protocol suffix appears only when chain.connection() returns one, giving for example
        // "URL: POST <url> http/1.1 (42-byte body)".
        var requestStartMessage = ("URL: ${request.method()} ${request.url()}"
                + if (connection != null) " " + connection.protocol() else "")

        if (requestBody != null) {
            requestStartMessage += " (${requestBody.contentLength()}-byte body)"
        }
        BuglyLog.d("│", requestStartMessage)

        val headers = request.headers()
        if (requestBody != null) {
            // Log the body's content headers if they are not already among the request headers.
            val contentType = requestBody.contentType()
            if (contentType != null && headers["Content-Type"] == null) {
                BuglyLog.d("│", "Content-Type: $contentType")
            }
            // A contentLength() of -1 means the length is unknown, so no Content-Length line is
            // logged then.
            if (requestBody.contentLength() != -1L && headers["Content-Length"] == null) {
                BuglyLog.d("│", "Content-Length: ${requestBody.contentLength()}")
            }
        }

        for (i in 0 until headers.size()) {
            val name = headers.name(i)
            // Skip the Content-Type and Content-Length headers.
            if (!"Content-Type".equals(name, ignoreCase = true) && !"Content-Length".equals(
                    name, ignoreCase = true
                )
            ) {
                BuglyLog.d("│", "$name: ${headers.value(i)}")
            }
        }

        if (requestBody == null) {
            BuglyLog.d("│", "END ${request.method()}")
        } else if (isUnsupportedEncoding(headers)) {
            BuglyLog.d("│", "END ${request.method()} (encoded body omitted)")
        } else {
            val buffer = Buffer()
            // The body is written into a local buffer only for logging, so its text can be checked
            // with isPrintable.
            requestBody.writeTo(buffer)

            val contentType = requestBody.contentType()
            val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

            if (isPrintable(buffer)) {
                BuglyLog.d("│", buffer.readString(charset))
                BuglyLog.d(
                    "│",
                    "${request.method()} (${requestBody.contentLength()}-byte body)"
                )
            } else {
                BuglyLog.d(
                    "│",
                    "${request.method()} (binary ${requestBody.contentLength()}-byte body omitted)"
                )
            }
        }

        BuglyLog.d(
            "",
            "└────────────────────────────────────────────────────────────────────────────────────────"
        )
    }

    private fun logResponse(response: Response, tookMs: Long) {
        BuglyLog.d(
            "",
            "┌────── Response ───────────────────────────────────────────────────────────────────────"
        )

        // Builds for example "404 Not Found <url> (120ms)"; the message part is dropped when it is
        // empty.
        var startLine = (""
                + response.code()
                + (if (response.message().isEmpty()) "" else ' '.toString() + response.message())
                + ' '.toString() + response.request().url()
                + " (" + tookMs + "ms" + ')'.toString())
        BuglyLog.d(
            "│",
            startLine
        )

        val headers = response.headers()
        for (i in 0 until headers.size()) {
            BuglyLog.d("│", headers.name(i) + ": " + headers.value(i))
        }

        BuglyLog.d(
            "",
            "└────────────────────────────────────────────────────────────────────────────────────────"
        )
    }

    private fun isUnsupportedEncoding(headers: Headers): Boolean {
        // No Content-Encoding header, identity or gzip count as readable; any other encoding, such
        // as br, makes body logging be skipped.
        val contentEncoding = headers["Content-Encoding"] ?: return false
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    companion object {
        /**
         * Code returned by parseErrorCode when no code could be read; it is neither 0 nor 50, so
         * such responses are reported.
         */
        private const val RESULT_INVALID = -1
        private const val HTTP_ENCODING_GZIP = "gzip"
    }
}

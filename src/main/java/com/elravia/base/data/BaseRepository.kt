package com.elravia.base.data

import com.elravia.base.repository.bean.BaseResponse
import com.elravia.base.repository.bean.checkNetResult

/**
 * Base of the app's repositories (each builds its Retrofit service and its request parameters).
 */
open class BaseRepository {

    /**
     * Runs a request. A request that fails or answers nothing gives the local error response (code -1); an answer
     * is checked as every answer is (an expired session logs out, a popup the server sends opens).
     */
    suspend fun <T> apiCall(call: suspend () -> BaseResponse<T>?): BaseResponse<T> {
        val response = try {
            call()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops, instead of being turned into
            // an error response.
            if (e is kotlinx.coroutines.CancellationException) throw e
            null
        } ?: return BaseResponse.error()
        // Only a real answer is checked; the local error response skips the session and popup
        // handling.
        response.checkNetResult()
        return response
    }
}

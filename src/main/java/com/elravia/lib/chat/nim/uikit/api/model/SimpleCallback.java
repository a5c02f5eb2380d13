package com.elravia.lib.chat.nim.uikit.api.model;

/**
 * Reports success, result and code together in one call.
 */
public interface SimpleCallback<T> {
    /**
     * @param success whether the request succeeded
     * @param result  its result, null on failure
     * @param code    the response code
     */
    void onResult(boolean success, T result, int code);
}

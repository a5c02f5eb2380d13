/*
 * Java-callable static entry points that forward each call unchanged to the same-named function in
 * CoroutineUtilsKt, for handling a BaseResponse with success and failure callbacks, running an
 * action via runOnMain, and running an action after a delay.
 */
package com.elravia.base.util;

import com.elravia.base.repository.bean.BaseResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainThreadKt {
    /**
     * The caller passes the Continuation explicitly, and the returned Object is whatever the
     * delegate returns.
     */
    public static final Object handleResponse(BaseResponse<?> response,
                                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> successCallback,
                                        Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> failedCallback,
                                        Continuation<? super Unit> continuation) {
        return CoroutineUtilsKt.handleResponse(response, successCallback, failedCallback, continuation);
    }

    public static final void runOnMain(Function0<Unit> action) {
        CoroutineUtilsKt.runOnMain(action);
    }

    /**
     * The delay value is passed through as is; its unit is decided by the delegate.
     */
    public static final void runDelayed(long delay, Function0<Unit> action) {
        CoroutineUtilsKt.runDelayed(delay, action);
    }
}

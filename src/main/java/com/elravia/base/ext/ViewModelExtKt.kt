package com.elravia.base.ext

import com.elravia.base.viewmodel.BaseViewModel

/**
 * Hands a failed request's message to the screen's error handling (the state fragments observe
 * [BaseViewModel.errorLiveData]).
 */
fun BaseViewModel.showError(msg: String?) {
    // postValue lets this be called off the main thread. If several values are posted before the
    // main thread runs, observers may see only the last one.
    errorLiveData.postValue(Exception(msg))
}

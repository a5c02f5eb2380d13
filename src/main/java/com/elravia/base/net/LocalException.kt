/*
 * Client-side error; without an error LiveData, BaseObserver toasts its msg.
 */
package com.elravia.base.net

class LocalException: XsException{
    constructor() : super()
    constructor(e: Throwable) : super(e)
    constructor(code: Int, showMsg: String) {
        this.code = code
        this.msg = showMsg
    }
}

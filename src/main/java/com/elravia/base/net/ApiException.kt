/*
 * Server-side error that carries a code, a message and an optional payload. BaseObserver always
 * hands it to onFailure.
 */
package com.elravia.base.net

class ApiException : XsException {
    var data: Any? = null

    constructor(e: Throwable) : super(e)
    constructor(code: Int, showMsg: String) {
        this.code = code
        this.msg = showMsg
    }

    constructor(code: Int, msg: String, data: Any?) {
        this.code = code
        this.msg = msg
        this.data = data
    }
}

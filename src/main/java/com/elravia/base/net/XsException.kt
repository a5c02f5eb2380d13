/*
 * Base exception with mutable code and msg that subclass constructors fill in.
 */
package com.elravia.base.net

open class XsException : Exception {
    var code: Int = 0
    var msg: String = ""

    constructor() : super()
    constructor(e: Throwable) : super(e)
}

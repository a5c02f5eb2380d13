/*
 * Mutable holder for two nullable account ids, both null by default.
 */
package com.elravia.lib.chat.nim.model

class StartSessionBean constructor(
    var merchantAccid: String? = null,
    var buyerAccid: String? = null
)

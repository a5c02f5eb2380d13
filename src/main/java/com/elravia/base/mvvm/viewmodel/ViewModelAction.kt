/*
 * Carries a numeric action type, passed on to ViewModelKey, plus an optional message.
 */
package com.elravia.base.mvvm.viewmodel

class ViewModelAction(val type: Int) : ViewModelKey(type) {

    var message: String? = ""

    companion object ActionCompanion {
    }
}

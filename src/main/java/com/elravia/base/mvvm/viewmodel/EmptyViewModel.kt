/*
 * A concrete MvvmViewModel with no members of its own, kept through code shrinking by @Keep.
 */
package com.elravia.base.mvvm.viewmodel

import androidx.annotation.Keep

@Keep
class EmptyViewModel : MvvmViewModel()

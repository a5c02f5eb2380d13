/*
 * An empty MvvmViewModel subclass; @Keep keeps its name through code shrinking.
 */
package com.MIRIVO.sph.business.common.base

import androidx.annotation.Keep
import com.elravia.base.mvvm.viewmodel.MvvmViewModel

@Keep
class BaseWebViewModel : MvvmViewModel() {

}

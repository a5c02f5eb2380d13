/*
 * Adds no state or behaviour beyond BaseViewModel.
 */
package com.MIRIVO.sph.business.user.mine

import com.elravia.base.viewmodel.BaseViewModel

class MineInnerViewModel : BaseViewModel()

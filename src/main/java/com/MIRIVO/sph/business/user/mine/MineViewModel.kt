/*
 * Loads the user's profile info from UserRepository and publishes it on mineInfo, which holds the
 * bean after a success and null after a failure.
 */
package com.MIRIVO.sph.business.user.mine

import androidx.lifecycle.MutableLiveData
import com.MIRIVO.sph.business.user.mine.bean.MineInfoBean
import com.MIRIVO.sph.navigation.UserRepository
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo

class MineViewModel : BaseViewModel() {

    private val mineApi by lazy { UserRepository() }
    val mineInfo = MutableLiveData<MineInfoBean>()

    fun loadMineInfo() {
        mineApi.getUserInfo().compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<MineInfoBean>() {
                override fun onSuccess(result: MineInfoBean) {
                    mineInfo.value = result
                }

                override fun onFailure(e: XsException) {
                    // Null replaces any earlier bean, so observers must treat null as a failed
                    // load and clear stale data.
                    mineInfo.value = null
                }
            }).addTo(getDisposables())
    }


}

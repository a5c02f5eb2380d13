/*
 * Loads the home index data from IndexRepository and publishes it to observers through
 * resultLiveData. loadIndex applies the default API transformer and posts the value on success,
 * while a failure is only logged. The subscription is added to disposables.
 */
package com.MIRIVO.sph.business.main.index.recommend

import timber.log.Timber
import app.event.EventLiveData
import com.MIRIVO.sph.business.main.index.IndexRepository
import com.MIRIVO.sph.business.main.index.bean.AppIndexBean
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException

class RecommendViewModel : MvvmViewModel() {

    private val repository by lazy { IndexRepository() }

    val resultLiveData = EventLiveData<AppIndexBean>()

    fun loadIndex() {
        repository.fetchAppIndex()
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(object : BaseObserver<AppIndexBean>() {
                // Nothing is posted on failure, so observers receive no value when the request
                // fails.
                override fun onFailure(e: XsException) {
                    Timber.e(e.msg)
                }

                override fun onSuccess(value: AppIndexBean) {
                    resultLiveData.postContent(value)
                }
            })
            .addTo(disposables)
    }

}

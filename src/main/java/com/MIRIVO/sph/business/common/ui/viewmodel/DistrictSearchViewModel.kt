/*
 * Searches districts by keyword through AreaRepository and passes the result to observers as
 * events. The request runs on the IO scheduler and is observed on the main thread.
 * ApiTransformers.ErrorResumer turns errors into results, and withLoading shows loading while the
 * request runs. On success the nested district list goes to districts; if any level is missing or
 * empty, noDistricts gets true instead. Failures show a toast with the error's message, and the
 * subscription is added to disposables.
 */
package com.MIRIVO.sph.business.common.ui.viewmodel

import app.event.EventLiveData
import com.MIRIVO.sph.business.common.bean.DistrictX
import com.MIRIVO.sph.business.common.bean.GaoDeAreaBean
import com.MIRIVO.sph.business.common.d.AreaRepository
import com.elravia.base.mvvm.viewmodel.MvvmViewModel
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DistrictSearchViewModel : MvvmViewModel() {
    private val repository by lazy { AreaRepository() }
    val districts = EventLiveData<List<DistrictX>>()
    val noDistricts = EventLiveData<Boolean>()

    fun searchDistricts(keywords: String) {
        repository.fetchDistricts(keywords)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(ApiTransformers.ErrorResumer())
            .compose(ApiTransformers.withLoading(showLoading = showLoading))
            .subscribeWith(object : BaseObserver<GaoDeAreaBean>(handleError) {
                // Only the first entry of result.districts is used, and its own districts list is
                // what gets posted; with two top entries, the second is ignored.
                override fun onSuccess(result: GaoDeAreaBean) {

                    var needSetNoDistricts = false
                    result.districts?.let { firstProvinceDistricts ->
                        if (firstProvinceDistricts.isNotEmpty()) {
                            firstProvinceDistricts[0].districts?.let { secondCityDistricts ->
                                if (secondCityDistricts.isNotEmpty()) {
                                    // For the exact keyword "100000", entries whose adcode is
                                    // 820000, 710000 or 810000 are removed before posting; any
                                    // other keyword posts the list unchanged.
                                    if (keywords == "100000") {
                                        districts.postContent(secondCityDistricts.filter {
                                            it.adcode != "820000" && it.adcode != "710000" && it.adcode != "810000"
                                        }.toList())
                                    } else {
                                        districts.postContent(secondCityDistricts)
                                    }
                                } else {
                                    needSetNoDistricts = true
                                }
                            } ?: kotlin.run {
                                needSetNoDistricts = true
                            }
                        } else {
                            needSetNoDistricts = true
                        }
                    } ?: kotlin.run {
                        needSetNoDistricts = true
                    }

                    // Each successful response gives a value to exactly one of districts or
                    // noDistricts; an empty filtered list still goes to districts.
                    if (needSetNoDistricts) {
                        noDistricts.postContent(true)
                    }
                }

                override fun onFailure(e: XsException) {
                    showToast(e.msg)
                }
            })
            .addTo(disposables)
    }
}

/*
 * Exposes the home index request. The Retrofit service is created on first use through the
 * secondary client, and each fetchAppIndex call builds a fresh GetParam map for the query.
 */
package com.MIRIVO.sph.business.main.index

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.main.index.bean.AppIndexBean
import com.elravia.base.data.BaseRepository
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable

class IndexRepository : BaseRepository() {

    private val indexApi: IndexApi by lazy { RetrofitClient2.createServiceWithSecondaryClient(IndexApi::class.java) }

    fun fetchAppIndex(): Observable<BaseResponse<AppIndexBean>> = GetParam().build().run {
        indexApi.getIndexApp(this)
    }

}

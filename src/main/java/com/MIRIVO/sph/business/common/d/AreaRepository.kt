/*
 * Queries AMap district data by keyword. fetchDistricts fills a TreeMap with the keywords and key
 * parameters and hands it to an AreaApi obtained from ApiServiceProvider on first use.
 */
package com.MIRIVO.sph.business.common.d

import com.MIRIVO.sph.business.common.ApiServiceProvider
import com.MIRIVO.sph.business.common.bean.GaoDeAreaBean

import io.reactivex.Observable

import java.util.TreeMap

class AreaRepository  {



    companion object{
    }

    /**
     * Created once, on the first getService call, and reused afterward.
     */
    private val serviceLazy: Lazy<AreaApi> = lazy { ApiServiceProvider.getService(AreaApi::class.java) }


    fun fetchDistricts(keywords: String ): Observable<GaoDeAreaBean> {
        val map = TreeMap<String, Any>()
        map["keywords"] = keywords
        map["key"] = "YOUR_AMAP_KEY"
        return getService().queryDistrict(map)
    }

    private fun getService() = serviceLazy.value
}

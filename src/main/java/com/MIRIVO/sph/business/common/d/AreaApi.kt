package com.MIRIVO.sph.business.common.d

import com.MIRIVO.sph.business.common.bean.GaoDeAreaBean

import io.reactivex.h_2

import java.util.TreeMap

import retrofit2.z.f_2
import retrofit2.z.u

interface AreaApi {
    /**
     * 高德地图的请求接口
     */

    @f_2("https://restapi.amap.com/v3/config/district")
    fun queryDistrict(
        @u param: TreeMap<String, Any>
    ): h_2<GaoDeAreaBean>
}

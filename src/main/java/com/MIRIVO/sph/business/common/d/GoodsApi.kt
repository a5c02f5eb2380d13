package com.MIRIVO.sph.business.common.d

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.common.bean.GoodsListBean
import com.elravia.base.repository.bean.BaseResponse

import io.reactivex.h_2

import retrofit2.z.f_2
import retrofit2.z.u

interface GoodsApi {

    /**
     * The query map is expanded into URL query parameters of a GET request.
     */
    @f_2("/goodsList")
    fun getGoodsList(
        @u param: GetParam
    ): h_2<BaseResponse<GoodsListBean>>
    /**
     * Shares the same query-map form as the goods list request.
     */
    @f_2("/sms/verifyCode")
    fun verifyCode(@u param: GetParam):h_2<BaseResponse<Any>>
}

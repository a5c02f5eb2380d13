package com.MIRIVO.sph.business.main.index

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.main.index.bean.AppIndexBean
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.h_2
import retrofit2.z.f_2
import retrofit2.z.u

interface IndexApi {

    /**
     * Parameters go into the query string of a GET to this path.
     */
    @f_2("/index/app/v9")
    fun getIndexApp(@u param: GetParam): h_2<BaseResponse<AppIndexBean>>

}

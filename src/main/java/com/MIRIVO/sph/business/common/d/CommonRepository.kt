/*
 * Wraps GoodsApi for two requests: paged goods lists and sending an SMS code. Each method
 * assembles a GetParam and passes it to a GoodsApi built lazily through RetrofitClient2's
 * secondary client. The Observable is returned without subscribing, so nothing is sent until the
 * caller subscribes.
 */
package com.MIRIVO.sph.business.common.d

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.common.bean.GoodsListBean
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import com.elravia.base.ext.prefs.getUserPrefs

import io.reactivex.Observable

import com.elravia.base.data.BaseRepository

class CommonRepository: BaseRepository() {
    private val serviceLazy: Lazy<GoodsApi> = lazy { RetrofitClient2.createServiceWithSecondaryClient(
        GoodsApi::class.java) }
    fun loadGoodsList(
        requestType: String, pageIndex: Int, goodsId: String = "",
        goodsSafetyId: String = "",
        homeConfigId: String = "",
        collectionsType: String = "",
        currentPageId: String = "",
        requestId: String = "",
    ): Observable<BaseResponse<GoodsListBean>> {
        var param = GetParam()
            .add("requestType", requestType)
            .add("pageIndex", pageIndex)
        // These four optional values default to empty and are sent only when non-empty, so a call
        // with just requestType and pageIndex sends none of these keys.
        if (goodsId.isNotEmpty()) {
            param.add("goodsId", goodsId)
        }
        if (goodsSafetyId.isNotEmpty()) {
            param.add("goodsSafetyId", goodsSafetyId)
        }
        if (homeConfigId.isNotEmpty()) {
            param.add("homeConfigId", homeConfigId)
        }
        if (collectionsType.isNotEmpty()) {
            param.add("collectionsType", collectionsType)
        }
        //当前页面id
        param.addParam("currentPageId", currentPageId)
        // Like currentPageId above, requestId goes through addParam with no emptiness check here,
        // unlike the four optional fields.
        param.addParam("requestId", requestId)
        return getService().getGoodsList(param)
    }


    fun sendSmsCode(
        sendType: String,
        ticket: String,
        randstr: String,
    ): Observable<BaseResponse<Any>> {
        // The mobile number comes from the user prefs entry "Phone", falling back to an empty
        // string when it is absent or null. ticket and randstr are forwarded as given, and build()
        // finishes the map before the call.
        val param = GetParam()
            .add(
                "mobile",
                getUserPrefs().getString("Phone", "") ?: ""
            )
            .add("type", 3)
            .add("sendType", sendType)
            .add("ticket", ticket)
            .add("randstr", randstr)
            .build()
        return getService().verifyCode(param)
    }


    private fun getService() = serviceLazy.value
}

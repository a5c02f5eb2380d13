/*
 * Wraps the ConfigApi calls. Each fetch method builds a GetParam with at most one query value
 * (none, type or versionCode) and returns the Observable without subscribing, which leaves
 * threading and subscription to the caller.
 */
package com.MIRIVO.sph.config

import com.MIRIVO.sph.bean.ConfigBean
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.launch.bean.ConfigDialogBean
import com.MIRIVO.sph.business.launch.bean.GlobalConfigBean
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable

class ConfigRepository {

    /**
     * Created on the first getApi call and then reused, so constructing the repository does no
     * network setup.
     */
    private val apiLazy = lazy { RetrofitClient2.createServiceWithSecondaryClient(ConfigApi::class.java) }

    fun fetchConfig(): Observable<BaseResponse<ConfigBean>> {
        return getApi().getConfig(GetParam().build())
    }

    fun fetchPopInfo(type: String): Observable<BaseResponse<ConfigDialogBean>> {
        return getApi().fetchPopInfo(GetParam().addParam("type", type).build())
    }

    //app全局配置
    fun fetchGlobalConfig(versionCode: String): Observable<BaseResponse<GlobalConfigBean>> {
        return getApi().getGlobalConfig(GetParam().addParam("versionCode", versionCode).build())
    }

    private fun getApi(): ConfigApi = apiLazy.value

}

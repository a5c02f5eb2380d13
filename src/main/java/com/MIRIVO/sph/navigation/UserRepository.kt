/*
 * Builds a fresh GetParam for each user request and returns the UserApi Observable unsubscribed,
 * so the request goes out only when the caller subscribes. Unlike CartRepository it does not
 * extend BaseRepository, so no apiCall wrapper is involved; the service comes from the same
 * secondary Retrofit client.
 */
package com.MIRIVO.sph.navigation

import com.MIRIVO.sph.bean.UserInfoBean
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.user.mine.bean.MineInfoBean
import com.MIRIVO.sph.business.user.setting.wechatnotice.bean.WeChatNoticeBean
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable

class UserRepository {

    /**
     * Built lazily on first access, once per repository instance.
     */
    private val api by lazy { RetrofitClient2.createServiceWithSecondaryClient(UserApi::class.java) }

    private fun api() = api

    fun login(token: String, loginType: String, jpushId: String): Observable<BaseResponse<UserInfoBean>> {
        return api().login(GetParam().add("token", token).add("loginType", loginType).add("jpushId", jpushId).build())
    }

    fun perfectUser(workTime: String): Observable<BaseResponse<Any>> {
        return api().perfectUser(GetParam().addParam("workTime", workTime).build())
    }

    fun wechatGuide(): Observable<BaseResponse<Any>> {
        return api().wechatGuide(GetParam().build())
    }

    fun getUserInfo(): Observable<BaseResponse<MineInfoBean>> {
        return api().getUserInfo(GetParam().build())
    }


    fun getWeChatDetail(): Observable<BaseResponse<WeChatNoticeBean>> {
        return api().getWeChatDetail(GetParam().build())
    }

    fun closeWeChatNotice(): Observable<BaseResponse<Any>> {
        return api().closeWeChatNotice(GetParam().build())
    }
}

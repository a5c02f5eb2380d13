package com.MIRIVO.sph.navigation

import com.MIRIVO.sph.bean.UserInfoBean
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.user.mine.bean.MineInfoBean
import com.MIRIVO.sph.business.user.setting.wechatnotice.bean.WeChatNoticeBean
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.h_2

class UserRepository {

    /**
     * The service is built lazily on first call and shared by all methods of this instance.
     */
    private val api by lazy { RetrofitClient2.createServiceWithSecondaryClient(UserApi::class.java) }

    private fun api() = api

    fun login(token: String, loginType: String, jpushId: String): h_2<BaseResponse<UserInfoBean>> {
        // Sends the login token, login type and push id as three form fields.
        return api().login(GetParam().add("token", token).add("loginType", loginType).add("jpushId", jpushId).build())
    }

    fun perfectUser(workTime: String): h_2<BaseResponse<Any>> {
        // Uses addParam rather than add, unlike the other builders in this file.
        return api().perfectUser(GetParam().addParam("workTime", workTime).build())
    }

    fun wechatGuide(): h_2<BaseResponse<Any>> {
        // These calls send only GetParam's default fields; the server identifies the user from
        // them.
        return api().wechatGuide(GetParam().build())
    }

    fun getUserInfo(): h_2<BaseResponse<MineInfoBean>> {
        return api().getUserInfo(GetParam().build())
    }


    fun getWeChatDetail(): h_2<BaseResponse<WeChatNoticeBean>> {
        return api().getWeChatDetail(GetParam().build())
    }

    fun closeWeChatNotice(): h_2<BaseResponse<Any>> {
        return api().closeWeChatNotice(GetParam().build())
    }
}

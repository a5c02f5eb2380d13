/*
 * Declares the Retrofit user endpoints for login, profile completion, WeChat guidance and notices,
 * and user info, each returning an RxJava Observable that sends the request only when subscribed.
 * All take a nullable GetParam; every call posts it as form fields except the WeChat detail
 * lookup, which sends it in the query string.
 */
package com.MIRIVO.sph.navigation

import com.MIRIVO.sph.bean.UserInfoBean
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.user.mine.bean.MineInfoBean
import com.MIRIVO.sph.business.user.setting.wechatnotice.bean.WeChatNoticeBean
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface UserApi {
    @FormUrlEncoded
    @POST("/user/login")
    fun login(@FieldMap paramMap: GetParam?): Observable<BaseResponse<UserInfoBean>>

    @FormUrlEncoded
    @POST("/user/perfect")
    fun perfectUser(@FieldMap paramMap: GetParam?): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("/user/message/wechatGuide")
    fun wechatGuide(@FieldMap paramMap: GetParam?): Observable<BaseResponse<Any>>

    /**
     * Unlike its neighbours, this path sits under the /api prefix.
     */
    @FormUrlEncoded
    @POST("/api/user/getUserInfo")
    fun getUserInfo(@FieldMap paramMap: GetParam?): Observable<BaseResponse<MineInfoBean>>


    @GET("/user/message/push/weChatDetail")
    fun getWeChatDetail(@QueryMap paramMap: GetParam?): Observable<BaseResponse<WeChatNoticeBean>>

    @FormUrlEncoded
    @POST("/user/message/closeWeChatNotice")
    fun closeWeChatNotice(@FieldMap paramMap: GetParam?): Observable<BaseResponse<Any>>
}

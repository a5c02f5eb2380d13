/*
 * Wraps ChatApiService calls: each method turns its arguments into a GetParam map or a JSON body
 * and returns the service's Observable unchanged. The service is created lazily through the
 * secondary Retrofit client, so constructing the repository does not create it.
 */
package com.elravia.lib.chat.nim

import com.elravia.base.ext.toJson
import com.elravia.base.net.GetParam
import com.elravia.base.net.JsonRequestBody
import com.elravia.base.net.RetrofitClient2
import com.elravia.base.repository.bean.BaseResponse
import com.elravia.lib.chat.nim.model.GoodsSimpleBean
import com.elravia.lib.chat.nim.model.GoodsStockStatus
import com.elravia.lib.chat.nim.model.MessageHaveReadBean
import io.reactivex.Observable

class ChatRepository {
    /**
     * by lazy synchronizes initialization by default, so the service is built once even if the
     * first calls happen concurrently.
     */
    private val mChatRepository: ChatApiService by lazy {
        RetrofitClient2.createServiceWithSecondaryClient(
            ChatApiService::class.java
        )
    }

    fun startSession(
        receiverId: String,
        senderId: String
    ): Observable<BaseResponse<Any?>> {
        return mChatRepository.startSession(
            GetParam()
                .addParam("senderId", senderId)
                .addParam("receiverId", receiverId)
                .build()
        )
    }

    fun getGoodsSampleInfo(
        goodsId: String,
        saleSceneId: String? = ""
    ): Observable<BaseResponse<GoodsSimpleBean>> {
        return mChatRepository.getGoodsSampleInfo(
            GetParam()
                .addParam("goodsId", goodsId)
                .addParam("saleSceneId", saleSceneId)
                .build()
        )
    }

    fun getGoodsStockStatus(goodsId: String, messageId: String): Observable<BaseResponse<GoodsStockStatus>> {
        return mChatRepository.getGoodsStockStatus(
            GetParam()
                .addParam("goodsId", goodsId)
                .addParam("messageId", messageId)
                .build()
        )
    }

    /**
     * Sends goodsId, type and messageId as form fields to the form-encoded confirm endpoint and
     * returns the resulting GoodsStockStatus.
     */
    fun confirmGoodsStockStatus(goodsId: String, messageId: String, type: String): Observable<BaseResponse<GoodsStockStatus>> {
        return mChatRepository.confirmStockStatus(
            GetParam()
                .addParam("goodsId", goodsId)
                .addParam("type", type)
                .addParam("messageId", messageId)
                .build()
        )
    }


    /**
     * Serializes the whole bean with toJson, so its property names become the body's keys, and
     * posts the result as the request body.
     */
    fun messageHaveRead(messageHaveReadBean: MessageHaveReadBean): Observable<BaseResponse<Any?>> {
        val body = JsonRequestBody.create(messageHaveReadBean.toJson())
        return mChatRepository.postMessageHaveRead(body)
    }
}

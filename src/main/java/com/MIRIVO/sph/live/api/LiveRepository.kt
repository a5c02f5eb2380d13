/*
 * Wraps the live-streaming endpoints for callers. Each suspend method turns its arguments into a
 * GetParam query, filling in an empty string or "0" for missing ids, creates a LiveApi service
 * through RetrofitClient2's secondary client and passes the request to the inherited apiCall. The
 * room-list request instead uses one lazily created LiveRoomApi and returns its Observable
 * unwrapped. Chat-room addresses are fetched with a blocking call that turns every non-exception
 * failure into an empty list.
 */
package com.MIRIVO.sph.live.api

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.navigation.UserSession
import com.elravia.base.data.BaseRepository
import com.elravia.base.net.RetrofitClient2
import java.io.IOException

/**
 *
 * 直播仓库类
 *
 */
class LiveRepository: BaseRepository() {

    /**
     * Created on first access and then reused, unlike the LiveApi services below, which are
     * created anew on every call.
     */
    private val apiLazy: LiveRoomApi by lazy {
        RetrofitClient2.createServiceWithSecondaryClient(LiveRoomApi::class.java)
    }

    private fun getLiveApi() = apiLazy

    /**
     * The user id is force-unwrapped, so building the request throws a NullPointerException when
     * UserSession has no user id; a null anchorId is sent as an empty string.
     */
    suspend fun anchorFollow(anchorId: String?, state: Int) = apiCall {
        RetrofitClient2.createServiceWithSecondaryClient(LiveApi::class.java)
            .followAnchor(
                GetParam()
                    .add("anchorId", anchorId.orEmpty())
                    .add("userId", UserSession.getUserId()!!)
                    .add("state", state)
                    .build()
            )
    }

    suspend fun checkLiveGoods(liveRoomId: String?, goodsSafetyId: String?) = apiCall {
        RetrofitClient2.createServiceWithSecondaryClient(LiveApi::class.java)
            .checkPurchaseGoods(GetParam()
                .add("liveRoomId", liveRoomId.orEmpty())
                .add("goodsSafetyId", goodsSafetyId.orEmpty())
                .build())
    }

    suspend fun getAnchorDetail(anchorsId: String?) = apiCall {
        RetrofitClient2.createServiceWithSecondaryClient(LiveApi::class.java)
            .getAnchorDetail(
                GetParam()
                    .add("anchorsId", anchorsId.orEmpty())
                    .build()
            )
    }

    /**
     * A null room id is sent as "0" rather than as an empty string; with the default arguments the
     * first page of 20 items is requested.
     */
    suspend fun getLiveGoods(liveRoomId: String?, pageIndex: Int = 1, pageSize: Int = 20) = apiCall {
        RetrofitClient2.createServiceWithSecondaryClient(LiveApi::class.java)
            .getLiveGoods(
                GetParam()
                    .add("liveRoomId", liveRoomId ?: "0")
                    .add("pageIndex", pageIndex)
                    .add("pageSize", pageSize)
                    .build()
            )
    }

    /**
     * Both ids fall back to "0": liveRoomId only when null, goodsId also when blank, so a goodsId
     * of " " is sent as "0".
     */
    suspend fun getLiveRoomDetail(liveRoomId: String?, goodsId: String?) = apiCall {
        RetrofitClient2.createServiceWithSecondaryClient(LiveApi::class.java)
            .getLiveRoomDetail(
                GetParam()
                    .add("liveRoomId", liveRoomId ?: "0")
                    .add("goodsId", if (goodsId.isNullOrBlank()) "0" else goodsId)
                    .build()
            )
    }

    /**
     * Not wrapped in apiCall: the Observable from the reused LiveRoomApi service is returned as it
     * is.
     */
    fun getLiveRoomListFlow(liveRoomId: String) = getLiveApi().fetchLiveRoomList(
        GetParam().addParam("liveRoomId", liveRoomId).build()
    )

    suspend fun liveFollow(anchorId: String?, state: Int) = apiCall {
        RetrofitClient2.createServiceWithSecondaryClient(LiveApi::class.java)
            .followAnchorResult(
                GetParam()
                    .add("anchorId", anchorId.orEmpty())
                    .add("state", state)
                    .add("userId", UserSession.getUserId()!!)
                    .build()
            )
    }

    suspend fun liveHome() = apiCall {
        RetrofitClient2.createServiceWithSecondaryClient(LiveApi::class.java)
            .getLiveHome(
                GetParam().build()
            )
    }

    @Throws(IOException::class)
    fun getChatRoomAddrs(roomId: String): List<String> {
        // execute() blocks the calling thread until the response arrives, and network failures
        // surface as the declared IOException.
        val resp = RetrofitClient2.createServiceWithSecondaryClient(LiveApi::class.java)
            .requestChatRoomAddr(
                GetParam().add("roomid", roomId).build()
            ).execute().body()
        val adds = ArrayList<String>()
        // A null body, an unsuccessful response and null data all return the same empty list,
        // which callers cannot tell apart from a room with no addresses.
        if (resp == null || !resp.isSuccess()) return adds
        val data = resp.data ?: return adds
        // Null entries are dropped, so an addr of [a, null, b] yields [a, b].
        data.addr?.forEach {
            if (it != null) adds.add(it)
        }
        return adds
    }

    /**
     * Uses the same forced user id as the follow calls.
     */
    suspend fun subscribeLive(liveId: String?, state: Int) = apiCall {
        RetrofitClient2.createServiceWithSecondaryClient(LiveApi::class.java)
            .subscribeLive(
                GetParam()
                    .add("liveId", liveId.orEmpty())
                    .add("userId", UserSession.getUserId()!!)
                    .add("state", state)
                    .build()
            )
    }
}

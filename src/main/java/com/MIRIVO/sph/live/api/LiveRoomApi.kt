package com.MIRIVO.sph.live.api

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.live.api.bean.LiveRoomListBean
import com.elravia.base.repository.bean.BaseResponse
import io.reactivex.h_2
import retrofit2.z.f_2
import retrofit2.z.u

/**
 *
 * 直播的request请求
 *
 */
interface LiveRoomApi {
    /**
     * Query parameters come from the GetParam map; the result is an Rx stream, not a suspend call.
     */
    @f_2("/elravia/live/liveRoom/liveRoomList")
    fun fetchLiveRoomList(@u geParam: GetParam): h_2<BaseResponse<LiveRoomListBean>>
}

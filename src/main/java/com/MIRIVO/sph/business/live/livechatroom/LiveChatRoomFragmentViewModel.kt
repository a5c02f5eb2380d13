/*
 * Holds the current room id and turns kick-out events into roomIdLiveData updates for the
 * fragment. sendChatRoomMessage is the single outgoing path. It attaches the extensions, then
 * sends through the SDK unless the room id is missing or a custom notice comes from a member who
 * is not regular. Whether or not it sends, it returns the same message. Send failures and
 * exceptions appear as toasts through SendMessageCallback.
 */
package com.MIRIVO.sph.business.live.livechatroom

import androidx.lifecycle.MutableLiveData
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.elravia.base.log.LogUtils
import com.elravia.base.util.AppUtils
import com.elravia.base.viewmodel.BaseViewModel
import com.elravia.lib.chat.nim.uikit.business.chatroom.helper.ChatRoomCustomNoticeHelper
import com.elravia.lib.chat.nim.uikit.business.chatroom.helper.ChatRoomHelper
import com.elravia.lib.chat.nim.uikit.common.ToastHelper
import com.elravia.lib.chat.nim.uikit.impl.NimUIKitImpl
import com.elravia.base.ext.toast

class LiveChatRoomFragmentViewModel : BaseViewModel() {
    /**
     * Written by the fragment; read when sending and when a kick-out is reported.
     */
    var roomId: String? = null
    val roomIdLiveData = MutableLiveData<String>()


    val kickOutObserver: Observer<ChatRoomKickOutEvent> =
            object : Observer<ChatRoomKickOutEvent> {
        override fun onEvent(chatRoomKickOutEvent: ChatRoomKickOutEvent) {
            LogUtils.logDebug("被踢出聊天室，原因:${chatRoomKickOutEvent.reason}")
            // Reposts the current id, which may be null; the fragment's observer returns early in
            // that case.
            roomIdLiveData.value = roomId
        }
    }

    /**
     * Reads the member type from the message's remote extension; anonymous, unknown and limited
     * count as not regular, and every other type does.
     */
    private fun isRegularMember(message: ChatRoomMessage): Boolean {
        val type = ChatRoomHelper.getMemberTypeByRemoteExt(message)
        return type != MemberType.ANONYMOUS && type != MemberType.UNKNOWN
                && type != MemberType.LIMITED
    }

    fun sendChatRoomMessage(msg: IMMessage): ChatRoomMessage {
        NimUIKitImpl.setTeamRemoteExtension(msg)
        // Precondition: msg must be a ChatRoomMessage, otherwise the cast throws
        // ClassCastException.
        val chatRoomMessage = msg as ChatRoomMessage
        val roomId = roomId
        // With a null or empty id, the message comes back with only the team extension set and is
        // not sent.
        if (roomId.isNullOrEmpty())
            return chatRoomMessage
        // Must run before isRegularMember, which reads the member type written here.
        ChatRoomHelper.buildMemberTypeInRemoteExt(chatRoomMessage, roomId)
        // Example: a custom notice from an anonymous member is returned unsent, while a plain text
        // message from the same member is sent.
        val canSkip = ChatRoomCustomNoticeHelper.isCustomNoticeMessage(chatRoomMessage)
                && !isRegularMember(chatRoomMessage)
        if (canSkip)
            return chatRoomMessage
        NIMClient.getService(ChatRoomService::class.java)
                .sendMessage(chatRoomMessage, false)
                .setCallback(SendMessageCallback())
        return chatRoomMessage
    }

    /**
     * Codes 13004 and 13006 show the same toast, any other failure code shows another, exceptions
     * show a third, and success shows nothing.
     */
    class SendMessageCallback : RequestCallback<Void> {
        override fun onFailed(code: Int) {
            when (code) {
                13004 -> ToastHelper.showToast(AppUtils.getContext(),
                    "您因为发言规范已被禁言，具体请联系直播客服！")
                13006 -> ToastHelper.showToast(AppUtils.getContext(),
                    "您因为发言规范已被禁言，具体请联系直播客服！")
                else -> ToastHelper.showToast(AppUtils.getContext(),
                    "您不能消息发送")
            }
        }

        override fun onException(exception: Throwable) {
            ToastHelper.showToast(AppUtils.getContext(), "消息发送失败！")
        }

        override fun onSuccess(v: Void?) {

        }

    }

}

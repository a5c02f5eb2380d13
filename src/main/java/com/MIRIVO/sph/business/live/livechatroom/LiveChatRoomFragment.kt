/*
 * Hosts one live chat room on top of the NIM chat room SDK and its UI kit panels. enterRoom must
 * run first: it stores the room id in the view model, subscribes to incoming messages and kick-out
 * events, and builds the Container and the list and input panels. Incoming batches go straight to
 * the list panel, while outgoing messages pass through sendMessage to the view model and then back
 * to the list panel. A keyboard-height popup, recreated on each resume, lifts the input area.
 * Kick-outs return through roomIdLiveData to RoomIdObserver, and onDestroyView unsubscribes,
 * destroys the panels and leaves the room.
 */
package com.MIRIVO.sph.business.live.livechatroom

import android.view.MotionEvent
import android.view.View
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.livechatroom.widget.KeyboardHeightPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.invisible
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.fragment.StateFragment
import com.elravia.lib.chat.nim.uikit.api.NimUIKit
import com.elravia.lib.chat.nim.uikit.business.chatroom.helper.ChatRoomCustomNoticeHelper
import com.elravia.lib.chat.nim.uikit.business.chatroom.module.ChatRoomInputPanel
import com.elravia.lib.chat.nim.uikit.business.chatroom.module.ChatRoomMsgListPanel
import com.elravia.lib.chat.nim.uikit.business.session.module.Container
import com.elravia.lib.chat.nim.uikit.business.session.module.ModuleProxy

class LiveChatRoomFragment : StateFragment<LiveChatRoomFragmentViewModel>(), ModuleProxy,
    KeyboardHeightPopup.KeyboardHeightListener {

    /**
     * Created on the first findViews call; later calls reuse it through reload with the new
     * container.
     */
    private var inputPanel: ChatRoomInputPanel? = null

    private var msgListPanel: ChatRoomMsgListPanel? = null

    private var contentView: View? = null

    private var presenter: KeyboardHeightPopup? = null

    /**
     * The same instance must be passed when unsubscribing, which is why it is a field; empty
     * batches are dropped.
     */
    private val messageObserver: Observer<List<ChatRoomMessage>> =
        object : Observer<List<ChatRoomMessage>> {
        override fun onEvent(list: List<ChatRoomMessage>) {
            if (list != null && !list.isEmpty()) {
                msgListPanel?.onIncomingMessage(list)
            }
        }
    }

    /**
     * Stays null until enterRoom, so sendTextMessage does nothing before then and updateRoom only
     * stores the id.
     */
    private var sessionContainer: Container? = null


    /**
     * Returns true only when the input area was visible and has now been hidden along with the
     * soft keyboard; onBackPressed treats that as consuming the back action.
     */
    private fun hideIfVisible(): Boolean {
        val view = contentView
        if (view != null)
            if (view.visibility == View.VISIBLE) {
            view.invisible()
            activity?.let { UiUtils.hideInputMethod(it) }
            return true
        }
        return false
    }

    /**
     * 退出聊天室
     */
    private fun exitChatRoom() {
        // With no room id stored, neither the SDK nor the UI kit is told about an exit, for
        // example when the view is destroyed before enterRoom.
        val roomId = viewModel.roomId
        if (roomId != null) {
            NIMClient.getService(ChatRoomService::class.java).exitChatRoom(roomId)
            notifyExitedRoom(roomId)
        }
    }

    private fun notifyExitedRoom(roomId: String) {
        NimUIKit.exitedChatRoom(roomId)
    }


    private fun findViews() {
        // A fresh Container is built on every call, because it carries the current
        // viewModel.roomId.
        sessionContainer = Container(activity, viewModel.roomId, SessionTypeEnum.ChatRoom, this)
        contentView = findView(R.id.rl_input_rect)
        msgListPanel = if (null != msgListPanel) {
            msgListPanel!!.reload(sessionContainer)
            msgListPanel
        } else {
            ChatRoomMsgListPanel(sessionContainer, this.rootView)
        }
        inputPanel = if (null != inputPanel) {
            inputPanel!!.reload(sessionContainer)
            inputPanel
        } else {
            ChatRoomInputPanel(sessionContainer, this.rootView)
        }
        // A notice built from type 1 is sent on every entry; updateRoom sends the same one after a
        // switch.
        inputPanel?.sendCustomNoticeMessage(ChatRoomCustomNoticeHelper.CustomNoticeMessage(1))

    }

    /**
     * true subscribes and false unsubscribes; both observers share the flag, so they are always on
     * or off together.
     */
    private fun registerObservers(register: Boolean) {
        NIMClient.getService(ChatRoomServiceObserver::class.java)
                .observeReceiveMessage(messageObserver, register)
        NIMClient.getService(ChatRoomServiceObserver::class.java)
                .observeKickOutEvent(viewModel.kickOutObserver, register)
    }

    override fun initView() {
    }


    override fun loadData() {
        rootView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // Only ACTION_DOWN can be consumed, and only when onBackPressed handled something,
                // so other touches pass through.
                return event.action == MotionEvent.ACTION_DOWN && this@LiveChatRoomFragment.onBackPressed()
            }
        })

    }

    override fun observeErrors() {
        super.observeErrors()
        // The fragment is the lifecycle owner, so kick-out updates reach RoomIdObserver only while
        // the fragment is active.
        viewModel.roomIdLiveData.observe(this, RoomIdObserver<Any>(viewModel,this))
    }

    /**
     * The posted value is ignored; the observer reads model.roomId and returns early when it is
     * null.
     */
    class RoomIdObserver<T>(private val model: LiveChatRoomFragmentViewModel,
                            private val fragment: LiveChatRoomFragment)
        :androidx.lifecycle.Observer<String>{ override fun onChanged(t: String?) {
            onRoomIdChanged(fragment,model.roomId?:return)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_chat_room

    fun enterRoom(roomId: String) {
        // The id is stored first because findViews builds the Container from viewModel.roomId.
        viewModel.roomId = roomId
        registerObservers(true)
        findViews()
    }

    fun updateRoom(roomId: String) {
        viewModel.roomId = roomId
        // Panels are reloaded only after enterRoom has built them; before that, only the id
        // changes.
        if (sessionContainer != null) {
            sessionContainer = Container(activity, roomId, SessionTypeEnum.ChatRoom, this)
            msgListPanel?.reload(sessionContainer)
            inputPanel?.reload(sessionContainer)
        }
        inputPanel?.sendCustomNoticeMessage(ChatRoomCustomNoticeHelper.CustomNoticeMessage(1))
    }

    /**
     * keyboardHeight is in pixels; the input area is lifted by that much after 200 ms, for
     * example 600 gives translationY -600. A height of 0 means the keyboard closed, so the input
     * area is hidden too.
     */
    override fun onKeyboardHeight(keyboardHeight: Int) {
        contentView?.run{
            // The shift waits 200 ms, and contentView is read again inside run because it may have
            // changed by then.
            this.postDelayed(object : Runnable{ override fun run() {
                    contentView?.translationY = (-keyboardHeight).toFloat()
                }
            }, 200L)
        }
        if (keyboardHeight == 0) {
            onBackPressed()
        }
    }

    fun sendCustomNotice(type: Int, title: String = "") {
        inputPanel?.sendCustomNoticeMessage(ChatRoomCustomNoticeHelper.buildCustomNoticeMessage(
                type, title))
    }

    fun sendTextMessage(msg: String) {
        sessionContainer?.let {
            // Built for the container's account with anti-spam turned off, then routed through
            // sendMessage like messages from the panel.
            val message = ChatRoomMessageBuilder.createChatRoomTextMessage(
                it.account, msg)
            val nimAntiSpamOption = NIMAntiSpamOption()
            nimAntiSpamOption.enable = false
            message.setNIMAntiSpamOption(nimAntiSpamOption)
            sendMessage(message)
        }
    }

    fun showInputPanel() {
        contentView?.show()
        inputPanel?.showInput()
    }

    fun onBackPressed(): Boolean {
        if (hideIfVisible()) {
            return true
        }
        // When the input area was not visible, the list panel decides; false when it does not
        // exist.
        return msgListPanel?.onBackPressed() ?: false
    }


    companion object {

        /**
         * Only notifies the UI kit; the SDK exit call is made in exitChatRoom, not here.
         */
        private fun onRoomIdChanged(fragment: LiveChatRoomFragment, roomId: String) {
            fragment?.notifyExitedRoom(roomId)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()

        // The height listener is detached before teardown so the popup cannot call back into the
        // fragment while its panels are destroyed.
        presenter?.setHeightListener(null)
        registerObservers(false)

        if (msgListPanel != null) {
            msgListPanel?.onDestroy()
        }
        if (inputPanel != null) {
            inputPanel?.onDestroy()
        }
        // The room is left after the observers are removed, so no message or kick-out event
        // arrives during the exit.
        exitChatRoom()
        presenter?.dismiss()
        presenter = null
        clearCache()
    }

    override fun shouldCollapseInputPanel() {
    }

    override fun isLongClickEnabled(): Boolean {
        return false
    }

    override fun sendMessage(msg: IMMessage?): Boolean {
        msg?.run {
            // The view model may skip the SDK send, but the returned message is still handed to
            // the list panel.
            msgListPanel?.onMsgSend(viewModel.sendChatRoomMessage(this))
        }
        // Reports true for every input, including null.
        return true
    }

    override fun onItemFooterClick(message: IMMessage?) {
    }

    override fun onInputPanelExpand() {
        msgListPanel?.scrollToBottom()
    }

    override fun onPause() {
        super.onPause()
        msgListPanel?.onPause()
    }

    override fun onResume() {
        super.onResume()
        msgListPanel?.onResume()
        rootView?.post(object : Runnable{
            override fun run() {
                if (activity != null){
                    presenter?.setHeightListener(null)
                    presenter?.dismiss()
                    // Deferred to the root view's queue; the old popup is detached and dismissed
                    // before a new one is shown and bound.
                    presenter = KeyboardHeightPopup(activity!!).showPopup()
                        .setHeightListener(this@LiveChatRoomFragment)
                }
            }
        })
        // Runs before the posted task, so it rebinds the existing popup until the task replaces
        // it.
        presenter?.setHeightListener(this)
    }

    private var cache: HashMap<*,*>? = null
    fun clearCache() {
        cache?.clear()
    }
}

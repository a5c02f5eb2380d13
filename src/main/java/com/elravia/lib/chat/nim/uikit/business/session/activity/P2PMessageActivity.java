/*
 * Hosts a one-to-one chat screen by wrapping a MessageFragment set up for a P2P session, with the
 * peer's name as the toolbar title and either online state or a work-time lookup as the subtitle.
 * onCreate fills both toolbar lines, registers observers for notifications, user info, contacts
 * and online state, and starts the work-time request. onDestroy unregisters the same observer
 * instances, so those fields must stay the same objects for the activity's life. The isResume flag
 * is set in onResume and cleared in onStop, and it gates incoming command notifications so they
 * are handled only while the screen is resumed.
 */
package com.elravia.lib.chat.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.elravia.base.XsBaseApplication;
import com.elravia.base.net.ServerUrls;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.XsChat;
import com.elravia.lib.chat.nim.model.WorkTimeInfoBean;
import com.elravia.lib.chat.nim.uikit.api.NimUIKit;
import com.elravia.lib.chat.nim.uikit.api.model.contact.ContactChangedObserver;
import com.elravia.lib.chat.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.elravia.lib.chat.nim.uikit.api.model.session.SessionCustomization;
import com.elravia.lib.chat.nim.uikit.api.model.user.UserInfoObserver;
import com.elravia.lib.chat.nim.uikit.business.session.fragment.MessageFragment;
import com.elravia.lib.chat.nim.uikit.business.uinfo.UserInfoHelper;
import com.elravia.lib.chat.nim.uikit.impl.NimUIKitImpl;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.UrlRouter;

import java.util.List;
import java.util.Set;

/**
 * 点对点聊天界面
 * <p/>
 */
public class P2PMessageActivity extends BaseMessageActivity {

    /**
     * True from onResume until onStop. It is cleared in onStop rather than onPause, so a screen
     * that has been paused but not yet stopped still counts as resumed.
     */
    private boolean isResume = false;

    /**
     * 命令消息接收观察者
     */
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // Custom notifications arrive for every session. One is dropped if its session id
            // differs from this peer or if it is not P2P, so a team notification whose id happens
            // to equal sessionId is still rejected by the type check.
            if (!sessionId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            showCommandMessage(message);
        }
    };

    private UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            // Only a change to the peer's own account refreshes the toolbar. For example, accounts
            // [a, b] with sessionId c is ignored.
            if (!accounts.contains(sessionId)) {
                return;
            }
            requestBuddyInfo();
        }
    };

    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // The changed account lists are never checked, so every friend or blacklist event
            // re-reads the title.
            setUserTitle();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            setUserTitle();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            setUserTitle();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            setUserTitle();
        }
    };

    private OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新 toolbar
            if (!accounts.contains(sessionId)) {
                return;
            }
            displayOnlineState();
        }
    };

    /**
     * When online state is disabled this returns without touching the subtitle, which leaves
     * whatever setWorkTime wrote.
     */
    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    private void findView() {
        findView(R.id.tv_warning).setOnClickListener(view -> {
            // Builds the H5 page address from the configured base URL and passes it to the app's
            // URL router as the url parameter.
            String url = ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/seller/commonDeception.html";
            UrlRouter.openUrl(this, "sph://elraViaApp/startApp?target=webViewClient&url=" + url);
        });
    }

    private void registerObservers(boolean register) {
        // Initialises the chat library on demand so that the service and observables used below
        // are available. onDestroy also passes through this check when it calls the method with
        // false.
        if (!XsChat.isInit) {
            XsChat.init(XsBaseApplication.getInstance());
        }
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeCustomNotification(commandObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        // The online-state observer is registered or unregistered only when the feature is
        // enabled, which keeps both calls symmetric.
        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver,
                    register);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // SwipeBackHelper receives onCreate, onPostCreate and onDestroy from the matching
        // lifecycle methods.
        SwipeBackHelper.onPostCreate(this);
    }

    /**
     * Refreshes both toolbar lines from local data. It runs on creation and whenever the peer's
     * user info changes.
     */
    private void requestBuddyInfo() {
        setUserTitle();
        displayOnlineState();
    }

    private void setUserTitle() {
        setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
    }

    private void setWorkTime() {
        // Asks the server for the peer's work time, keyed by the session account. A failure or an
        // empty/zero work time clears the subtitle; otherwise a work time of "9:00-18:00" yields
        // "9:00-18:00    在线".
        ApiClient.post2("user/simpleInfo")
                .addParam("easemobId", sessionId)
                .tagWithContext(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse<WorkTimeInfoBean>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        setSubTitle("");
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse<WorkTimeInfoBean> response) {
                        // isValidData is checked before getData, so the work time is read only
                        // from a valid payload.
                        if (response.isValidData() && !AppUtils.isEmptyOrZero(response.getData().getWorkTime())) {
                            String subTitle = response.getData().getWorkTime() + "    在线";
                            setSubTitle(subTitle);
                        } else {
                            setSubTitle("");
                        }
                    }
                });
    }

    /**
     * 启动聊天界面
     *
     * @param context
     * @param contactId  对方帐号
     * @param customization 定制化消息View，动作
     */
    public static void start(Context context, String contactId, SessionCustomization customization,
                             IMMessage anchor, Intent extIntent) {
        // A caller-supplied intent is reused so its own extras travel along. The account, the
        // customization and, when given, the anchor are then written over any extras with the same
        // names.
        Intent intent = new Intent();
        if (extIntent != null) {
            intent = extIntent;
        }
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, P2PMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MessageFragment fragment() {
        // Forwards the launch extras (account, customization, anchor) to the fragment and adds the
        // session type. This relies on the activity having been started with extras, which start()
        // always supplies.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //保持聊天界面图标黑色
        changeNavBarLight();
        // In a P2P chat the merchant is simply the peer account.
        merchantId = sessionId;
        requestBuddyInfo();
        displayOnlineState();
        registerObservers(true);
        findView();
        // This request is sent after displayOnlineState, so when it returns its result replaces
        // the online-state subtitle.
        setWorkTime();
        SwipeBackHelper.onCreate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same observer instances that onCreate registered.
        registerObservers(false);
        SwipeBackHelper.onDestroy(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    protected void showCommandMessage(CustomNotification message) {
        // Notifications are ignored unless the screen is between onResume and onStop.
        if (!isResume) {
            return;
        }
        //查询消息
        message.getContent();
    }

}

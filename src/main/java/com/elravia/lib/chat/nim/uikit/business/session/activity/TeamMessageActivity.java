/*
 * Hosts a group chat screen around a TeamMessageFragment. On every resume it takes the team from
 * the local provider or fetches it remotely, and updateTeamInfo then stores it, hands it to the
 * fragment and treats the team creator as the merchant. It also refreshes the title, the subtitle,
 * the right-hand toolbar action and the invalid-team banner. Team, member, contact and
 * online-state observers registered in onCreate either feed back into updateTeamInfo or make the
 * fragment redraw its list, and onDestroy unregisters them. Non-sellers get a menu for reminding
 * the seller and a one-time tip message per team, and back navigation can be redirected to a class
 * passed in at launch.
 */
package com.elravia.lib.chat.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.elravia.base.XsBaseApplication;
import com.elravia.base.net.ServerUrls;
import com.elravia.lib.chat.R;
import com.elravia.lib.chat.XsChat;
import com.elravia.lib.chat.nim.db.TeamUserInfoDb;
import com.elravia.lib.chat.nim.model.WorkTimeInfoBean;
import com.elravia.lib.chat.nim.uikit.api.NimUIKit;
import com.elravia.lib.chat.nim.uikit.api.model.SimpleCallback;
import com.elravia.lib.chat.nim.uikit.api.model.contact.ContactChangedObserver;
import com.elravia.lib.chat.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.elravia.lib.chat.nim.uikit.api.model.session.SessionCustomization;
import com.elravia.lib.chat.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.elravia.lib.chat.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.elravia.lib.chat.nim.uikit.business.session.fragment.MessageFragment;
import com.elravia.lib.chat.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.elravia.lib.chat.nim.uikit.business.team.helper.TeamHelper;
import com.elravia.lib.chat.nim.uikit.common.ToastHelper;
import com.elravia.lib.chat.nim.uikit.impl.NimUIKitImpl;
import com.garrolia.basekit.ads.TypeBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ClickThrottle;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;
import com.garrolia.basekit.widget.GroupPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群聊界面
 * <p/>
 */
public class TeamMessageActivity extends BaseMessageActivity {

    /**
     * Null until requestTeamInfo succeeds. The observers and displayOnlineState key off its id and
     * creator.
     */
    private Team team;

    /**
     * Created the first time showWindow runs and reused after that.
     */
    private GroupPopupWindow popupWindow;
    private RelativeLayout rlRight;
    private ImageView ivRight;
    private TextView invalidTeamTipText;
    private View invalidTeamTipView;

    /**
     * Set in fragment(). The observers call refreshMessageList on it, so they depend on fragment()
     * having run before any event arrives.
     */
    private TeamMessageFragment fragment;

    /**
     * Optional activity to return to on back, read from the launch intent. Null keeps the default
     * back behaviour.
     */
    private Class<? extends Activity> backToClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        changeNavBarLight();
        super.onCreate(savedInstanceState);
        // Reads the Class extra that start() stored through an unchecked cast. It is null when no
        // class was given.
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        findViews();
        // Stays hidden until refreshRight, which runs after team info loads, decides whether to
        // show it.
        mTvRight.setVisibility(View.INVISIBLE);
        // Only the observers are registered here, because team info is first requested in
        // onResume.
        registerTeamUpdateObserver(true);
        SwipeBackHelper.onCreate(this);
    }

    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onRemoveTeam(Team team) {
            if (team == null) {
                return;
            }
            // Reacts only to the removal of the team shown here. updateTeamInfo then re-evaluates
            // the banner, which becomes visible once the team is no longer the user's.
            if (TeamMessageActivity.this.team != null && team.getId().equals(TeamMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }

        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Before team info has loaded there is no id to match against, so updates are skipped.
            // The next requestTeamInfo loads the current state.
            if (TeamMessageActivity.this.team == null) {
                return;
            }

            // Stops at the first team whose id matches this screen.
            for (Team t : teams) {
                if (t.getId().equals(TeamMessageActivity.this.team.getId())) {
                    updateTeamInfo(t);
                    break;
                }
            }
        }
    };

    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            // Every member update redraws the whole message list, no matter which members changed.
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {

        }
    };

    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            // Contact and blacklist changes are not filtered by account; each one redraws the
            // list.
            fragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fragment.refreshMessageList();
        }
    };

    // Kept as a field so the same instance is unregistered in onDestroy
    OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新 toolbar
            if (team == null || !accounts.contains(team.getCreator())) {
                return;
            }
            displayOnlineState();
        }
    };

    /**
     * ***************************** 在线状态 ********************************
     */

    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        // Dereferences team without a null check. Its only callers are the online-state observer,
        // which checks team first, and updateTeamInfo, which has just set it.
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(team.getCreator());
        setSubTitle(detailContent);
    }

    private void joinCustomer() {
        // Builds a body of the form {"teamId": <sessionId>} for the group PUT request.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teamId", sessionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.put("yunxin/im/group")
                .setJsonBody(jsonObject)
                .tagWithContext(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(int code, BaseResponse response) {
                        // A failed response shows the server's message. On success, only sellers
                        // get a confirmation toast.
                        if (!response.isSuccess()) {
                            ToastUtils.showStyledToast(response.getMsg());
                            return;
                        }
                        if (isSeller()) {
                            ToastUtils.showStyledToast(getString(R.string.tx_have_remind));
                        }
                    }
                });
    }

    private void onRequestTeamInfoFailed() {
        // Closes the screen, because nothing can be shown without team data.
        ToastHelper.showToast(this, "获取群组信息失败!");
        finish();
    }

    private void refreshRight() {
        // Sellers get the text action. Others get the "more" icon, whose container opens the
        // reminder menu; the null checks on ivRight skip this when that view is absent, and in
        // that case the text action is still hidden.
        if (isSeller()) {
            if (ivRight != null) {
                ivRight.setVisibility(View.GONE);
            }
            mTvRight.setVisibility(View.VISIBLE);
        } else {
            if (ivRight != null) {
                ivRight.setVisibility(View.VISIBLE);
                ivRight.setBackgroundResource(R.drawable.nav_more);
                rlRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showWindow(rlRight);
                    }
                });
            }
            mTvRight.setVisibility(View.GONE);
        }
    }

    private void registerTeamUpdateObserver(boolean register) {
        if (!XsChat.isInit) {
            XsChat.init(XsBaseApplication.getInstance());
        }
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver,
                register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        // Registered unconditionally, whereas displayOnlineState returns early when the feature is
        // off.
        NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver,
                register);
    }

    private void requestTeamInfo() {
        // 请求群基本信息
        Team cachedTeam = NimUIKit.getTeamProvider().getTeamById(sessionId);
        if (cachedTeam != null) {
            updateTeamInfo(cachedTeam);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }
    }

    /**
     * ************************ 消息收发 **********************************
     */
    private void sendBuyerFirstTipMessage() {
        // 买家首次发消息提醒
        if (PrefsStore.getNimTeamBuyerTips().contains(sessionId)) {
            return;
        }

        if (isSeller()) {
            return;
        }

        // The team id is recorded before the message is built and sent.
        PrefsStore.addNimTeamBuyerTip(sessionId);
        // A local tip message with its status preset to success, sent through the same sendMessage
        // path as user messages.
        IMMessage msg = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.Team);
        msg.setContent(getString(R.string.buyer_tip));
        msg.setStatus(MsgStatusEnum.success);
        sendMessage(msg);
    }

    private void setWorkTime() {
        // Skips the work-time lookup when the team creator is the signed-in account, so the
        // subtitle keeps what displayOnlineState wrote.
        if (merchantId.equals(PrefsStore.getImAccount())) {
            return;
        }
        ApiClient.post2("user/simpleInfo")
                .addParam("easemobId", merchantId)
                .tagWithContext(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse<WorkTimeInfoBean>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        setSubTitle("");
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse<WorkTimeInfoBean> response) {
                        // For a work time of "9:00-18:00" the subtitle becomes "9:00-18:00    在线".
                        // A failure or an empty/zero value clears it.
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
     * 启动群聊
     *
     * @param context
     * @param tid     群id
     * @param customization 定制化消息
     */
    public static void start(Context context, String tid, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor, Intent extIntent) {
        // A caller-supplied intent is reused so its extras travel along, and account,
        // customization, backToClass and an optional anchor are written over them.
        Intent intent = new Intent();
        if (extIntent != null) {
            intent = extIntent;
        }
        intent.putExtra("account", tid);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, TeamMessageActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing instance of this screen forward and clears
        // whatever is above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    private void showWindow(View view) {
        if (popupWindow == null) {
            popupWindow = new GroupPopupWindow(this, 150);
            ArrayList<TypeBean> list = new ArrayList<>();
            // Adds a single menu entry, at position 0, for remind-to-reply.
            list.add(new TypeBean(getResources().getString(R.string.remind_to_reply), 0));
            popupWindow.setGroups(list);
            popupWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The popup is dismissed before the throttle check, so even a throttled rapid
                    // click closes it.
                    popupWindow.dismiss();
                    if (ClickThrottle.isFastClick()) {
                        return;
                    }
                    // Positions follow the order in which entries were added to the list.
                    switch (position) {
                        case 0:
                            remindClick();
                            break;
                        case 1:
                            joinCustomer();
                            break;
                    }
                }
            });
        }
        popupWindow.showAsDropDown(view);
    }

    /**
     * ************************ 群资料变动通知和处理 **********************************
     */

    private void updateTeamInfo(Team team) {
        if (team == null) {
            return;
        }
        this.team = team;
        fragment.setTeam(team);

        // The merchant becomes the team creator and is what setWorkTime looks up, so it must be
        // assigned before that call.
        merchantId = this.team.getCreator();

        setWorkTime();

        // A locally stored nickname for the team takes priority. An empty or zero value falls back
        // to the team name.
        String teamNickName = TeamUserInfoDb.getInstance().getUserNickName(sessionId);
        if (AppUtils.isEmptyOrZero(teamNickName)) {
            teamNickName = TeamHelper.getTeamName(sessionId);
        }
        refreshRight();
        setTitle(teamNickName);
        displayOnlineState();

        // The banner text depends on the team type, and the banner is shown only when the team is
        // not the user's.
        invalidTeamTipText.setText((team.getType() == TeamTypeEnum.Normal) ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
        invalidTeamTipView.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);

        // Runs on every team update and every resume, and relies on the preference check inside to
        // send the tip only once.
        sendBuyerFirstTipMessage();
    }

    /**
     * ************************ 界面加载 **********************************
     */

    @Override
    public void onBackPressed() {
        // The default back handling runs first. When backToClass is set, that activity is then
        // started with CLEAR_TOP and SINGLE_TOP, and this screen is finished.
        super.onBackPressed();
        if (backToClass != null) {
            final Intent intent = new Intent();
            intent.setClass(this, backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

            finish();
        }
    }

    protected void findViews() {
        invalidTeamTipView = findView(R.id.invalid_team_tip);
        invalidTeamTipText = findView(R.id.invalid_team_text);
        rlRight = (RelativeLayout) findView(R.id.rl_right);
        ivRight = findView(R.id.iv_right);

        findView(R.id.tv_warning).setOnClickListener(view -> {
            String url = ServerUrls.INSTANCE.getBaseH5Url() + "/AppViews/seller/commonDeception.html";
            UrlRouter.openUrl(this, "sph://elraViaApp/startApp?target=webViewClient&url=" + url);
        });
    }

    @Override
    protected MessageFragment fragment() {
        // Forwards the launch extras with the Team session type added, and keeps the fragment in a
        // field so the observers can reach it.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        fragment = new TeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_team_message_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerTeamUpdateObserver(false);
        SwipeBackHelper.onDestroy(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Team info is re-requested on every resume, so the title, subtitle, banner and toolbar
        // action refresh each time the screen returns.
        requestTeamInfo();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }
}

/*
 * Shows the user's wallet: a header with total income, withdrawable balance, a withdraw button and
 * an optional advert button, above a paged list of transaction details. Loading runs as two
 * chained requests, the summary (291) and, once it succeeds, a page of details (292).
 * onParamsReady parses each reply into fields and sets dataLoaded or errorMessage; onToggle then
 * reads those to update the views and clears them, so the code relies on onParamsReady running
 * first for the same request. Pull-to-refresh restarts from page 1 through the summary, while
 * load-more requests the next detail page directly. Withdraw goes through an auth-state check that
 * ends in an auth prompt, an account-binding prompt or the withdraw screen.
 */
package com.MIRIVO.sph.business.user.earn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.GoodsDetailAdapter;
import com.MIRIVO.sph.auth.activity.AuthActivity;
import com.MIRIVO.sph.bean.AuthStateBean;
import com.MIRIVO.sph.bean.GoodsDetailBean;
import com.MIRIVO.sph.bean.MyEarnBean;
import com.MIRIVO.sph.bean.MyEarnListBean;
import com.MIRIVO.sph.callback.AuthStateListener;
import com.MIRIVO.sph.ui.BaseActivity2;
import com.MIRIVO.sph.ui.BindPayAccountAct;
import com.MIRIVO.sph.ui.WithDrawActivity;
import com.MIRIVO.sph.util.AuthNavigator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elravia.base.tracking.PageTitle;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;
import com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter;
import com.elravia.base.ui.widget.recycler.layoutmanager.XsLinearLayoutManager;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click handler, request callback, refresh and load-more listener and auth-state
 * listener, so each asynchronous result comes back to a method of this class.
 */
@PageTitle(value = "我的收入页")
public class MyEarnActivity extends BaseActivity2 implements View.OnClickListener, ShareParamCallback, OnRefreshLoadMoreListener, AuthStateListener {

    private ImageButton backButton;
    private TextView titleView;

    private PullToRefreshRecyclerView listView;

    private ApiClient requestHelper;

    //头视图
    private View headerView;
    private TextView balanceView;
    private Button withdrawButton;

    /**
     * Set from the summary in onToggle; the withdraw button opens the withdraw flow only while it
     * is true.
     */
    private boolean canWithdraw = false;
    /**
     * Every detail row loaded so far, in page order, and the data handed to the adapter; pageItems
     * holds the latest page until onToggle appends it.
     */
    private List<GoodsDetailBean> allItems = new ArrayList<>();

    private RecyclerAdapter adapter = new RecyclerAdapter();
    private List<GoodsDetailBean> pageItems = new ArrayList<>();
    private String income;

    /**
     * 1-based page of detail rows last requested; totalPages comes from the latest list reply and
     * decides whether load-more stays enabled.
     */
    private int pageIndex = 1;
    private int totalPages = 1;

    /**
     * Starts as an empty bean, so the click and auth handlers have an object before the first
     * reply; it is replaced by the parsed summary on success.
     */
    private MyEarnBean earnBean;
    private ConfirmDialog authDialog;
    private ConfirmDialog bindDialog;

    private DrawSuccessReceiver drawReceiver;
    /**
     * Cash balance text from the summary, passed on to the bind, auth and withdraw screens.
     */
    private String canUseMoney;

    private TextView incomeView;
    private Button adButton;
    private TextView emptyView;

    /**
     * dataLoaded and errorMessage carry a reply's result from onParamsReady to onToggle, which
     * resets both at its end.
     */
    private boolean dataLoaded;
    private String errorMessage;


    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_my_earn);
        // findView looks up header widgets inside this view, so it has to be inflated before
        // findView runs.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_my_earn, null);
        // The null check means the receiver is registered once; onDestroy unregisters it.
        registerDrawReceiver();

        if (requestHelper == null) {
            requestHelper = new ApiClient();
        }
    }

    @Override
    protected void findView() {
        backButton = (ImageButton) findViewById(R.id.title_bar_back_ib);
        titleView = (TextView) findViewById(R.id.title_bar_title_tv);

        View tv = findViewById(R.id.titlebar_right);
        tv.setVisibility(View.INVISIBLE);

        listView = (PullToRefreshRecyclerView) findViewById(R.id.my_earn_list);

        incomeView = (TextView) headerView.findViewById(R.id.my_total_income_tv);
        balanceView = (TextView) headerView.findViewById(R.id.balance_tv);
        withdrawButton = (Button) headerView.findViewById(R.id.withdraw_bt);
        emptyView = (TextView) headerView.findViewById(R.id.list_empty);
        adButton = (Button) headerView.findViewById(R.id.adButton);
    }

    @Override
    protected void init() {
        earnBean = new MyEarnBean();

        backButton.setOnClickListener(this);
        adButton.setOnClickListener(this);
        titleView.setText("我的收入");
        withdrawButton.setOnClickListener(this);
        listView.addHeaderView(headerView);
        listView.setMode(PullToRefreshRecyclerView.Mode.BOTH);
        listView.setOnRefreshLoadMoreListener(this);

        adapter.addItemBinder(GoodsDetailBean.class, new GoodsDetailAdapter());
        listView.bindAdapter(adapter, new XsLinearLayoutManager(this));

        // The first load shows a cancelable loading dialog; refreshes pass false and rely on the
        // list's own indicator.
        loadSummary(true);
    }

    // 请求标识：291 收入汇总，292 交易明细
    private void loadSummary(boolean withProgress) {
        if (withProgress) {
            ViewUtils.showLoadingCancelable(this, true);
        }
        requestHelper.request(true, "user/wallet/summary", null, null, this, false, false, 291, null);
    }

    private void registerDrawReceiver() {
        if (drawReceiver == null) {
            drawReceiver = new DrawSuccessReceiver();
            // The receiver checks this same action string again before acting.
            IntentFilter intentFilter = new IntentFilter("com.new.sph.action_draw_succ");
            registerReceiver(drawReceiver, intentFilter);
        }
    }

    private void loadDetailList() {

        try {

            // revenueType is always sent as 0, and pageIndex as its decimal text, e.g. page 2 is
            // sent as "2".
            String[] keys = requestHelper.asArray("pageIndex", "revenueType");
            String[] values = requestHelper.asArray(pageIndex + "", "0");
            String url = "user/wallet/detail/list";
            requestHelper.request(true, url, keys, values, this, false, false, 292, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh resets to page 1 and reloads the summary first; the detail list follows from
        // onToggle once the summary succeeds, and a non-empty page 1 replaces the rows already
        // shown.
        pageIndex = 1;
        loadSummary(false);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so onToggle compares the new index with totalPages when
        // this page arrives.
        pageIndex++;
        loadDetailList();
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        int viewId = v.getId();
        switch (viewId) {
            case R.id.title_bar_back_ib:
                back();
                break;
            case R.id.withdraw_bt:
                // Stays false until a summary with a balance above zero has arrived.
                if (canWithdraw) {
                    openWithdrawFlow();
                } else {
                    ToastUtils.showToast("暂无可提现余额", this);
                }
                break;
            case R.id.adButton:
                UrlRouter.openAdvert(this, earnBean.getShowAdv());
                break;
        }
    }

    private void openWithdrawFlow() {
        // The result arrives in onAuthStateChanged.
        AuthNavigator.checkAuthState(this, this, true);
    }

    @Override
    public void onParamsReady(BaseParamBean baseParamBean, int flag) {
        switch (flag) {
            case 291:
                // Code 0 counts as success; dataLoaded is set only when parsing yields a bean.
                if (baseParamBean.getCode() == 0) {
                    earnBean = ApiClient.fromJson(baseParamBean.getData(), MyEarnBean.class);
                    if (earnBean != null) {
                        dataLoaded = true;
                    }
                } else {
                    dataLoaded = false;
                    errorMessage = baseParamBean.getMsg();
                }
                break;
            case 292:
                if (baseParamBean.getCode() == 0) {
                    MyEarnListBean listBean = ApiClient.fromJson(baseParamBean.getData(), MyEarnListBean.class);
                    if (listBean != null) {
                        dataLoaded = true;
                        totalPages = listBean.getTotalPage();
                        pageItems = listBean.getResult();
                    }
                } else {
                    dataLoaded = false;
                    errorMessage = baseParamBean.getMsg();
                }
                break;
        }
    }

    @Override
    public void onAuthStateChanged(AuthStateBean bean) {
        if (bean == null) {
            return;
        }
        // Either face or real-name verification equal to 1 is enough: faceAuth 0 with realNameAuth
        // 1 skips the prompt and goes on to the account check.
        if (bean.faceAuth != 1 && bean.realNameAuth != 1) {
            showAuthDialog();
        } else {
            if (AppUtils.isBlank(earnBean.getPayAccount())) {
                // A new dialog is built on every call; only the most recent one is dismissed in
                // onDestroy.
                bindDialog = new ConfirmDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        com.bytedance.applog.n.a.onClick(v);
                        bindDialog.dismiss();
                        startActivity(new Intent(MyEarnActivity.this, BindPayAccountAct.class).putExtra("canUseMoney", canUseMoney));
                        MyEarnActivity.this.overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim);
                    }
                }, null);
                bindDialog.setMessage("尚未绑定支付宝账号，请先绑定后再进行提现操作!");
                bindDialog.setMode(1);
                bindDialog.setCancelText("立即绑定");
                bindDialog.show();
            } else {
                // With an account on file, the withdraw screen opens directly with that account
                // and the balance.
                startActivity(new Intent(this, WithDrawActivity.class).putExtra("account", earnBean.getPayAccount()).putExtra("canUseMoney", canUseMoney));
                this.overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim);
            }
        }
    }

    private void showAuthDialog() {
        // Built once and reused; the message and confirm action are set again on every show.
        if (authDialog == null) {
            authDialog = new ConfirmDialog(MyEarnActivity.this, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    com.bytedance.applog.n.a.onClick(view);
                    authDialog.dismiss();
                }
            }, null);
            authDialog.setCancelText("取消");
            authDialog.setConfirmText("去认证");
        }

        authDialog.setMessage("提现需实名认证\n您还未实名认证，赶紧去认证吧！");
        // The confirm listener is replaced on each call, so it reads the current earnBean and
        // canUseMoney.
        authDialog.setConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                com.bytedance.applog.n.a.onClick(view);
                authDialog.dismiss();
                Intent intent = new Intent(MyEarnActivity.this, AuthActivity.class);
                // key_flag tells the auth screen whether a pay account is still missing.
                intent.putExtra("key_flag", AppUtils.isBlank(earnBean.getPayAccount()));
                intent.putExtra("canUseMoney", canUseMoney);
                startActivity(intent);
            }
        });

        authDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterDrawReceiver();
        if (requestHelper != null) {
            requestHelper.release();
        }
        if (bindDialog != null) {
            bindDialog.dismiss();
        }
    }

    private void unregisterDrawReceiver() {
        if (drawReceiver != null) {
            unregisterReceiver(drawReceiver);
        }
    }

    @Override
    public void onToggle(boolean start, int flag) {
        // Runs for both flags, whether or not the request succeeded, so the loading dialog and the
        // pull indicator always end.
        ViewUtils.dismissLoadingDialog(this);
        listView.completeRefresh();
        switch (flag) {
            case 291:
                if (dataLoaded) {
                    canUseMoney = earnBean.getCashBalance();
                    income = earnBean.getIncome();
                    // A balance of "12.50", for example, is shown as ¥12.50.
                    balanceView.setText(String.format("¥%s", canUseMoney));
                    incomeView.setText(income);
                    // Only a strictly positive balance allows withdrawal.
                    canWithdraw = com.MIRIVO.sph.util.AppUtils.parseDouble(canUseMoney) <= 0 ? false : true;
                    PrefsStore.setAlipayAccount(earnBean.getPayAccount()); //支付宝账号作为临时存储
                    // The advert button appears only when an advert exists, the income parses
                    // above zero and the advert has a non-blank link.
                    if (earnBean.getShowAdv() != null && !(com.MIRIVO.sph.util.AppUtils.parseDouble(earnBean.getIncome()) <= 0) && !AppUtils.isBlank(earnBean.getShowAdv().getLinkUrl())) {
                        adButton.setVisibility(View.VISIBLE);
                    } else {
                        adButton.setVisibility(View.GONE);
                    }
                    // A successful summary chains the detail request for the current pageIndex.
                    loadDetailList();
                } else {
                    ToastUtils.showToast(errorMessage, this);
                }
                dataLoaded = false;
                break;
            case 292:
                if (dataLoaded) {
                    // Example: totalPages 3 and pageIndex 3 give false, so load-more is turned off
                    // and only pull-to-refresh remains; pageIndex 2 keeps both.
                    boolean hasMoreData = pageIndex < totalPages;
                    listView.setMode(hasMoreData ? PullToRefreshRecyclerView.Mode.BOTH : PullToRefreshRecyclerView.Mode.PULL_FROM_START);
                    // An empty page only changes the label; rows already shown stay as they are.
                    if (pageItems.size() > 0) {
                        emptyView.setText("交易明细");
                        // Page 1 replaces the earlier rows; later pages are appended.
                        if (pageIndex == 1) {
                            allItems.clear();
                        }
                        allItems.addAll(pageItems);
                        adapter.setList(allItems);
                        pageItems.clear();
                        listView.setNoMoreData(!hasMoreData);
                    } else {
                        emptyView.setText("暂无交易明细");
                    }

                } else {
                    ToastUtils.showToast(errorMessage, this);
                }
                dataLoaded = false;
                break;
        }
        // Cleared after every flag, including ones not handled above, so the next reply starts
        // from a clean state.
        dataLoaded = false;
        errorMessage = null;
    }

    class DrawSuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only on the draw-success action, and then puts the list into its refreshing
            // state rather than sending a request itself.
            if (intent != null && "com.new.sph.action_draw_succ".equals(intent.getAction())) {
                listView.setRefreshing(true);

            }
        }
    }

}

/*
 * Shows one category of server messages as a paged, pull-to-refresh list. messageType, from the
 * "type" or "typeId" extra, picks both the title and the "type" request parameter. Refresh, retry
 * and load-more all go through requestMessages, which shares the pageIndex counter with its
 * callbacks and either replaces or appends the list. Tapping a row opens its link through
 * UrlRouter, and a long press copies its text.
 */
package com.MIRIVO.sph.ui;

import android.view.View;
import android.widget.TextView;

import com.MIRIVO.sph.adapter.SysMsgAdapter;
import com.MIRIVO.sph.bean.SysMsgBean;
import com.MIRIVO.sph.bean.SysMsgInfoBean;
import com.MIRIVO.sph.widget.StatusLayout;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;
import com.elravia.base.ui.widget.recycler.layoutmanager.XsLinearLayoutManager;
import com.elravia.lib.chat.R;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.UrlRouter;
import com.garrolia.basekit.widget.ToolBars;

import java.util.ArrayList;

@Route(path = "/startApp/messageAlertList")
public class MessageFromNetListAct extends AppBaseActivity implements OnRefreshLoadMoreListener,
        OnItemClickListener, StatusLayout.RetryListener {

    /**
     * Stays empty for any messageType other than 3, 4 or 5, so the toolbar then shows no title.
     */
    private String title = "";

    private PullToRefreshRecyclerView refreshRecyclerView;
    private StatusLayout statusLayout;//状态控件

    @Autowired(name = "type")
    int messageType = 0; //消息类型

    private SysMsgAdapter messageAdapter = new SysMsgAdapter();
    private int pageIndex = 1;

    protected void findView() {
        refreshRecyclerView = findViewById(R.id.recycler_view);
        statusLayout = findViewById(R.id.status_layout);
    }

    protected void init() {
        if (messageType == 0) {
            // With neither extra present the type becomes 3, giving the "卖家提醒" title.
            messageType = getIntent().getIntExtra("typeId", 3);
        }
        if (messageType == 3) {
            title = "卖家提醒";
        } else if (messageType == 4) {
            title = "买家提醒";
        } else if (messageType == 5) {
            title = "系统消息";
        }

        ToolBars bars = findViewById(R.id.top_bar);
        bars.setBottomLineVisible(false);
        bars.setTitle(title);

        messageAdapter.addItemBinder(SysMsgBean.class, new SysMsgAdapter.SysMsgItemProvider(messageType));
        refreshRecyclerView.bindAdapter(messageAdapter, new XsLinearLayoutManager(this));
        refreshRecyclerView.setOnRefreshLoadMoreListener(this);
        // Only pull-down refresh is enabled at first; loading more is switched on once a response
        // reports further pages.
        refreshRecyclerView.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
        // The full-screen loading state stays until the first request succeeds or fails.
        statusLayout.showFullLoading();
        messageAdapter.setOnItemClickListener(this);
        //长按复制消息内容
        messageAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            //将消息内容复制到系统剪贴板
            AppUtils.copyToClipboard(((TextView) view.findViewById(R.id.tv_message)).getText());
            ToastUtils.showToast("消息内容已复制，同时支持点击跳转");
            // Returning true consumes the long press, so the row's click handler and its link do
            // not fire for the same touch.
            return true;
        });


        requestMessages(true);
    }
    /**
     * A refresh replaces the whole list, while a later page is appended after the items already
     * shown.
     */
    private void updateList(ArrayList<SysMsgBean> dataList, boolean isRefresh) {
        if (isRefresh) {
            messageAdapter.setList(dataList);
        } else {
            messageAdapter.addData(dataList);
        }
    }

    /**
     * A refresh resets to page 1; load-more advances the page before the request and steps it
     * back if that request fails.
     */
    private void requestMessages(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {

            pageIndex++;
        }
        if (isRefresh) {
            // Clearing the no-more-data flag lets the footer load again after an earlier last
            // page.
            refreshRecyclerView.setNoMoreData(false);
        }
        ApiClient.post2("user/message/list")
                .tagWithContext(this)
                .addParam("type", String.valueOf(messageType))
                .addParam("pageIndex", String.valueOf(pageIndex))
                .execute(new JsonResponseCallback<BaseResponse<SysMsgInfoBean>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (!isRefresh) {
                            // Undoes the early increment so the next load-more asks for the same
                            // page again.
                            pageIndex--;
                        }
                        refreshRecyclerView.completeRefresh();
                        // The error state covers the screen even when only a load-more failed; its
                        // retry starts again from page 1.
                        statusLayout.showError(msg, MessageFromNetListAct.this);
                    }

                    @Override
                    public void onSuccess(int returnCode, BaseResponse<SysMsgInfoBean> response) {
                        refreshRecyclerView.completeRefresh();
                        if (response.isSuccess() && response.getData() != null) {
                            // An empty later page leaves the list and status as they are; only an
                            // empty first page shows the empty state.
                            if (!AppUtils.isCollectionEmpty(response.getData().getResult())) {
                                statusLayout.showSuccess();
                                updateList(response.getData().getResult(), isRefresh);
                            } else {//没有消息时页面显示空态
                                if (isRefresh) {
                                    statusLayout.showEmpty("暂无消息", R.drawable.ic_empty_message);
                                }
                            }
                            // With pageIndex 2 and totalPage 3, loading more stays on; at
                            // pageIndex 3 the list drops back to pull-only and shows the end
                            // marker.
                            if (pageIndex < response.getData().getTotalPage()) {
                                refreshRecyclerView.setMode(PullToRefreshRecyclerView.Mode.BOTH);
                                refreshRecyclerView.setNoMoreData(false);
                            } else {//没有更多
                                refreshRecyclerView.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_START);
                                refreshRecyclerView.showNoMoreData();
                            }
                        } else {
                            if (!isRefresh) {
                                // A rejected response rolls the page back just as a network
                                // failure does.
                                pageIndex--;
                            }
                            statusLayout.showError(response.getMsg(), MessageFromNetListAct.this);
                        }
                    }
                });
    }

    @Override
    public void onRetry() {
        requestMessages(true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestMessages(true);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestMessages(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SysMsgBean item = (SysMsgBean) adapter.getItem(position);
        if (item != null) {
            UrlRouter.openUrl(this, item.getLinkUrl());
        }
    }
    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.act_message_from_net_list);
    }
}

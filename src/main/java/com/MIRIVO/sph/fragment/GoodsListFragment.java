/*
 * Shows a pull-to-refresh list of the current user's goods, fetched page by page from "xz/list". A
 * tapped row opens the goods' detail page. The item action instead offers to send the goods back
 * to the calling activity as a recommended product. A pull down or pull up calls requestData, and
 * ApiClient hands the response to onParamsReady, which stores stock, loadSuccess and errorMsg.
 * onToggle then applies that state to the list, the empty view and the paging mode, chosen by
 * request code. onToggle relies on onParamsReady having run first for the same request.
 */
package com.MIRIVO.sph.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.GoodsListAdapter3;
import com.MIRIVO.sph.bean.GoodsInfoBean;
import com.MIRIVO.sph.bean.SearchFilterInfoV220Bean;
import com.MIRIVO.sph.business.common.route.trade.TradeRouter;
import com.bytedance.applog.n.a;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.bean.NimProductBean;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.widget.MessageDialog;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

public class GoodsListFragment extends BaseFragment implements View.OnClickListener,
        AdapterView.OnItemClickListener,
        OnItemClickListener,
        ShareParamCallback, PullToRefreshBase.OnRefreshListener2<ListView> {

    private PullToRefreshListView refreshListView;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private ImageView emptyImage;
    private GoodsListAdapter3 adapter;
    private ApiClient httpRequest;
    private SearchFilterInfoV220Bean stock;
    private String userId;
    /**
     * Next page to request; reset to 1 on pull-down and advanced only after a page arrives while
     * more remain.
     */
    private int pageIndex = 1;  // 分页索引
    /**
     * Request codes passed to ApiClient so onToggle can tell a refresh from a load-more.
     */
    private final int requestRefresh = 291; //下拉刷新
    private final int requestLoadMore = 292; // 上啦加载
    private boolean loadSuccess = false;
    private String errorMsg = null;
    private boolean isC2c = true;

    private MessageDialog shareDialog;
    /**
     * Goods whose item action opened the share dialog; read when the dialog's right button is
     * pressed.
     */
    private GoodsInfoBean selectedGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.f_goods_list;
    }

    @Override
    protected void initView() {
        refreshListView = findView(R.id.listView);
        emptyLayout = findView(R.id.layEmpty);
        emptyText = findView(R.id.txtEmpty);
        emptyImage = findView(R.id.imgEmpty);
    }

    @Override
    protected void initData() {
        isC2c = getArguments().getBoolean("key_is_c2c", false);
        userId = PrefsStore.getUserId();
        emptyImage.setImageResource(R.drawable.ic_no_goods);
        emptyText.setText("暂无商品");
        emptyLayout.setVisibility(View.GONE);
        emptyLayout.setOnClickListener(this);
        // Starts with no goods; content arrives only through setGoods and appendGoods in onToggle.
        adapter = new GoodsListAdapter3(null);
        refreshListView.setAdapter(adapter);
        refreshListView.setOnRefreshListener(this);
        // Only pull-down is allowed until a page reports that more pages exist.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnItemClickListener(this);
        adapter.setItemActionListener(this);
        // Opens in the refreshing state; the retry on layEmpty in onClick makes the same call.
        refreshListView.setRefreshing(true);
    }

    @Override
    public void onToggle(boolean success, int requestCode) {
        refreshListView.onRefreshComplete();
        if (requestCode == requestRefresh) {
            // A successful refresh replaces the whole list; an empty result shows the no-goods
            // view and limits the list to pull-down.
            if (loadSuccess && stock != null) {
                ArrayList<GoodsInfoBean> goodsList = stock.getResult();
                if (goodsList != null && goodsList.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    refreshListView.setVisibility(View.VISIBLE);
                    adapter.setGoods(goodsList);
                    // With totalPage 3, page 1 leaves pageIndex at 2 and enables pull-up, and page
                    // 2 moves it to 3. Page 3 finds 3 not below 3, so pull-up is switched off and
                    // pageIndex stays 3.
                    if (pageIndex < stock.getTotalPage()) {
                        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                        pageIndex++;
                    } else {
                        refreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                    }
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.VISIBLE);
                    emptyText.setText("暂无商品");
                    emptyImage.setImageResource(R.drawable.ic_no_goods);
                    refreshListView.setVisibility(View.GONE);
                    refreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                }
            } else {
                // A failed refresh keeps any goods already shown. The error view with the server
                // message appears only when the list is empty, and the message is also toasted.
                if (adapter == null || adapter.getCount() <= 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.VISIBLE);
                    emptyImage.setImageResource(R.drawable.ic_network_error);
                    emptyText.setVisibility(View.VISIBLE);
                    emptyText.setText(errorMsg);
                    refreshListView.setVisibility(View.GONE);
                }
                refreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                ToastUtils.showToast(errorMsg, getHostActivity());
            }
        } else if (requestCode == requestLoadMore) {
            refreshListView.onRefreshComplete();
            // A load-more never clears the list; an empty page appends nothing and leaves the mode
            // unchanged.
            if (loadSuccess) {
                if (stock != null) {
                    ArrayList<GoodsInfoBean> goodsList = stock.getResult();
                    if (goodsList != null && goodsList.size() > 0) {
                        adapter.appendGoods(goodsList);
                        if (pageIndex < stock.getTotalPage()) {
                            refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                            pageIndex++;
                        } else {
                            refreshListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        }
                    }
                } else {
                    ToastUtils.showToast(errorMsg, getHostActivity());
                }
            } else {
                ToastUtils.showToast(errorMsg, getHostActivity());
            }
        }
        // Cleared so a later callback without a fresh onParamsReady is handled as a failure.
        loadSuccess = false;
        errorMsg = null;

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resets paging so the refresh fetches page 1 again.
        pageIndex = 1;
        requestData(requestRefresh);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        requestData(requestLoadMore);
    }

    /**
     * 分页 获取列表数据
     *
     * @param actionCode 分页请求方式   下拉和刷新
     */
    private void requestData(int actionCode) {
        if (httpRequest == null) {
            httpRequest = new ApiClient();
        }
        // Sends userId, pageIndex and bizType ("5" when isC2c, otherwise "10"), with this fragment
        // as callback. actionCode is the request code that onToggle compares against
        // requestRefresh and requestLoadMore.
        httpRequest.request(false, "xz/list", httpRequest.asArray("userId", "pageIndex", "bizType"), httpRequest.asArray(userId, pageIndex + "", isC2c ? "5" : "10"), this, false, false, actionCode, null);
    }

    @Override
    public void onClick(View v) {
        a.onClick(v);
        switch (v.getId()) {
            case R.id.layEmpty://当前为报错页面，点击重新加载
                //刷新列表，并显示下拉刷新动画
                emptyLayout.setVisibility(View.GONE);
                refreshListView.setVisibility(View.VISIBLE);
                refreshListView.setRefreshing(true);
                break;
            // The share dialog was built with this fragment as its click listener, so its two
            // buttons arrive in this switch.
            case R.id.dialog_sph_btn_left:
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                break;
            case R.id.dialog_sph_btn_right:
                // Relies on selectedGoods having been set by onItemClick(View, String, int) before the
                // dialog's right button can be pressed.
                NimProductBean nimProductBean = new NimProductBean("1",
                        selectedGoods.getGoodsId(),
                        selectedGoods.getSalePrice(),
                        selectedGoods.getGoodsThumb(),
                        selectedGoods.getUsageStateName(),
                        selectedGoods.getGoodsName(),
                        selectedGoods.getState() + "",
                        "" + selectedGoods.getBizType(),
                        selectedGoods.getGoodsState() + "",
                        selectedGoods.getSaleSceneId());
                // Returns the chosen goods to the caller under "product_detail" with RESULT_OK and
                // closes the host activity.
                Intent intent = new Intent();
                intent.putExtra("product_detail", nimProductBean);
                getHostActivity().setResult(Activity.RESULT_OK, intent);
                getHostActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        a.h(parent, view, position, id);
        // Looks the goods up by row id; when the adapter returns null, nothing opens.
        final GoodsInfoBean goodsInfoBean = adapter.getItem((int) id);
        if (goodsInfoBean != null) {
            TradeRouter.INSTANCE.openSecondHandDetail(goodsInfoBean.getGoodsId(), null);
        }
    }

    @Override
    public void onParamsReady(BaseParamBean entity, int requestCode) {
        // Code 0 means success, and the data is parsed into stock; any other code keeps the server
        // message for onToggle to show.
        if (entity.getCode() == 0) {
            loadSuccess = true;
            stock = ApiClient.fromJson(entity.getData(), SearchFilterInfoV220Bean.class);
        } else {
            loadSuccess = false;
            errorMsg = entity.getMsg();
        }
    }

    @Override
    public void onItemClick(View v, String id, int position) {
        // Created once with this fragment as both listeners and reused for later items.
        if (shareDialog == null) {
            shareDialog = new MessageDialog(getHostActivity(), this, this);
            shareDialog.setLeftText("取消");
            shareDialog.setRightText("推荐");
            shareDialog.setMessage("把商品推荐给TA？");
        }
        shareDialog.show();
        // Recorded after show() but before either button can be pressed, so the right button sees
        // this item.
        selectedGoods = adapter.getItem(position);
    }
}

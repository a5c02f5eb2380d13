/*
 * Shows the seller's deposit balance in a list header and its records below, paged from
 * merchant/deposit/list. request sends the page number with this activity as the callback.
 * onParamsReady parses the answer into page or keeps its message, and onToggle then fills the
 * header and adapter and decides whether pull-up may load more. pageIndex is the shared cursor: a
 * refresh resets it to 1, and each page shown sets it to the next one. The two buttons open the H5
 * deposit page, and the notice icon opens a dialog.
 */
package com.MIRIVO.sph.business.seller.deposit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.MIRIVO.sph.business.common.route.RouteNavigator;
import com.MIRIVO.sph.business.seller.deposit.bean.BailInfoBean;
import com.MIRIVO.sph.databinding.ActivityBailManagerBinding;
import com.MIRIVO.sph.databinding.BailManagerHeaderBinding;
import com.MIRIVO.sph.databinding.DialogDepositNoticeBinding;
import com.MIRIVO.sph.databinding.ItemBailAuthBinding;
import com.MIRIVO.sph.databinding.ItemBailForbidBinding;
import com.MIRIVO.sph.databinding.ItemBailGoodsBinding;
import com.elravia.base.net.ServerUrls;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.base.BaseActivity;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.image.ImageLoader;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 保证金管理: the deposit balance and its records (merchant/deposit/list, paged): the real-name
 * deposit, frozen amounts and the deposit held for each goods on sale. Paying in and taking the
 * deposit back happen on the H5 deposit page; the notice icon explains the rules.
 */
public class BailManagerActivity extends BaseActivity implements ShareParamCallback,
        PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Request codes passed through ApiClient and back to onToggle: a refresh replaces the list,
     * and a load-more appends to it.
     */
    private static final int REQUEST_REFRESH = 1;
    private static final int REQUEST_MORE = 2;

    private ActivityBailManagerBinding binding;
    private BailManagerHeaderBinding header;
    private final RecordAdapter adapter = new RecordAdapter();
    private ApiClient httpClient;
    /**
     * The next page to ask for, counted from 1; after page 2 of 5 has been shown it holds 3.
     */
    private int pageIndex = 1;
    /**
     * The last parsed answer, or null when the server returned a non-zero code; onToggle reads it
     * together with errorMsg.
     */
    private BailInfoBean page;
    private String errorMsg;

    @Override
    protected void setContentView() {
        binding = ActivityBailManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("保证金管理");
    }

    @Override
    protected void init() {
        header = BailManagerHeaderBinding.inflate(getLayoutInflater());
        // The header is not selectable and is added before setAdapter, so the list wraps the
        // adapter with it. Starting in pull-down-only mode keeps pull-up off until a page reports
        // that more remain.
        binding.refreshView.getRefreshableView().addHeaderView(header.getRoot(), null, false);
        binding.refreshView.setAdapter(adapter);
        binding.refreshView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.refreshView.setOnRefreshListener(this);
        // Type 1 opens the page for paying in, and type 2 the page for taking the deposit back.
        binding.addAccountMoneyBtn.setOnClickListener(v -> openDepositPage(1, "缴纳保证金"));
        binding.refundBtn.setOnClickListener(v -> openDepositPage(2, "退还保证金"));
        binding.ivNotice.setOnClickListener(v -> showNotice());
        // The first load is sent as a refresh, so the list starts from page 1.
        request(REQUEST_REFRESH);
    }

    private void openDepositPage(int type, String title) {
        // The type and title go straight into the query string of the H5 page, under the base H5
        // address.
        RouteNavigator.INSTANCE.openWebPage(ServerUrls.INSTANCE.getBaseH5Url()
                + "/AppViews/seller/payDeposit.html?type=" + type + "&title=" + title);
    }

    private void showNotice() {
        DialogDepositNoticeBinding notice = DialogDepositNoticeBinding.inflate(getLayoutInflater());
        notice.tvTitle.setText("保证金说明");
        // The close control in the dialog layout dismisses it; the dialog keeps no other state.
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(notice.getRoot());
        notice.tvRight.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void request(int requestCode) {
        // The client is created on the first request and then reused for every page.
        if (httpClient == null) {
            httpClient = new ApiClient();
        }
        // Only a refresh rewinds to page 1; a load-more sends whatever onToggle left in pageIndex.
        if (requestCode == REQUEST_REFRESH) {
            pageIndex = 1;
        }
        httpClient.request(false, "merchant/deposit/list", httpClient.asArray("pageIndex"),
                httpClient.asArray(String.valueOf(pageIndex)), this, false, false, requestCode, null);
    }

    @Override
    public void onParamsReady(BaseParamBean response, int requestCode) {
        // Only code 0 is parsed; otherwise page is cleared, so onToggle shows msg instead of the
        // previous data.
        if (response.getCode() == 0) {
            page = ApiClient.fromJson(response.getData(), BailInfoBean.class);
            errorMsg = null;
        } else {
            page = null;
            errorMsg = response.getMsg();
        }
    }

    @Override
    public void onToggle(boolean resetData, int requestCode) {
        // The refresh indicator is stopped before either branch, so a failed request does not
        // leave it spinning.
        binding.refreshView.onRefreshComplete();
        // On failure the list and the header keep what they already showed.
        if (page == null) {
            ToastUtils.showToast(errorMsg, this);
            return;
        }
        header.moneyTv.setText(page.getMoney());
        // A missing result counts as empty, so a refresh with no records clears the list.
        List<BailInfoBean.BailRecord> records = page.getResult() == null
                ? new ArrayList<>() : page.getResult();
        if (requestCode == REQUEST_REFRESH) {
            adapter.records.clear();
        }
        adapter.records.addAll(records);
        adapter.notifyDataSetChanged();
        // Pull-up stays on while pages remain: page 2 of totalPage 5 gives BOTH and a next
        // pageIndex of 3, while page 5 of 5 gives pull-down only.
        boolean more = page.getPageIndex() < page.getTotalPage();
        pageIndex = page.getPageIndex() + 1;
        binding.refreshView.setMode(more ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        request(REQUEST_REFRESH);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        request(REQUEST_MORE);
    }

    /** The records, each drawn in the row of its type. */
    private static class RecordAdapter extends BaseAdapter {
        /**
         * Filled and cleared only by onToggle.
         */
        final List<BailInfoBean.BailRecord> records = new ArrayList<>();

        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public BailInfoBean.BailRecord getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BailInfoBean.BailRecord record = getItem(position);
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Each call inflates a fresh row for the record's type. Type 1 is the real-name
            // deposit and type 2 a frozen amount; every other type falls through to the goods row.
            switch (record.getType()) {
                case 1: {
                    ItemBailAuthBinding item = ItemBailAuthBinding.inflate(inflater, parent, false);
                    item.itemAuthTitleTv.setText(record.getTitle());
                    item.itemAuthMoneyTv.setText(record.getMoney());
                    item.itemAuthTimeTv.setText(record.getTime());
                    return item.getRoot();
                }
                case 2: {
                    ItemBailForbidBinding item = ItemBailForbidBinding.inflate(inflater, parent, false);
                    item.itemForbidTitleTv.setText(record.getTitle());
                    item.itemForbidSubTitleTv.setText(record.getSubTitle());
                    item.itemForbidMoneyTv.setText(record.getMoney());
                    item.itemForbidTimeTv.setText(record.getTime());
                    return item.getRoot();
                }
                default: {
                    ItemBailGoodsBinding item = ItemBailGoodsBinding.inflate(inflater, parent, false);
                    ImageLoader.loadImage(record.getGoodsThumb(), item.itemGoodsThumbIv);
                    item.itemGoodsTitleTv.setText(record.getTitle());
                    item.itemGoodsSubTitleTv.setText(record.getSubTitle());
                    item.itemGoodsSalePriceTv.setText(record.getSalePrice());
                    item.itemGoodsAuthMoneyTv.setText(record.getMoney());
                    item.itemGoodsTimeTv.setText(record.getTime());
                    return item.getRoot();
                }
            }
        }

        @Override
        public int getViewTypeCount() {
            // Three row layouts, one for each of the three branches of getView.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Maps the record type into the range 0 to 2 that the list expects: 1 gives 0, 2 gives
            // 1, and any other type gives 2. This is the same split that getView uses.
            int type = getItem(position).getType();
            return type == 1 ? 0 : type == 2 ? 1 : 2;
        }
    }
}

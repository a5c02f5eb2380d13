/*
 * Shows one shop activity. init puts a header above a pull-to-refresh list and calls
 * requestDetail, which asks v3/merchant/activityDetail for the activity id from the intent, with
 * this screen as callback. onParamsReady records the parsed detail or the error message, and
 * onToggle shows what was recorded and ends the refresh animation. Pulling down repeats the
 * request, and tapping a goods row opens that goods' second-hand detail page.
 */
package com.MIRIVO.sph.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.MIRIVO.sph.bean.GoodsInfoBeanSon;
import com.MIRIVO.sph.bean.ShopActiveListInfoBean;
import com.MIRIVO.sph.business.common.route.trade.TradeRouter;
import com.MIRIVO.sph.databinding.ActShopActiveDetailBinding;
import com.MIRIVO.sph.databinding.ShopActiveDetailHeaderBinding;
import com.MIRIVO.sph.databinding.ShopActiveGoodsListItemBinding;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.image.ImageLoader;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情: one shop activity (key_activity_id), its name and description above the goods taking
 * part in it (v3/merchant/activityDetail). Pulling down reloads it; tapping a goods opens it.
 */
public class ShopActiveDetailAct extends BaseActivity implements ShareParamCallback,
        PullToRefreshBase.OnRefreshListener2<ListView>, AdapterView.OnItemClickListener {

    /**
     * Sent with the request and handed back as requestCode. The callbacks here ignore it, since
     * this screen sends only this one request.
     */
    private static final int DETAIL_REQUEST_CODE = 0x99;

    private ActShopActiveDetailBinding binding;
    private ShopActiveDetailHeaderBinding header;
    /**
     * Created with the screen, so the list always has an adapter. It stays empty until the first
     * detail arrives.
     */
    private final GoodsAdapter adapter = new GoodsAdapter();
    /**
     * Made on the first request and reused by every refresh.
     */
    private ApiClient httpClient;
    /**
     * This is the last successful parse. A failed refresh does not clear it, so the earlier header
     * and list stay on screen.
     */
    private ShopActiveListInfoBean.ShopActiveListBean detail;
    /**
     * Non-null means the latest response failed, and onToggle then shows it instead of updating
     * the views.
     */
    private String errorMsg;

    @Override
    protected void setContentView() {
        binding = ActShopActiveDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("活动详情");
    }

    @Override
    protected void init() {
        header = ShopActiveDetailHeaderBinding.inflate(getLayoutInflater());
        ListView listView = binding.actShopActiveDetailRefreshLv.getRefreshableView();
        // Added as a non-selectable header with no data. The ListView wraps the adapter with it,
        // so list positions count the header row as well as the goods rows.
        listView.addHeaderView(header.getRoot(), null, false);
        binding.actShopActiveDetailRefreshLv.setAdapter(adapter);
        // Only pull-down is enabled. There is no paging, so onPullUpToRefresh has nothing to do.
        binding.actShopActiveDetailRefreshLv.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        binding.actShopActiveDetailRefreshLv.setOnRefreshListener(this);
        binding.actShopActiveDetailRefreshLv.setOnItemClickListener(this);
        requestDetail();
    }

    private void requestDetail() {
        if (httpClient == null) {
            httpClient = new ApiClient();
        }
        String[] keys = httpClient.asArray("activityId");
        // The key and value arrays pair up by index: activityId goes with the intent's
        // key_activity_id.
        String[] values = httpClient.asArray(getIntent().getStringExtra("key_activity_id"));
        httpClient.request(false, "v3/merchant/activityDetail", keys, values, this, false, false, DETAIL_REQUEST_CODE, null);
    }

    @Override
    public void onParamsReady(BaseParamBean response, int requestCode) {
        // On success errorMsg is cleared, so an earlier failure no longer blocks the display.
        // fromJson maps the data object onto the activity bean.
        if (response.getCode() == 0) {
            detail = ApiClient.fromJson(response.getData(), ShopActiveListInfoBean.ShopActiveListBean.class);
            errorMsg = null;
        } else {
            errorMsg = response.getMsg();
        }
    }

    @Override
    public void onToggle(boolean ret, int requestCode) {
        // The refresh indicator is stopped first, so it ends on failure as well as success.
        binding.actShopActiveDetailRefreshLv.onRefreshComplete();
        // A successful response whose data parsed to no detail also ends here, with errorMsg still
        // null.
        if (errorMsg != null || detail == null) {
            ToastUtils.showToast(errorMsg, this);
            return;
        }
        header.shopActiveDetailHeaderTitleTv.setText(detail.getName());
        header.shopActiveDetailHeaderContentTv.setText(detail.getDesc());
        // A missing goods list becomes an empty one, so getCount never meets null.
        adapter.goods = detail.getGoodsList() == null ? new ArrayList<>() : detail.getGoodsList();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        requestDetail();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The parent's adapter is the wrapper that includes the header, so getItem already maps
        // the position past the header rows. A header yields no GoodsInfoBeanSon, and the
        // instanceof check skips it.
        Object item = parent.getAdapter().getItem(position);
        if (item instanceof GoodsInfoBeanSon) {
            GoodsInfoBeanSon goods = (GoodsInfoBeanSon) item;
            TradeRouter.INSTANCE.openSecondHandDetailWithParams(goods.goodsSafetyId, null, null, null,
                    null, null, goods.getGoodsId(), null, false);
        }
    }

    /** The goods of the activity, one row each: picture, name, condition and price. */
    private static class GoodsAdapter extends BaseAdapter {
        List<GoodsInfoBeanSon> goods = new ArrayList<>();

        @Override
        public int getCount() {
            return goods.size();
        }

        @Override
        public GoodsInfoBeanSon getItem(int position) {
            return goods.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is rebound instead of inflated again. So every field, including the
            // hidden choose button, is set on each call, and nothing from the row's previous goods
            // remains.
            ShopActiveGoodsListItemBinding item = convertView == null
                    ? ShopActiveGoodsListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ShopActiveGoodsListItemBinding.bind(convertView);
            GoodsInfoBeanSon bean = getItem(position);
            item.shopActiveGoodsListItemChooseBtn.setVisibility(View.GONE);
            ImageLoader.loadImage(bean.getGoodsThumb(), item.shopActiveGoodsListItemIv);
            item.shopActiveGoodsListItemGoodsNameTv.setText(bean.getGoodsName());
            item.shopActiveGoodsListItemUsageTv.setText(bean.getUsageStateName());
            item.shopActiveGoodsListItemPriceTv.setText(bean.getSalePrice());
            return item.getRoot();
        }
    }
}

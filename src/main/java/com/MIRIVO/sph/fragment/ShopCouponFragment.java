/*
 * Shows the shop's coupons as a paged pull-to-refresh list from v3/merchant/bonusList. Request
 * code 256 refreshes from page 1 and replaces rows; 257 loads the next page and appends.
 * onParamsReady parses each page into couponList and sets loadSuccess, errorMsg and totalPage.
 * onToggle then moves paging on, updates the adapter and chooses between list, empty view and
 * error view, clearing both flags. A "no more data" footer, built on first use, marks the last
 * page.
 */
package com.MIRIVO.sph.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.BonusListAdapter;
import com.MIRIVO.sph.bean.QuanBean;
import com.MIRIVO.sph.bean.ShopCouponoListInfoBean;
import com.elravia.base.ext.ResourceExtKt;
import com.elravia.base.ui.extensions.TextViewKt;
import com.elravia.base.ui.extensions.ViewExtKt;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 店铺优惠券
 */
public class ShopCouponFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, ShareParamCallback {
	/**
	 * Page to request next; advanced after a successful load while pages remain, and reset to 1 by
	 * pull-down.
	 */
	private int pageIndex = 1;
	private int totalPage = 1;
	/**
	 * Set by onParamsReady and read, then cleared, by onToggle for each request.
	 */
	private boolean loadSuccess;
	private String errorMsg;
	private RelativeLayout emptyLayout;
	private ImageView emptyImage;
	private TextView emptyText;
	private TextView emptySubText;
	public PullToRefreshListView listView;
	private ApiClient httpClient;
	private BonusListAdapter couponAdapter;
	private ShopCouponoListInfoBean couponInfo;
	private String state;
	/**
	 * Rows of the latest page only, rebuilt on each successful parse.
	 */
	private ArrayList<QuanBean.BonusBean> couponList;
	/**
	 * Stays null until updateFooterVisibility first needs it.
	 */
	private TextView footerView;


	/**
	 * Builds the footer once: grey 14 sp centred text with 10 of padding above and below, hidden
	 * at first. It is attached under the ListView inside the pull-to-refresh wrapper.
	 */
	private void addFooterView() {
		footerView = new TextView(requireActivity());
		TextViewKt.textSizeSp(footerView, 14);
		TextViewKt.textColor(footerView, ResourceExtKt.getColorCompat(R.color.color_999999));
		TextViewKt.text(footerView, ResourceExtKt.getStringRes(R.string.no_more_data));
		TextViewKt.gravityCenter(footerView);
		ViewExtKt.padTop(footerView, 10);
		ViewExtKt.padBottom(footerView, 10);
		footerView.setVisibility(View.GONE);
		listView.getRefreshableView().addFooterView(footerView);
	}

	/**
	 * Creates the footer on the first call; later calls only toggle its visibility.
	 */
	private void updateFooterVisibility(boolean visible) {
		if (this.footerView == null) {
			addFooterView();
		}
		ViewExtKt.setVisible(this.footerView, visible);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.shop_active_frag;
	}

	@Override
	public void initData() {
		state = getArguments().getString("key_state");
		if (AppUtils.isBlank(state)) {
			// A missing or blank key_state falls back to "0" here, not the "4" used by the
			// activity list.
			state = "0";
		}
		listView.setOnRefreshListener(this);
		couponAdapter = new BonusListAdapter(getAppActivity(), couponList);
		listView.setAdapter(couponAdapter);
		listView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		// Starting the refresh spinner fires onPullDownToRefresh, which makes the first request for
		// page 1.
		listView.setRefreshing(true);
		emptyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				emptyLayout.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				listView.setRefreshing(true);
			}
		});
	}

	/**
	 * The stored user id is sent under the merchantId key. keys and values pair by position, and
	 * action travels as the request code.
	 */
	public void requestCouponList(int action) {
		// Created on the first request and reused afterwards.
		if (httpClient == null) {
			httpClient = new ApiClient();
		}
		listView.setVisibility(View.VISIBLE);
		emptyLayout.setVisibility(View.GONE);

		String[] keys = httpClient.asArray("merchantId", "state", "pageIndex");
		String userId = PrefsStore.getUserId();
		String[] values = httpClient.asArray(userId, state, pageIndex + "");

		httpClient.request(false, "v3/merchant/bonusList", keys, values, this, false, false, action, null);
	}

	@Override
	public void onToggle(boolean ret, int reqCode) {
		// Stops the refresh spinner whatever the outcome.
		listView.onRefreshComplete();
		if (loadSuccess) {
			boolean canPullUp = false;
			// Example with totalPage 2: after page 1, pageIndex becomes 2, pull-up opens and the
			// footer stays hidden. After page 2, pullup closes and the footer shows.
			if (pageIndex < totalPage) {
				canPullUp = true;
				pageIndex++;
				listView.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				listView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
			}
			if (couponList != null && couponList.size() > 0) {
				if (reqCode == 256) {
					couponAdapter.replaceBonuses(couponList);
				} else {
					couponAdapter.appendBonuses(couponList);
				}
				// the "no more data" footer shows once the last page is loaded
				updateFooterVisibility(!canPullUp);
			} else {
				// On a refresh with no rows, the adapter gets the empty list so old coupons
				// vanish. An empty pull-up keeps the rows already shown.
				if (reqCode == 256) {
					couponAdapter.replaceBonuses(couponList);
				}
				// The no-coupons view appears only when nothing at all remains in the adapter.
				if (couponAdapter.getCount() <= 0) {
					emptyLayout.setVisibility(View.VISIBLE);
					emptyImage.setVisibility(View.VISIBLE);
					emptyText.setVisibility(View.VISIBLE);
					emptySubText.setVisibility(View.INVISIBLE);
					listView.setVisibility(View.GONE);
					emptyImage.setImageResource(R.drawable.ic_empty_coupon);
					emptyText.setText("暂无店铺优惠券");
				}
			}
		} else {
			// The error view replaces the list only when it is empty. Otherwise the rows stay and
			// only the toast reports errorMsg.
			if (couponAdapter.getCount() <= 0) {
				emptyLayout.setVisibility(View.VISIBLE);
				emptyImage.setVisibility(View.VISIBLE);
				emptyText.setVisibility(View.VISIBLE);
				emptySubText.setVisibility(View.INVISIBLE);
				listView.setVisibility(View.GONE);
				emptyImage.setImageResource(R.drawable.ic_network_error);
				emptyText.setText(errorMsg);
			}
			ToastUtils.showToast(errorMsg, getActivity());
		}
		// Reset so the next request's outcome is not judged by this one's values.
		errorMsg = null;
		loadSuccess = false;

	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		pageIndex = 1;
		requestCouponList(256);
	}

	@Override
	public void onParamsReady(BaseParamBean param, int reqCode) {
		// A non-zero code leaves loadSuccess false, so onToggle shows the server message as the
		// error.
		if (param.getCode() != 0) {
			errorMsg = param.getMsg();
			return;
		}
		couponInfo = ApiClient.fromJson(param.getData(), ShopCouponoListInfoBean.class);
		if (couponInfo != null) {
			loadSuccess = true;
			totalPage = couponInfo.getTotalPage();
			// A fresh list per page; a null or empty result leaves it empty, which onToggle treats
			// as no rows.
			couponList = new ArrayList<QuanBean.BonusBean>();
			if (!AppUtils.isCollectionEmpty(couponInfo.getResult())) {
				couponList.addAll(couponInfo.getResult());
			}
		} else {
			errorMsg = param.getMsg();
		}
	}

	@Override
	protected void initView() {
		listView = (PullToRefreshListView) findView(R.id.list);
		emptyLayout = (RelativeLayout) findView(R.id.empty_layout);
		emptyImage = (ImageView) findView(R.id.empty_image);
		emptyText = (TextView) findView(R.id.empty_text);
		emptySubText = (TextView) findView(R.id.empty_sub_text);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		requestCouponList(257);
	}

}

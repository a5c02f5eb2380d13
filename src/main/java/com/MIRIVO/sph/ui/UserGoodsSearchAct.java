/*
 * Searches one seller's goods by keyword and lists them in a two-column staggered grid that loads
 * page by page. init reads the seller ids from the intent and wires up the buttons, the
 * pull-to-refresh list and the keyboard search action. Every query goes through loadData, which
 * sends the seller ids, page index, sort type and keyword. ApiClient reports back to this
 * activity: onParamsReady stores the outcome in loadSucceeded, zoneData and errorMessage, and
 * onToggle reads those fields to advance pageIndex, set the list's pull mode and fill or extend
 * the adapter. Mode 152 restarts from page one and replaces the list, while 153 appends the next
 * page.
 */
package com.MIRIVO.sph.ui;

import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.udesk.R;

import com.MIRIVO.sph.bean.PersonalZoneGoodsBean;
import com.MIRIVO.sph.bean.ScGoodsData;
import com.MIRIVO.sph.business.buy.detail.adapter.LookedGoodsAdapter;
import com.MIRIVO.sph.business.common.bean.GoodsSimpleBean;
import com.MIRIVO.sph.business.common.route.trade.TradeRouter;
import com.MIRIVO.sph.widget.StatusLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.elravia.base.ui.decoration.SpacingItemDecoration;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;

/**
 * Description : 搜索某人的所有商品
 */

public class UserGoodsSearchAct extends BaseActivity2 implements
		View.OnClickListener, PullToRefreshBase.OnLoadMoreListener<ListView>,
		ShareParamCallback {
	private ImageButton backButton;
	private EditText searchInput;
	private Button searchButton;
	private RadioGroup sortGroup;
	private RadioButton sortDefaultButton, sortSalesButton;
	private TableRow priceSortRow;
	private TextView priceSortText;
	private ImageView priceSortArrow;
	private PullToRefreshRecyclerView refreshList;
	private LookedGoodsAdapter adapter = new LookedGoodsAdapter();

	/**
	 * Sort code sent as rankSort: 100 is the default, 1 is sales, 2 is price with the up arrow and
	 * 3 is price with the down arrow.
	 */
	private int sortType = 100;
	/**
	 * The page the next request will fetch; onToggle moves it forward only after a successful
	 * response that still has pages left.
	 */
	private int pageIndex = 1;

	private String userId;
	private String userSafetyId;
	private ApiClient requestHelper;

	private StatusLayout statusLayout;
	private PersonalZoneGoodsBean zoneData;
	/**
	 * Outcome of the latest response as stored by onParamsReady; on failure, zoneData keeps the
	 * data from the earlier page.
	 */
	private boolean loadSucceeded;
	private String errorMessage;

	@Override
	protected void findView() {
		backButton = findViewById(R.id.back_ib);
		searchInput = findViewById(R.id.keyword_input);
		searchButton = findViewById(R.id.search_btn);
		sortGroup = findViewById(R.id.trade_sort_rg);
		sortDefaultButton = findViewById(R.id.default_rb);
		sortSalesButton = findViewById(R.id.sales_rb);
		priceSortRow = findViewById(R.id.sort_price_tr);
		priceSortText = findViewById(R.id.sort_price_tv);
		priceSortArrow = findViewById(R.id.sort_price_iv);
		refreshList = findViewById(R.id.refresh_list);
		statusLayout = findViewById(R.id.status_layout);
	}

	@Override
	protected void init() {
		userId = getIntent().getStringExtra("userId");
		userSafetyId = getIntent().getStringExtra("key_user_safety_id");
		backButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		sortDefaultButton.setOnClickListener(this);
		sortSalesButton.setOnClickListener(this);
		priceSortRow.setOnClickListener(this);

		refreshList.getRecyclerView().setHasFixedSize(false);
		refreshList.getRecyclerView().addItemDecoration(new SpacingItemDecoration(0f, 9f, 4.5f, 4.5f));
		// Pulling down reloads from page one and pulling up fetches the next page, both without
		// the loading dialog.
		refreshList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				loadData(false, 152);
			}

			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				loadData(false, 153);
			}
		});
		refreshList.setMode(PullToRefreshRecyclerView.Mode.BOTH);

		searchInput.setOnEditorActionListener(this::onSearchAction);

		// Item binder for GoodsSimpleBean rows; tapping an item opens that item's detail page.
		goodsAdapter = new LookedGoodsAdapter.LookedGoodsHolder(this::onGoodsItemClick);
		ScGoodsData scGoodsData = new ScGoodsData();
		scGoodsData.pageName = "搜索页";
		goodsAdapter.setGoodsData(scGoodsData);

		adapter.addItemBinder(GoodsSimpleBean.class, goodsAdapter);
		refreshList.bindAdapter(adapter, new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
	}

	private LookedGoodsAdapter.LookedGoodsHolder goodsAdapter;

	@Override
	protected void setContentView() {
		changeNavBarLight();
		setContentView(R.layout.act_user_goods_search);
	}

	/**
	 * @param mode 152 reloads from the first page, 153 loads the next page
	 */
	private void loadData(boolean processbar, int mode) {

		if (processbar)
			ViewUtils.showLoadingCancelable(this, true);

		// A fresh query starts at page one and lets load-more work again after an earlier end of
		// data.
		if (mode == 152) {
			pageIndex = 1;
			refreshList.setNoMoreData(false);
		}

		// Created once and reused for every later request.
		if (null == requestHelper)
			requestHelper = new ApiClient();

		// Keys and values pair up by position, so both arrays must keep the same order.
		String[] key = requestHelper.asArray("sellerId",
				"userSafetyId", "pageIndex", "rankSort", "keyword");
		String[] value = requestHelper.asArray(userId,
				userSafetyId, String.valueOf(pageIndex),
				String.valueOf(sortType), searchInput.getText().toString());
		requestHelper.request(true,
				"merchantZone/byUser", key, value,
				this, false, false, mode, null);
	}

	@Override
	public void onClick(View v) {
		com.bytedance.applog.n.a.onClick(v);
		switch (v.getId()) {
			case R.id.back_ib:
				back();
				break;
			case R.id.default_rb:
				// Tapping the sort that is already active sends no request.
				if (sortType==100){
					break;//防止重复请求
				}
				sortType=100;
				sortDefaultButton.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
				sortSalesButton.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				priceSortText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				priceSortText.setTextColor(getResources().getColor(R.color.c_474747));
				priceSortArrow.setImageResource(R.drawable.icon_sort_default);
				sortDefaultButton.setChecked(true);
				loadData(true, 152);
				break;
			case R.id.sales_rb:
				if(sortType==1){
					break;//防止重复请求接口
				}
				sortType=1;
				sortSalesButton.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
				sortDefaultButton.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				priceSortText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				priceSortText.setTextColor(getResources().getColor(R.color.c_474747));
				priceSortArrow.setImageResource(R.drawable.icon_sort_default);
				sortSalesButton.setChecked(true);
				loadData(true, 152);
				break;
			case R.id.sort_price_tr:
				// The price row is not a radio button, so the group is cleared by hand to uncheck
				// default and sales.
				sortGroup.clearCheck();
				priceSortText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
				sortSalesButton.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				sortDefaultButton.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
				priceSortText.setTextColor(getResources().getColor(R.color.b));
				// Each tap on price flips the direction: from any other sort it becomes 2 with the
				// up arrow, a second tap gives 3 with the down arrow, and a third gives 2 again.
				if (sortType == 2) {
					sortType = 3;
					priceSortArrow.setImageResource(R.drawable.icon_sort_down);
				} else {
					sortType = 2;
					priceSortArrow.setImageResource(R.drawable.icon_sort_up);
				}
				loadData(true, 152);
				break;
			case R.id.search_btn:
				loadData(true ,152);
				break;
		}
	}

	@Override
	public void onLoadMore(PullToRefreshBase<ListView> refreshView) {

		// Sends the same next-page request as the pull-up listener set in init.
		loadData(false,153);

	}

	@Override
	public void onToggle(boolean fromCache, int mode) {

		ViewUtils.dismissLoading(this);
		refreshList.completeRefresh();
		// zoneData stays null until the first successful response, so before then nothing past
		// closing the loading views runs.
		if (null == zoneData) return;

		int totalPage = zoneData.getTotalPage();
		// Example: with 3 pages in total, loading page 1 leaves hasNext true and pageIndex becomes
		// 2; once page 3 loads, 3 < 3 is false and pulling is disabled.
		boolean hasNext = pageIndex < totalPage;

		if (loadSucceeded) {
			sortGroup.setVisibility(View.VISIBLE);
			if (hasNext) {
				pageIndex++;
				refreshList.setMode(PullToRefreshRecyclerView.Mode.PULL_FROM_END);
			} else {
				refreshList.setMode(PullToRefreshRecyclerView.Mode.DISABLED);
			}
		}

		switch (mode) {
			case 152:

				if (loadSucceeded) {
					if (AppUtils.isCollectionEmpty(zoneData.getResult())) {
						// An empty first page empties the list and shows the empty state.
						adapter.setList(null);
						statusLayout.showEmpty("未找到相关商品", R.drawable.ic_empty_search);
					} else {
						statusLayout.showSuccess();
						adapter.setList(zoneData.getResult());
						refreshList.setNoMoreData(!hasNext);
					}
				}

				break;
			case 153:

				// After a failed next-page load pageIndex is unchanged, so the next pull retries
				// the same page, and the server message is shown as a toast.
				if (loadSucceeded){
					adapter.addData(zoneData.getResult());
					refreshList.setNoMoreData(!hasNext);
				}else
					ToastUtils.showToast( errorMessage,this);

				break;

		}

	}

	@Override
	public void onParamsReady(final BaseParamBean param, final int mode) {

		// Code 0 counts as success; any other code keeps the message for the toast that onToggle
		// shows when a page load fails.
		if (param.getCode() == 0) {
			loadSucceeded = true;
			zoneData = ApiClient.fromJson(param.getData(),
					PersonalZoneGoodsBean.class);
		} else {
			loadSucceeded = false;
			errorMessage = param.getMsg();
		}

	}

	private void onGoodsItemClick(GoodsSimpleBean goodsBean, int goodsType) {
		openGoodsDetail(goodsBean);
	}

	private void openGoodsDetail(GoodsSimpleBean data) {
		if (data != null) {
			// Only the goods safety id comes from the item; the other arguments are fixed values.
			TradeRouter.INSTANCE.openSecondHandDetailWithParams(
					data.getGoodsSafetyId(), null, null, null, null, "", "0", null, false
			);
		}
	}

	private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
		// The keyboard's search key runs the same first-page query as the search button and
		// consumes the event; other actions fall through.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			loadData(true, 152);
			return true;
		}
		return false;
	}
}

/*
 * Shows a searchable, paged list of goods the user can pick, and returns the picks to the caller.
 * Picks arrive in the starting intent under key_select_list. They change through the public
 * selection methods and go back in the result intent under the same key when confirm is tapped.
 * Searches and pull gestures go through reloadGoods or requestGoods to ApiClient, and
 * onParamsReady parses each reply into fields that onToggle reads to update the views, both keyed
 * by request code. Typing queries suggestions under code 294, and layout resizes are posted to
 * ViewModeHandler, which swaps between the suggestion list and the goods or empty view.
 */
package com.MIRIVO.sph.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.ReleaseGoodsAdapter3;
import com.MIRIVO.sph.adapter.ResourceArrayAdapter;
import com.MIRIVO.sph.bean.GoodsInfoBeanSon;
import com.MIRIVO.sph.bean.SearchFilterInfoV220Bean2;
import com.MIRIVO.sph.bean.SearchKeyBean;
import com.MIRIVO.sph.widget.ResizeLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.basekit.ads.TypeBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Vector;

/**
 * 可选商品列表页面。
 */
public class ReleaseShopActiveGoodsListAct extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, ShareParamCallback, PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * Goods picked so far: seeded from the starting intent, never null after init, and returned on
     * confirm.
     */
    private ArrayList<GoodsInfoBeanSon> selectedGoods;
    private ImageButton backButton;
    private Button searchButton;
    private EditText searchInput;
    private ListView suggestionList;
    private PullToRefreshListView goodsList;
    private Button confirmButton;
    private ReleaseGoodsAdapter3 goodsAdapter;
    /**
     * Client for goods pages under codes 292 and 293; suggestion queries under code 294 use the
     * separate suggestRequest client.
     */
    private ApiClient netRequest;
    private ApiClient suggestRequest;
    private ResourceArrayAdapter<TypeBean> suggestAdapter;
    /**
     * Copy of the latest suggestion result, handed to suggestAdapter.
     */
    private Vector<TypeBean> suggestItems;
    private RelativeLayout emptyLayout;
    private TextView emptyText;
    private TextView errorText;
    private ImageView emptyImage;
    /**
     * Set by onParamsReady when a suggestion reply parsed, then read and cleared by onToggle for
     * code 294.
     */
    private boolean suggestReady;
    /**
     * Search term sent with every goods request; null until the first search or suggestion pick.
     */
    private String keyword;
    private SearchKeyBean suggestBean;
    private SearchFilterInfoV220Bean2 goodsBean;
    private final int REQUEST_REFRESH = 292;
    private final int REQUEST_LOAD_MORE = 293;
    /**
     * Per-reply state: onParamsReady sets requestSucceeded and errorMsg, and onToggle resets both
     * after each callback.
     */
    private boolean requestSucceeded = false;
    private String errorMsg = null;
    /**
     * True after a successful refresh returned no goods; ViewModeHandler uses it to choose the
     * empty view over the list.
     */
    private boolean listEmpty = false;
    /**
     * True while ViewModeHandler is in suggestion mode; hideKeyboard acts only when it is set.
     */
    private boolean suggestShown = false;
    /**
     * Gates the TextWatcher: typing fires a suggestion request only while this is true.
     */
    private boolean suggestEnabled = false;
    private ViewModeHandler uiHandler = new ViewModeHandler();
    /**
     * Page number for the next goods request: 1 after a refresh, and onToggle moves it one past
     * each page received while more pages remain.
     */
    private int pageIndex = 1;

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_release_shop_active_list);
        ImmersionBar.with(this).statusBarView(findViewById(R.id.titleBarLayout));
    }

    @Override
    protected void findView() {
        this.backButton = (ImageButton) findViewById(R.id.back_button);
        this.searchButton = (Button) findViewById(R.id.act_release_shop_active_list_search_btn);
        this.searchInput = (EditText) findViewById(R.id.search_input);
        this.suggestionList = (ListView) findViewById(R.id.suggestion_list);
        this.goodsList = (PullToRefreshListView) findViewById(R.id.act_release_shop_active_list_refresh_lv);
        this.confirmButton = (Button) findViewById(R.id.confirmButton);
        this.emptyLayout = (RelativeLayout) findViewById(R.id.net_err);
        this.errorText = (TextView) findViewById(R.id.net_err_textview);
        this.emptyImage = (ImageView) findViewById(R.id.net_err_imageView);
        this.emptyText = (TextView) findViewById(R.id.no_search_result_tv);
        ResizeLayout resizeLayout = (ResizeLayout) findViewById(R.id.pop_resize_relative_layout2);
        resizeLayout.setOnResizeListener(new ResizeLayout.OnResizeListener() {
            @Override
            public void onResize(int w, int h, int oldW, int oldH) {
                int state;
                // A shrinking height posts arg1 2, which ViewModeHandler treats as suggestion
                // mode; an equal or larger height posts 1, restoring the list view.
                if (h < oldH) {
                    state = 2;
                } else {
                    state = 1;
                }
                Message message = new Message();
                message.what = 1;
                message.arg1 = state;
                ReleaseShopActiveGoodsListAct.this.uiHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.tracker.Tracker.onClick(v);
        int id = v.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.confirmButton) {
            Intent intent = new Intent();
            // Returns the selection under the same extra key that init reads it from.
            intent.putExtra("key_select_list", this.selectedGoods);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.act_release_shop_active_list_search_btn) {
            hideKeyboard();
            this.keyword = this.searchInput.getText().toString();
            reloadGoods(true);
        } else if (id == R.id.net_err) {
            // Tapping the error or empty layout hides it and retries from page 1 with the loading
            // dialog.
            this.emptyLayout.setVisibility(View.GONE);
            this.goodsList.setVisibility(View.VISIBLE);
            reloadGoods(true);
        }
    }

    @Override
    protected void init() {
        if (this.netRequest == null) {
            this.netRequest = new ApiClient();
        }
        // An absent extra leaves a new empty list, so the selection methods never see null.
        this.selectedGoods = (ArrayList) getIntent().getSerializableExtra("key_select_list");
        if (this.selectedGoods == null) {
            this.selectedGoods = new ArrayList<>();
        }
        this.suggestionList.setOnItemClickListener(this);
        this.searchButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_DONE searches with the current text. Returning false keeps the
                // default IME handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ReleaseShopActiveGoodsListAct.this.hideKeyboard();
                    ReleaseShopActiveGoodsListAct.this.keyword = ReleaseShopActiveGoodsListAct.this.searchInput.getText().toString();
                    ReleaseShopActiveGoodsListAct.this.reloadGoods(true);
                    return false;
                }
                return false;
            }
        });
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0 && ReleaseShopActiveGoodsListAct.this.suggestEnabled) {
                    ReleaseShopActiveGoodsListAct.this.suggestionList.setVisibility(View.VISIBLE);
                    if (ReleaseShopActiveGoodsListAct.this.suggestRequest == null) {
                        ReleaseShopActiveGoodsListAct.this.suggestRequest = new ApiClient();
                    }
                    // The previous suggestion call is released before the client is reused; the
                    // reply comes back under code 294.
                    ReleaseShopActiveGoodsListAct.this.suggestRequest.release();
                    String[] keys = ReleaseShopActiveGoodsListAct.this.suggestRequest.asArray("keyText");
                    String[] values = ReleaseShopActiveGoodsListAct.this.suggestRequest.asArray(s.toString());
                    ReleaseShopActiveGoodsListAct.this.suggestRequest.request(false, "search/mind", keys, values, ReleaseShopActiveGoodsListAct.this, false, false, 294, null);
                    return;
                }
                // With empty text, or while suggestions are disabled, the list is made INVISIBLE
                // rather than GONE.
                ReleaseShopActiveGoodsListAct.this.suggestionList.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Suggestions turn on only here, so text changes before this point send no request.
        this.suggestEnabled = true;
        this.emptyLayout.setVisibility(View.GONE);
        this.emptyLayout.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        // The adapter starts with no goods; the first successful refresh fills it through
        // setGoods.
        this.goodsAdapter = new ReleaseGoodsAdapter3(this, null);
        this.goodsList.setAdapter(this.goodsAdapter);
        // Only pull-down is allowed until a refresh shows that more pages remain.
        this.goodsList.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        this.goodsList.setOnRefreshListener(this);
        this.goodsList.setRefreshing(true);
    }

    @Override
    protected void onDestroy() {
        this.uiHandler.removeMessages(1);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        com.bytedance.applog.tracker.Tracker.onItemClick(adapterView, view, position, id);
        TypeBean bean = (TypeBean) adapterView.getAdapter().getItem(position);
        hideKeyboard();
        this.keyword = bean.getValue();
        // Suggestions are switched off while the chosen value is written into the box, so the
        // TextWatcher sends no suggestion request for it. A null value is written as an empty
        // string.
        this.suggestEnabled = false;
        this.searchInput.setText("");
        String key = this.keyword;
        if (key == null) {
            key = "";
        }
        this.searchInput.append(key);
        this.suggestEnabled = true;
        reloadGoods(true);
    }

    @Override
    public void onParamsReady(BaseParamBean data, int requestCode) {
        // A non-zero code records failure and its message and skips parsing, so goodsBean and
        // suggestBean keep their previous values.
        if (data.getCode() != 0) {
            this.requestSucceeded = false;
            this.errorMsg = data.getMsg();
            return;
        }
        this.requestSucceeded = true;
        // REQUEST_REFRESH and REQUEST_LOAD_MORE both fall through to parse the goods page into
        // goodsBean. Request 294 fills suggestBean instead, and any other code is ignored.
        if (requestCode != REQUEST_REFRESH) {
            if (requestCode != REQUEST_LOAD_MORE) {
                if (requestCode != 294) {
                    return;
                }
                if (data.getCode() == 0) {
                    this.suggestReady = true;
                    this.suggestBean = ApiClient.fromJson(data.getData(), SearchKeyBean.class);
                    return;
                }
                this.suggestReady = false;
                return;
            }
        }
        this.goodsBean = ApiClient.fromJson(data.getData(), SearchFilterInfoV220Bean2.class);
    }

    @Override
    public void onToggle(boolean resumed, int action) {
        // Applies the reply that onParamsReady stored for this request code. For 294 the
        // suggestions are shown only if parsing succeeded, and suggestReady is cleared either way.
        if (action != REQUEST_REFRESH) {
            if (action != REQUEST_LOAD_MORE) {
                if (action == 294) {
                    if (this.suggestReady && this.suggestBean != null) {
                        this.suggestItems = new Vector<>(this.suggestBean.getResult());
                        if (this.suggestAdapter == null) {
                            this.suggestAdapter = new ResourceArrayAdapter<>(this, R.layout.simple_list_item, this.suggestItems);
                            this.suggestionList.setAdapter(this.suggestAdapter);
                        } else {
                            this.suggestAdapter.replaceAll(this.suggestItems);
                        }
                    }
                    this.suggestReady = false;
                }
            } else {
                // Load more appends a non-empty page and advances pageIndex while pages remain. An
                // empty successful page changes nothing, and a failure only shows the error toast.
                this.goodsList.onRefreshComplete();
                ViewUtils.dismissLoadingDialog(this);
                if (this.requestSucceeded && this.goodsBean != null) {
                    if (this.goodsBean.getResult() != null && this.goodsBean.getResult().size() > 0) {
                        this.goodsAdapter.appendGoods(this.goodsBean.getResult());
                        // Example: with pageIndex 2 and totalPage 3, the mode stays BOTH and
                        // pageIndex becomes 3. After the next page, 3 < 3 fails and pull-up is
                        // switched off.
                        if (this.pageIndex < this.goodsBean.getTotalPage()) {
                            this.goodsList.setMode(PullToRefreshBase.Mode.BOTH);
                            this.pageIndex++;
                        } else {
                            this.goodsList.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                        }
                    }
                } else {
                    ToastUtils.showToast(this.errorMsg, this);
                }
            }
        } else {
            this.goodsList.onRefreshComplete();
            ViewUtils.dismissLoadingDialog(this);
            // A refresh replaces the adapter's goods. With pageIndex 1 and totalPage 3, the mode
            // becomes BOTH and pageIndex becomes 2, so the next pull-up asks for page 2.
            if (this.requestSucceeded && this.goodsBean != null) {
                if (this.goodsBean.getResult() != null && this.goodsBean.getResult().size() > 0) {
                    this.emptyLayout.setVisibility(View.GONE);
                    this.goodsList.setVisibility(View.VISIBLE);
                    this.listEmpty = false;
                    this.goodsAdapter.setGoods(this.goodsBean.getResult());
                    if (this.pageIndex < this.goodsBean.getTotalPage()) {
                        this.goodsList.setMode(PullToRefreshBase.Mode.BOTH);
                        this.pageIndex++;
                    } else {
                        this.goodsList.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                    }
                } else {
                    // A successful but empty result shows the no-result text without the error
                    // image and message, and sets listEmpty for ViewModeHandler.
                    this.emptyLayout.setVisibility(View.VISIBLE);
                    this.emptyImage.setVisibility(View.GONE);
                    this.errorText.setVisibility(View.GONE);
                    this.goodsList.setVisibility(View.GONE);
                    this.emptyText.setVisibility(View.VISIBLE);
                    this.listEmpty = true;
                    this.goodsList.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                }
            } else {
                // On failure, the error view replaces the list only if nothing is loaded yet;
                // otherwise the old goods stay visible behind the toast.
                if (this.goodsAdapter == null || this.goodsAdapter.getCount() <= 0) {
                    this.emptyLayout.setVisibility(View.VISIBLE);
                    this.emptyImage.setVisibility(View.VISIBLE);
                    this.errorText.setVisibility(View.VISIBLE);
                    this.goodsList.setVisibility(View.GONE);
                    this.emptyText.setVisibility(View.GONE);
                }
                this.goodsList.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
                ToastUtils.showToast(this.errorMsg, this);
            }
        }
        // Resetting both makes the next callback start from a failed state with no message.
        this.requestSucceeded = false;
        this.errorMsg = null;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        requestGoods(REQUEST_LOAD_MORE);
    }

    /**
     * REQUEST_REFRESH restarts from page 1. REQUEST_LOAD_MORE sends the current pageIndex, which
     * onToggle has already moved past the last page shown. The keyword may be null before any
     * search.
     */
    private void requestGoods(int action) {
        if (this.netRequest == null) {
            this.netRequest = new ApiClient();
        }
        if (action == REQUEST_REFRESH) {
            this.pageIndex = 1;
        }
        // Keys and values pair up by position, so the two arrays must stay in the same order. The
        // user id comes from PrefsStore, and the page is sent as text.
        String[] keys = this.netRequest.asArray("userId", "pageIndex", "bizType", "keyword", "goodsState");
        String[] values = this.netRequest.asArray(PrefsStore.getUserId(), "" + this.pageIndex, "5,10", this.keyword, "1");
        // The action doubles as the request code, which selects the branch taken in onParamsReady
        // and onToggle.
        this.netRequest.request(false, "xz/list", keys, values, this, false, false, action, null);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling down clears any empty or error view first, then refreshes from page 1 without
        // the loading dialog.
        this.emptyLayout.setVisibility(View.GONE);
        this.goodsList.setVisibility(View.VISIBLE);
        reloadGoods(false);
    }

    /**
     * Resets paging and requests page 1; animate shows a cancelable loading dialog, which onToggle
     * dismisses when the goods reply is handled.
     */
    private void reloadGoods(boolean animate) {
        if (animate) {
            ViewUtils.showLoadingCancelable(this, true);
        }
        this.pageIndex = 1;
        requestGoods(REQUEST_REFRESH);
    }

    private void hideKeyboard() {
        // toggleSoftInput flips the input's current state, so it is called only in suggestion
        // mode; calling it while the input is hidden could show it.
        if (this.suggestShown) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Switches the screen between suggestion mode and list mode, driven by what-1 messages from
     * the resize listener in findView.
     */
    class ViewModeHandler extends Handler {
        ViewModeHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // arg1 1 leaves suggestion mode and shows either the empty layout or the goods
                // list, depending on listEmpty; the suggestion list is hidden in both cases.
                if (msg.arg1 == 1) {
                    ReleaseShopActiveGoodsListAct.this.suggestShown = false;
                    if (ReleaseShopActiveGoodsListAct.this.listEmpty) {
                        ReleaseShopActiveGoodsListAct.this.emptyLayout.setVisibility(View.VISIBLE);
                        ReleaseShopActiveGoodsListAct.this.goodsList.setVisibility(View.GONE);
                        ReleaseShopActiveGoodsListAct.this.suggestionList.setVisibility(View.GONE);
                    } else {
                        ReleaseShopActiveGoodsListAct.this.emptyLayout.setVisibility(View.GONE);
                        ReleaseShopActiveGoodsListAct.this.goodsList.setVisibility(View.VISIBLE);
                        ReleaseShopActiveGoodsListAct.this.suggestionList.setVisibility(View.GONE);
                    }
                } else {
                    // Any other arg1 enters suggestion mode and hides the goods and empty views.
                    ReleaseShopActiveGoodsListAct.this.suggestShown = true;
                    ReleaseShopActiveGoodsListAct.this.emptyLayout.setVisibility(View.GONE);
                    ReleaseShopActiveGoodsListAct.this.goodsList.setVisibility(View.GONE);
                    ReleaseShopActiveGoodsListAct.this.suggestionList.setVisibility(View.VISIBLE);
                }
            }
            super.handleMessage(msg);
        }
    }

    public void addSelectedGoods(GoodsInfoBeanSon bean) {
        // Adds with no cap or duplicate check of its own; isSelectionFull and isSelected answer
        // those questions separately.
        this.selectedGoods.add(bean);
    }

    public void removeSelectedGoods(GoodsInfoBeanSon bean) {
        // Removes the first element equal to bean, as judged by its equals.
        this.selectedGoods.remove(bean);
    }

    public boolean isSelectionFull() {
        // The cap is 20, so this is true once 20 or more goods are picked.
        return this.selectedGoods.size() >= 20;
    }

    public boolean isSelected(GoodsInfoBeanSon bean) {
        // Matches by the bean's equals, the same test removeSelectedGoods uses.
        return this.selectedGoods.contains(bean);
    }
}

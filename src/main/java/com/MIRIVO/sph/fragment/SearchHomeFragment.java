/*
 * Builds the search landing screen hosted by SearchAct. It has three parts: a recent-search tag
 * cloud read from UserPrefs, hot search words shown one page at a time, and a horizontal hot-brand
 * strip. initView binds the views and initData starts the three loads. History draws at once,
 * while hot words and brands arrive through network callbacks that fill hotWordPages and
 * brandBean. Tapping any tag logs analytics, opens SearchResultH5Activity with that keyword and
 * finishes the host. A "FlushHistory" event on LiveEventBus, or a confirmed clear in the dialog,
 * re-reads the stored history and redraws it.
 */
package com.MIRIVO.sph.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveEventBus;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.HotBrandBean;
import com.MIRIVO.sph.bean.SearchHotWordBean;
import com.MIRIVO.sph.business.buy.search.HotCateAdapter;
import com.MIRIVO.sph.business.main.search.SearchResultH5Activity;
import com.MIRIVO.sph.ui.SearchAct;
import com.MIRIVO.sph.util.UserPrefs;
import com.MIRIVO.sph.widget.FlowLayout;
import com.elravia.base.analytics.AnalyticsTracker;
import com.elravia.base.analytics.JsonBuilder;
import com.elravia.base.sensor.bean.SensorButtonClickInfo;
import com.elravia.base.sensor.bean.SensorElementClickInfo;
import com.elravia.base.ui.widget.ConfirmDialog;
import com.elravia.base.ui.widget.ConfirmDialogKt;
import com.mitevia.xsview.MidBoldTextView;
import com.garrolia.basekit.ads.TypeBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.UrlRouter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

public class SearchHomeFragment extends BaseFragment implements View.OnClickListener, Observer<Object> {

    /**
     * Hot words grouped by page number. showNextHotWords looks pages up by hotWordPageIndex, so a
     * page whose key does not match the index comes back null and draws no tags.
     */
    private LinkedHashMap<Integer, ArrayList<SearchHotWordBean.HotWordData>> hotWordPages = null;
    private LinkedHashMap<Integer, ArrayList<String>> historyMap = null;
    private FlowLayout historyFlow;
    private FlowLayout hotFlow;
    private FrameLayout historyContainer;
    private FrameLayout hotContainer;
    private ImageView clearButton;
    private MidBoldTextView topTitleView;
    private TextView subTitleView;
    private RecyclerView brandList;
    private RelativeLayout brandLayout;

    /**
     * Every tag added to either flow is handed this same instance, which gives each a 6 dp left
     * margin.
     */
    private ViewGroup.MarginLayoutParams itemParams;
    /**
     * Page to draw on the next showNextHotWords call. It goes up after every call and wraps to 0
     * once it passes the last page.
     */
    private int hotWordPageIndex = 0;
    /**
     * Host activity, cast in onAttach; openSearchResult finishes it after starting the result
     * screen.
     */
    private SearchAct activity;
    /**
     * Latest hot-brand response; set in loadHotBrand's success callback just before bindBrandView
     * reads it.
     */
    private HotBrandBean brandBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast ties this fragment to SearchAct; any other host throws ClassCastException here.
        activity = (SearchAct) context;
        // This fragment is the lifecycle owner, so the subscription follows its lifecycle. Each
        // posted event lands in onChanged.
        LiveEventBus.get().with("FlushHistory").observe(this, this);
    }

    @Override
    public void onPageHidden() {
    }

    /**
     * Wipes the stored history and redraws without re-arming the line limit. Returns null as Unit
     * because it is called from a Kotlin lambda.
     */
    private Unit clearHistory() {
        UserPrefs.setSearchHistory(null);
        refreshHistory(false);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search_tag_frag;
    }

    @Override
    public void onChanged(Object object) {
        // The event's payload is ignored. The history is re-read and the two-line limit re-armed.
        refreshHistory(true);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_search_history_delete) {
            AnalyticsTracker.INSTANCE.onEventWithJson(
                "search_choose_delete",
                new JsonBuilder().putString("choose_type", "最近搜索")
            );
            // The dialog's buttons are set in buildClearDialog; nothing is deleted until its
            // confirm action runs.
            ConfirmDialogKt.show(getChildFragmentManager(), dialog -> buildClearDialog(dialog));
        } else if (view.getId() == R.id.id_search_hot_start_changeBatch) {
            trackButtonClick("热门搜索换一批");
            AnalyticsTracker.INSTANCE.onEventWithJson(
                "search_choose_refresh",
                new JsonBuilder().putString("choose_type", "热门搜索")
            );
            // Replaces the shown batch with the next page, or fetches the pages first if none are
            // held.
            showNextHotWords();
        }
    }

    private void trackButtonClick(String btnName) {
        SensorButtonClickInfo sensorButtonClickInfo = new SensorButtonClickInfo();
        sensorButtonClickInfo.setPageName("搜索页");
        sensorButtonClickInfo.setBtnName(btnName);
        com.elravia.base.tracking.AnalyticsTracker.INSTANCE.trackButtonClick(sensorButtonClickInfo);
    }

    private void trackElementClick(String elementName, String elementType) {
        SensorElementClickInfo sensorElementClickInfo = new SensorElementClickInfo();
        sensorElementClickInfo.setPageName("搜索页");
        sensorElementClickInfo.setElementName(elementName);
        sensorElementClickInfo.setElementType(elementType);
        com.elravia.base.tracking.AnalyticsTracker.INSTANCE.trackElementClick(sensorElementClickInfo);
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    protected void initView() {
        itemParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.leftMargin = AppUtils.dpToPx(6.0f);
        findView(R.id.id_search_hot_start_changeBatch).setOnClickListener(this);
        historyFlow = (FlowLayout) findView(R.id.id_search_history_flow);
        hotFlow = (FlowLayout) findView(R.id.id_search_hot_start_flow);
        historyContainer = (FrameLayout) findView(R.id.id_search_history_container);
        hotContainer = (FrameLayout) findView(R.id.id_search_hot_start_container);
        clearButton = (ImageView) findView(R.id.id_search_history_clear);
        brandLayout = (RelativeLayout) findView(R.id.fl_brand_list);
        topTitleView = (MidBoldTextView) findView(R.id.tv_top_title);
        subTitleView = (TextView) findView(R.id.tv_sub_title);
        brandList = (RecyclerView) findView(R.id.rv_brand_list);
        findView(R.id.id_search_history_delete).setOnClickListener(this);
    }

    /**
     * Adds one hot-word tag to hotFlow. A tap reads the text back from the view and opens results
     * with search key 2, while history tags pass 1.
     */
    private void addHotWordView(String words) {
        TextView tagView = createTagView(hotFlow.getContext());
        tagView.setText(words);
        tagView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                trackElementClick(tagView.getText().toString(), "热门搜索");
                AnalyticsTracker.INSTANCE.onEventWithJson(
                    "search_choose_result",
                    new JsonBuilder()
                        .putString("choose_type", "热门搜索")
                        .putString("keyword", tagView.getText().toString())
                );
                openSearchResult(new TypeBean(tagView.getText().toString(), tagView.getText().toString()), 2);
            }
        });
        hotFlow.addView(tagView, itemParams);
    }

    /**
     * Builds the common tag look for both flows: one line ellipsized at the end, with centred 12
     * sp text and 12 dp by 9 dp padding.
     */
    private TextView createTagView(Context context) {
        TextView textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.bg_search_tag);
        textView.setTextColor(AppUtils.getColorById(R.color.color_222222));
        textView.setPadding(AppUtils.dpToPx(12.0f), AppUtils.dpToPx(9.0f), AppUtils.dpToPx(12.0f), AppUtils.dpToPx(9.0f));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        textView.setIncludeFontPadding(false);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Draws one page of hot words and advances the counter. When AppUtils.isNull reports no pages,
     * it fetches them instead, and the success callback calls back here to draw. Example: with 3
     * pages and index 3, the index wraps to 0, page 0 is drawn, and the index becomes 1.
     */
    private void showNextHotWords() {
        // Cleared first, so the old batch disappears even when the pages still have to be fetched.
        hotFlow.removeAllViews();
        if (AppUtils.isNull(hotWordPages)) {
            loadHotWords();
        } else {
            if (hotWordPageIndex > hotWordPages.size() - 1)
                hotWordPageIndex = 0;
            List<SearchHotWordBean.HotWordData> pairs = hotWordPages.get(hotWordPageIndex);
            if (pairs != null) {
                for (SearchHotWordBean.HotWordData hotWord : pairs)
                    addHotWordView(hotWord.getWords());
            }
        }
        hotWordPageIndex++;
    }

    /**
     * Packs the keyword, searchKey and fixed refer and type values into a bundle under key_data.
     * It then starts the H5 result screen and finishes SearchAct with no transition animation, so
     * Back does not return to this search screen.
     */
    private void openSearchResult(TypeBean kv, int searchKey) {

        Intent intent = new Intent(getActivity(), SearchResultH5Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_refer", "serch_refer");
        // Only the label of the TypeBean is sent; both of its fields are built from the same tag
        // text anyway.
        bundle.putSerializable("key_words_key", kv.getLabel());
        bundle.putInt("key_search_key", searchKey);
        bundle.putString("key_search_type", "1");
        intent.putExtra("key_data", bundle);
        intent.putExtra("isIgnoreUserTab", false);
        intent.putExtra("isSearchGoods", true);
        // FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP reuses an existing result screen
        // in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    private void loadData() {
        // true installs the two-line limit for the first draw.
        refreshHistory(true);
        loadHotWords();
        loadHotBrand();
    }

    /**
     * Redraws the history tags from UserPrefs. Empty or missing history hides the container, and
     * the flow is emptied in every case. With withReset, a two-line limit is installed whose
     * overflow reveals clearButton. Tapping that button drops the limit and redraws with withReset
     * false, so every line shows.
     */
    private void refreshHistory(boolean withReset) {
        boolean collectionEmpty;
        ArrayList<String> searchHistory = UserPrefs.getSearchHistory();
        collectionEmpty = AppUtils.isCollectionEmpty(searchHistory);
        this.historyContainer.setVisibility(collectionEmpty ? View.GONE : View.VISIBLE);
        this.historyFlow.removeAllViews();
        if (withReset) {
            // clearButton appears and gets its listener only once the flow actually runs past two
            // lines.
            historyFlow.setLineLimit(2, new FlowLayout.OnLineLimitListener() {
                @Override
                public void onLineLimitExceeded() {
                    clearButton.setVisibility(View.VISIBLE);
                    clearButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Disabled and hidden so the expansion cannot be triggered twice.
                            clearButton.setEnabled(false);
                            clearButton.setVisibility(View.INVISIBLE);
                            historyFlow.resetLineLimit();
                            // false keeps the limit off; passing true here would collapse the tags
                            // back to two lines.
                            refreshHistory(false);
                        }
                    });
                }
            });
        }
        if (collectionEmpty)
            return;
        for (int index = 0; index < searchHistory.size(); index++) {
            String keyword = searchHistory.get(index);
            TextView tagView = createTagView(historyFlow.getContext());
            tagView.setText(keyword);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackElementClick(tagView.getText().toString(), "最近搜索");
                    AnalyticsTracker.INSTANCE.onEventWithJson(
                        "search_choose_result",
                        new JsonBuilder()
                            .putString("choose_type", "最近搜索")
                            .putString("keyword", tagView.getText().toString())
                    );
                    openSearchResult(new TypeBean(tagView.getText().toString(), tagView.getText().toString()), 1);
                }
            });
            // At most 10 tags are added, in stored order; views built for later entries are
            // dropped. Example: 12 stored keywords give 10 tags.
            if (historyFlow.getChildCount() < 10)
                historyFlow.addView(tagView, itemParams);
        }
    }

    /**
     * Fills the brand strip from brandBean. It runs from a network callback, so it stops if the
     * fragment is no longer attached to an activity.
     */
    private void bindBrandView() {
        if (getActivity() == null)
            return;
        topTitleView.setText(brandBean.topTitle);
        subTitleView.setText(brandBean.topSubTitle);
        brandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackButtonClick("全部品牌");
                // The strip always logs the tap, but it routes only when a non-empty jump URL came
                // back.
                if (!TextUtils.isEmpty(brandBean.topJumpUrl)) {
                    UrlRouter.openUrl(getActivity(), brandBean.topJumpUrl);
                }
            }
        });

        // Visibility follows the list being present; an empty but non-null list still shows the
        // strip.
        if (brandBean.hotBrandList != null) {
            brandList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            brandList.setAdapter(new HotCateAdapter(brandBean.hotBrandList));
            brandLayout.setVisibility(View.VISIBLE);
        } else {
            brandLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the clear dialog. The positive slot carries the cancel label, and only the negative
     * button, labelled to confirm, clears the history. Returns null as Unit for the Kotlin
     * builder.
     */
    private Unit buildClearDialog(ConfirmDialog dialog) {
        dialog.setTitle("确定要删除全部搜索历史吗？");
        dialog.setPositiveText("取消");
        dialog.setNegativeButton("确定", () -> {
            clearHistory();
            return null;
        });
        return null;
    }

    /**
     * Requests hot brands with POST. A failure runs only the base handling, leaving the strip as
     * the layout defines it, and a non-zero code or missing data is ignored.
     */
    private void loadHotBrand() {
        ApiClient.post2("search/getHotBrand")
                .tagWithFragment(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse<HotBrandBean>>() {
                    @Override
                    public void onFailure(int statusCodex, String msg) {
                        super.onFailure(statusCodex, msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseResponse<HotBrandBean> ret) {
                        if (ret.getCode() == 0 && ret.getData() != null) {
                            brandBean = ret.getData();
                            bindBrandView();
                        }
                    }
                });
    }

    /**
     * Requests hot words with PUT. Success stores the pages and draws the first batch before
     * showing the section. A failure, a non-zero code or missing data hides the whole hot-word
     * section.
     */
    private void loadHotWords() {
        ApiClient.put("xz/search/hotwords")
                .tagWithFragment(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse<SearchHotWordBean>>() {
                    @Override
                    public void onFailure(int statusCodex, String msg) {
                        super.onFailure(statusCodex, msg);
                        hotContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(int statusCode, BaseResponse<SearchHotWordBean> ret) {
                        if (ret.getCode() == 0 && ret.getData() != null) {
                            hotWordPages = ret.getData();
                            showNextHotWords();
                            hotContainer.setVisibility(View.VISIBLE);
                        } else {
                            hotContainer.setVisibility(View.GONE);
                        }
                    }
                });
    }
}

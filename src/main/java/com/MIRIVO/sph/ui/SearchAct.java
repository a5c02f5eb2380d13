/*
 * Search screen with a text field, a live suggestion list and a one-page pager holding a
 * SearchHomeFragment. ARouter's injector fills searchHint and searchText from the Intent; init
 * shows the hint and prefills the text. Each non-empty text change shows the suggestion list and
 * calls fetchSuggestions, which cancels requests tagged with this activity and sends the text to
 * search/mind; a successful reply goes to a FilterableArrayAdapter with the typed length as
 * highlight length. The keyboard Done action, the search button and a tapped suggestion all log
 * analytics and call openResult, which starts SearchResultH5Activity and finishes this screen; a
 * blank input searches with the hint.
 */
package com.MIRIVO.sph.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;

import com.MIRIVO.sph.adapter.FilterableArrayAdapter;
import com.MIRIVO.sph.adapter.FragmentListAdapter;
import com.MIRIVO.sph.bean.SearchKeyBean;
import com.MIRIVO.sph.business.main.search.SearchResultH5Activity;
import com.MIRIVO.sph.fragment.SearchHomeFragment;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.elravia.base.tracking.AnalyticsTracker;
import com.elravia.base.tracking.CustomHitBuilder;
import com.elravia.base.tracking.PageTitle;
import com.elravia.base.analytics.JsonBuilder;
import com.garrolia.basekit.ads.TypeBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.HttpManager;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.LogUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.widget.ToolBars;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

@Route(path = "/startApp/searchPage")
@PageTitle("搜索页")
public class SearchAct extends AppBaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener {

    private EditText searchInput;
    private ListView resultList;
    private LinearLayout suggestionContainer;
    /**
     * Replaced by a new Vector from each successful suggestion reply.
     */
    private Vector<TypeBean> suggestions;

    private ViewPager fragmentPager;
    private FilterableArrayAdapter<TypeBean> suggestAdapter;
    private ImageView clearButton;
    private ToolBars toolBar;

    /**
     * Set from the searchHint extra; shown as the input hint and used as the search word when the
     * input is blank.
     */
    @Autowired(name = "searchHint")
    public String searchHint;

    /**
     * Set from the searchText extra; prefilled into the input when not blank.
     */
    @Autowired(name = "searchText")
    public String searchText;

    /**
     * Screen width minus 163 dp, set in init.
     */
    private int maxInputWidth;
    private int iconSize;

    /**
     * Input length at the latest change, passed to the adapter as its highlight length; typing a
     * third character sets 3.
     */
    private int matchLength = 0;

    /**
     * Wraps the word's label, the given type code (0 for a typed search, 2 for a picked
     * suggestion) and fixed refer and type strings into a Bundle under key_data, starts
     * SearchResultH5Activity with no transition animation and finishes, so back from the results
     * skips this page.
     */
    private void openResult(TypeBean word, int type) {

        Intent intent = new Intent(SearchAct.this, SearchResultH5Activity.class);
        Bundle b = new Bundle();
        b.putString("key_refer", "serch_refer");
        b.putSerializable("key_words_key", word.getLabel());

        b.putInt("key_search_key", type);
        b.putString("key_search_type", "1");
        intent.putExtra("key_data", b);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Status bar uses the c_f4f4f4 colour that init also gives the root and toolbar, with dark
     * font; the navigation bar is white with dark icons.
     */
    private void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.c_f4f4f4)

                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.c_ffffff)
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * 从接口获取筛选关键字
     */
    private void fetchSuggestions(final Editable s) {
        // Drops earlier requests tagged with this activity before sending, so a reply for older
        // text does not replace suggestions for newer text.
        HttpManager.getInstance().cancelByTag(this);

        ApiClient.put("search/mind")
                .tagWithContext(this)
                .addParam("keyText", s.toString())
                .enqueueCall(new JsonResponseCallback<BaseResponse<SearchKeyBean>>() {

                    @Override
                    public void onSuccess(int code, BaseResponse<SearchKeyBean> cContentBaseResponse) {
                        // Runs on both success and failure.
                        ViewUtils.dismissLoadingDialog(SearchAct.this);
                        // Only a successful reply with data changes the list; otherwise the
                        // previous suggestions stay shown.
                        if (cContentBaseResponse.isSuccess() && cContentBaseResponse.getData() != null) {
                            suggestions = new Vector<>(cContentBaseResponse.getData().getResult());
                            // The adapter is made on the first reply and reused after that, with
                            // its highlight length updated before the new data is passed in.
                            if (suggestAdapter == null) {
                                suggestAdapter = new FilterableArrayAdapter<>(SearchAct.this, suggestions, matchLength);
                                resultList.setAdapter(suggestAdapter);
                            } else {
                                suggestAdapter.highlightLength = matchLength;
                                suggestAdapter.replaceAll(suggestions);
                            }

                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        ViewUtils.dismissLoadingDialog(SearchAct.this);
                    }
                });
    }

    /**
     * Also hides the soft keyboard after the base back handling.
     */
    @Override
    protected void back() {
        super.back();
        hideKeyboard();
    }

    @Override
    protected void findView() {
        toolBar = findViewById(R.id.tb_layout);
        searchInput = (EditText) findViewById(R.id.search_input);
        findViewById(R.id.search_btn).setOnClickListener(this);
        resultList = (ListView) findViewById(R.id.suggestion_list);
        suggestionContainer = (LinearLayout) findViewById(R.id.suggestion_container);
        fragmentPager = (ViewPager) findViewById(R.id.pager_fragment);
        clearButton = (ImageView) findViewById(R.id.clear_btn);

        // Bar colours are applied here, during view lookup.
        setStatusBar();
    }

    @Override
    protected void init() {
        findViewById(R.id.container_root).getRootView().setBackgroundResource(R.color.c_f4f4f4);
        toolBar.setBackgroundResource(R.color.c_f4f4f4);

        clearButton.setOnClickListener(this);
        // The pager has one page: a SearchHomeFragment whose arguments set isSearchGoods to true.
        List<Fragment> list = new ArrayList<>();
        SearchHomeFragment fragment = new SearchHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearchGoods", true);
        fragment.setArguments(bundle);
        list.add(fragment);
        fragmentPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), list));
        fragmentPager.setCurrentItem(0);


        fragmentPager.addOnPageChangeListener(this);
        // Suggestions stay hidden until the input has text.
        resultList.setVisibility(View.GONE);
        suggestionContainer.setVisibility(View.GONE);
        suggestionContainer.setOnClickListener(this);
        resultList.setOnItemClickListener(this);

        searchInput.setHint(searchHint);
        maxInputWidth = AppUtils.getScreenWidth() - AppUtils.dpToPx(163.0F);
        iconSize = AppUtils.dpToPx(40.0F);

        // The text watcher is added further down, so this prefill neither fetches suggestions nor
        // shows the list; clearing then appending leaves the cursor after searchText, and only the
        // clear button is shown.
        if (!AppUtils.isBlank(searchText)) {
            searchInput.setText("");
            searchInput.append(searchText);
            clearButton.setVisibility(View.VISIBLE);
        }

        // Only IME_ACTION_DONE starts a search; the listener always returns false, so the action
        // is not reported as consumed.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                if (keyCode == EditorInfo.IME_ACTION_DONE) {
                    String eventLabel;
                    // A blank input searches for the hint text instead.
                    if (AppUtils.isBlank(searchInput.getText().toString())) {
                        eventLabel = searchHint;
                    } else {
                        eventLabel = searchInput.getText().toString();
                    }
                    AnalyticsTracker.INSTANCE.send(new CustomHitBuilder("SearchClick")
                            .setProperty("elementName", eventLabel)
                            .setProperty("elementType", "搜索页的搜索按钮")
                            .setProperty("pageName", "搜索页")
                    );

                    // A second tracker records the word as a search_keyword event; the search
                    // button path does not send this one.
                    com.elravia.base.analytics.AnalyticsTracker.INSTANCE.onEventWithJson("search_keyword",new JsonBuilder()
                    .putString("keyword",eventLabel));

                    // The word serves as both TypeBean arguments; type 0 marks a typed search.
                    TypeBean typeBean = new TypeBean(eventLabel, eventLabel);
                    openResult(typeBean, 0);
                }
                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.logDebug("afterTextChanged: ", s.toString());
                // Non-empty text shows the clear button and suggestion list and fetches
                // suggestions on every change; empty text restores the hint and hides both.
                if (s.length() > 0) {
                    searchInput.setHint("");
                    clearButton.setVisibility(View.VISIBLE);
                    resultList.setVisibility(View.VISIBLE);
                    suggestionContainer.setVisibility(View.VISIBLE);
                    matchLength = s.length();
                    fetchSuggestions(s);
                } else {
                    searchInput.setHint(searchHint);
                    resultList.setVisibility(View.GONE);
                    suggestionContainer.setVisibility(View.GONE);
                    clearButton.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * peekDecorView returns null when the window has no decor view yet; then nothing is hidden.
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clear_btn) {
            // Emptying the field fires afterTextChanged, whose empty branch hides the list and
            // this button and restores the hint.
            searchInput.setText("");
        } else if (id == R.id.search_btn) {
            // Same search as the keyboard Done action, with the same fallback to the hint.
            String eventLabel;
            if (AppUtils.isBlank(searchInput.getText().toString())) {
                eventLabel = searchHint;
            } else {
                eventLabel = searchInput.getText().toString();
            }
            AnalyticsTracker.INSTANCE.send(new CustomHitBuilder("SearchClick")
                    .setProperty("elementName", eventLabel)
                    .setProperty("elementType", "搜索页的搜索按钮")
                    .setProperty("pageName", "搜索页")
            );


            TypeBean typeBean = new TypeBean(eventLabel, eventLabel);
            openResult(typeBean, 0);

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent/* 发生点击动作的AdapterView */, View view/* 在AdapterView中被点击的视图 */, int position/* 被点击视图在adapter中的位置 */, long id) {
        // Type 2 marks a picked suggestion; openResult finishes the screen, but the events below
        // still send because finish() does not end this method.
        TypeBean word = (TypeBean) parent.getAdapter().getItem(position);
        openResult(word, 2);

        AnalyticsTracker.INSTANCE.send(new CustomHitBuilder("ElementClick")
                .setProperty("elementName", ((TypeBean) parent.getAdapter().getItem(position)).getLabel())
                .setProperty("elementType", "搜索联想")
                .setProperty("pageName", "搜索页")
        );
        // Records the typed input alongside the chosen suggestion label.
        com.elravia.base.analytics.AnalyticsTracker.INSTANCE.onEventWithJson("search_choose_result",
                new JsonBuilder().putString("choose_type","搜索联想")
                        .putString("input_keyword",searchInput.getText().toString())
                        .putString("keyword",((TypeBean) parent.getAdapter().getItem(position)).getLabel()));

    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_search);
    }

    /**
     * Page events from the one-page pager need no handling.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

/*
 * Hosts an H5 search-result page for a keyword and optional filters. loadResults builds the page
 * URL from the intent, adds a SearchFragment for it, shows the keyword in the title and refreshes
 * the unread badge. A new intent carrying only a keyword reuses the existing fragment; otherwise a
 * new one is built. The title bar offers back, clear, and re-search with the current text. A
 * lazily built popup offers the message centre and customer service with unread counts, and
 * updateUnreadBadges keeps those counts in step.
 */
package com.MIRIVO.sph.business.main.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.udesk.R;

import com.MIRIVO.sph.business.common.route.RouteNavigator;
import com.MIRIVO.sph.business.user.login.LoginManager;
import com.MIRIVO.sph.ui.BaseActivity2;
import com.MIRIVO.sph.ui.MsgActivityV331;
import com.MIRIVO.sph.util.UserPrefs;
import com.bytedance.applog.tracker.Tracker;
import com.gyf.immersionbar.ImmersionBar;
import com.elravia.base.net.ServerUrls;
import com.elravia.base.sensor.bean.SensorButtonClickInfo;
import com.elravia.base.tracking.AnalyticsTracker;
import com.elravia.base.tracking.CustomHitBuilder;
import com.elravia.base.analytics.JsonBuilder;
import com.elravia.customer.SPHCustomer;
import com.garrolia.basekit.ads.TypeBean;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.widget.GroupPopupWindow;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class SearchResultH5Activity extends BaseActivity2
        implements View.OnClickListener {

    private ImageButton backButton;
    private TextView titleView;
    private ImageView clearButton;
    private RelativeLayout searchBox;
    private ImageButton moreButton;
    private TextView msgBadge;
    /**
     * Set in loadResults; the keyword branch of onNewIntent calls into it, so it must exist before
     * that branch runs.
     */
    private SearchFragment resultFragment;

    @Override
    protected void findView() {
        // loadResults and updateTitle dereference the views looked up here, so these lookups must
        // run before init.
        View rootView = findViewById(R.id.root_view);
        rootView.setBackgroundResource(R.color.c_f4f4f4);
        backButton = (ImageButton) findViewById(R.id.back_button);
        titleView = (TextView) findViewById(R.id.tv_title);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        searchBox = (RelativeLayout) findViewById(R.id.search_box);
        moreButton = (ImageButton) findViewById(R.id.more_button);
        msgBadge = (TextView) findViewById(R.id.msgBadge);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchBox.setOnClickListener(this);
        moreButton.setOnClickListener(this);

        setupStatusBar();
    }

    @Override
    protected void init() {
        loadResults(getIntent());
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        switch (v.getId()) {
            case R.id.back_button:
                back();
                break;
            case R.id.iv_clear:
                // Opens the default search page with no transition animation.
                RouteNavigator.INSTANCE.openDefaultSearch();
                overridePendingTransition(0, 0);
                break;
            case R.id.more_button:
                // The popup is built once on first tap; its counts are refreshed later only by
                // updateUnreadBadges, which relies on messages being row 0 and customer service
                // row 1.
                if (morePopup == null) {
                    morePopup = new GroupPopupWindow(this, 125);
                    ArrayList<TypeBean> list = new ArrayList<>();
                    // The message row counts the same seven counters summed in updateUnreadBadges.
                    list.add(new TypeBean("消息", R.drawable.ic_filter_msg,
                            PrefsStore.getNimUnreadCount() + PrefsStore.getXnUnreadCount() +
                                    UserPrefs.getCommunityNum() + PrefsStore.getFansNum() +
                                    PrefsStore.getSellerWarmNum() + PrefsStore.getBuyerWarmNum() +
                                    PrefsStore.getSysWarmNum()));
                    list.add(new TypeBean("客服", R.drawable.ic_kefu,
                            PrefsStore.getXnUnreadCount()));
                    morePopup.setGroups(list);
                    morePopup.setItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Tracker.onItemClick(parent, view, position, id);
                            morePopup.dismiss();
                            // Row 0 opens the message centre only for a logged-in user and
                            // otherwise starts login; any other row opens customer service.
                            if (position == 0) {
                                if (isLogin()) {
                                    trackButtonClick("消息中心");
                                    startActivity(new Intent(SearchResultH5Activity.this, MsgActivityV331.class));
                                } else {
                                    LoginManager.INSTANCE.login(SearchResultH5Activity.this);
                                }
                            } else {
                                trackButtonClick("在线客服");
                                SPHCustomer.goCustomerHelp();
                            }
                        }
                    });
                }

                morePopup.showAsDropDown(v);
                break;
            case R.id.search_box:
                // Reopens the search screen with the currently shown keyword prefilled.
                RouteNavigator.INSTANCE.openSearchWithKeyword(titleView.getText().toString());
                overridePendingTransition(0, 0);

                AnalyticsTracker.INSTANCE.send(new CustomHitBuilder("SearchBoxClick")
                        .setProperty("btnName", "搜索结果页搜索框")
                        .setProperty("pageName", "搜索结果页")
                );
                com.elravia.base.analytics.AnalyticsTracker.INSTANCE.onEventWithJson("search_search_box", new JsonBuilder().putString("keyword", titleView.getText().toString()));
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String newWords = null;

        Bundle bundle = intent.getBundleExtra("key_data");
        if (bundle != null) {
            newWords = bundle.getString("key_words_key");
        }

        if (newWords != null) {
            resultFragment.search(newWords);
            updateTitle(newWords);
        } else {
            loadResults(intent);
        }
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_search_result_h5);
    }

    private void setupStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.c_f4f4f4)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    /**
     * A blank title hides both the title and the clear button and shows empty text; otherwise both
     * are shown with a 180dp width limit.
     */
    private void updateTitle(String title) {
        if (AppUtils.isBlank(title)) {
            title = "";
            titleView.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
        }
        titleView.setText(title);
        titleView.setMaxWidth(AppUtils.dpToPx(180.0f));

        // Single quotes are doubled only for the stored history, so "kid's" is displayed as is but
        // saved as "kid''s".
        title = title.replace("'", "''");
        // 保存搜索历史
        if (!AppUtils.isBlank(title)
                && !AppUtils.isEqual("搜点什么呢", title)) {
            ArrayList<String> list = UserPrefs.getSearchHistory();

            if (list == null) {
                list = new ArrayList<String>();
            } else {
                // Removing an existing copy moves a repeated search to the front instead of
                // duplicating it: history [a, b, c] plus b becomes [b, a, c].
                list.remove(title);
            }

            list.add(0, title);
            UserPrefs.setSearchHistory(list);
        }
    }

    @Override
    public void commitPage() {

    }

    /**
     * UTF-8编码
     */
    private String encodeUtf8(String key) {
        String encoded = "";
        try {
            encoded = URLEncoder.encode(key, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * Only the value is encoded, not the key. The first pair is joined with '?' and later ones
     * with '&', so ".../xzList.html" plus keyword "bag" gives ".../xzList.html?keyword=bag".
     */
    private String append(String url, String key, String value) {
        String fragment = key + "=" + encodeUtf8(value);
        if (url.contains("?")){
            url += "&" + fragment;
        } else {
            url += "?" + fragment;
        }

        return url;
    }

    /**
     * A non-empty top-level "key_filter" extra overrides the bundle's filter. Filters are
     * '#'-separated "key:value" pairs, and '|' in a value becomes a comma, so "brand:12|34#sort:1"
     * appends "&brand=12%2C34&sort=1". A pair that does not split into exactly two parts, such as
     * "a:b:c" or "a:", is skipped.
     */
    private void loadResults(Intent intent) {
        Bundle bundle = intent.getBundleExtra("key_data");
        String keyword = null;
        String filter = null;
        if (bundle != null) {
            keyword = bundle.getString("key_words_key");
            filter = bundle.getString("key_filter");
        }

        String extraFilter = intent.getStringExtra("key_filter");
        if (!TextUtils.isEmpty(extraFilter)) {
            filter = extraFilter;
        }

        String url = ServerUrls.INSTANCE.getBaseH5Url() + "/xzList.html";
        if (!TextUtils.isEmpty(keyword)) {
            url = append(url, "keyword", keyword);
        }
        if (!TextUtils.isEmpty(filter)) {
            String[] params = filter.split("#");
            for (String param : params) {
                String[] keyValue = param.split(":");
                if (keyValue.length == 2) {
                    url = append(url, keyValue[0], keyValue[1].replace("|",","));
                }
            }
        }
        resultFragment = SearchFragment.factory.newInstance(url);

        // commit schedules the transaction rather than running it at once, so the fragment is
        // attached after this method returns.
        getSupportFragmentManager().beginTransaction().add(R.id.content_layout, resultFragment).commit();

        updateTitle(keyword);

        updateUnreadBadges();
    }

    /**
     * Sends a button-click event tagged with the search result page name.
     */
    private void trackButtonClick(String btnName) {
        SensorButtonClickInfo buttonClickInfo = new SensorButtonClickInfo();
        buttonClickInfo.setPageName("搜索结果页");
        buttonClickInfo.setBtnName(btnName);
        AnalyticsTracker.INSTANCE.trackButtonClick(buttonClickInfo);
    }

    /**
     * Null until the first tap on the more button.
     */
    private GroupPopupWindow morePopup;

    /**
     * The badge shows when the combined unread total is positive. An existing popup's two rows get
     * the total and the customer-service count, in the row order set when the popup was built.
     */
    private void updateUnreadBadges() {
        int unreadCount =
                UserPrefs.getCommunityNum() + PrefsStore.getFansNum() + PrefsStore.getSellerWarmNum() +
                PrefsStore.getBuyerWarmNum() + PrefsStore.getSysWarmNum() +
                PrefsStore.getNimUnreadCount() + PrefsStore.getXnUnreadCount();
        if (unreadCount > 0){
            msgBadge.setVisibility(View.VISIBLE);
        } else {
            msgBadge.setVisibility(View.GONE);
        }

        if (morePopup != null) {
            morePopup.getGroups().get(0).setUnreadCount(unreadCount);
            morePopup.getGroups().get(1).setUnreadCount(PrefsStore.getXnUnreadCount());
            morePopup.refreshAdapter();
        }
    }
}

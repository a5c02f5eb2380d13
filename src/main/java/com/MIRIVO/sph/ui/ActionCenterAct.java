/*
 * Shows a three-tab list of activities inside a pull-to-refresh scroll view, under a banner image,
 * with one list fragment per tab. A top tab bar and a sticky tab bar mirror each other. A click on
 * either bar checks the same tab in both, swaps fragments with hide and show, and slides both
 * indicators. Every refresh goes to the fragment at currentIndex. That fragment calls back through
 * ActionListener to end the refresh and through StringCallback to set the banner. init relies on
 * the views found in findView and on pageParams created in setContentView.
 */
package com.MIRIVO.sph.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.route.RouteNavigator;
import com.MIRIVO.sph.callback.ActionListener;
import com.MIRIVO.sph.callback.StringCallback;
import com.MIRIVO.sph.fragment.ActionCenterFragment;
import com.MIRIVO.sph.widget.GifMovieView;
import com.elravia.base.net.ServerUrls;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.image.ImageLoader;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshBase;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshScrollView;
import com.garrolia.basekit.widget.pulltorefresh.listener.IOnScrollListener;
import com.garrolia.basekit.widget.pulltorefresh.listener.IScrollChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动中心Act
 */
public class ActionCenterAct extends AppBaseActivity
        implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ScrollView>, StringCallback, ActionListener {

    //nav
    private TextView titleText;
    private ImageButton ruleButton;

    //gif
    private GifMovieView bannerGif;

    //top
    private View topTabBar;
    /**
     * The top bar's tabs share their view ids with the sticky bar's tabs, so one onClick branch
     * per id handles both bars.
     */
    private RadioButton topTab0, topTab1, topTab2;
    private LinearLayout topIndicator;

    //sticky
    private View stickyTabBar;
    private RadioButton stickyTab0, stickyTab1, stickyTab2;
    private LinearLayout stickyIndicator;

    //scroll view
    private PullToRefreshScrollView refreshScrollView;

    /**
     * List index, tab index and the typeId given to each fragment in init all line up: 0, 1, 2.
     */
    private List<ActionCenterFragment> fragments;
    private FragmentManager fragmentManager;
    /**
     * Reused by showFragment and switchFragment, each of which begins a fresh transaction before
     * using it.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Starts at 0 to match the fragment shown first in init. moveIndicator reads it as the start
     * position, so it must be updated only after that call.
     */
    private int currentIndex;
    /**
     * One slot per tab, so the indicator moves in steps of this width.
     */
    private int tabWidth;

    /**
     * A single ApiClient shared by all three fragments for every list request.
     */
    private ApiClient pageParams;

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.act_action_center);

        // Created here so it already exists when init and the refresh callbacks use it.
        pageParams = new ApiClient();
    }

    @Override
    protected void findView() {

        titleText = (TextView) findViewById(R.id.nav_title_text);
        ruleButton = findViewById(R.id.nav_more_button);

        bannerGif = findViewById(R.id.action_center_gif_banner);

        topTabBar = findViewById(R.id.action_center_top_tab_bar);
        topTab0 = topTabBar.findViewById(R.id.action_center_tab_0_radio);
        topTab1 = topTabBar.findViewById(R.id.action_center_tab_1_radio);
        topTab2 = topTabBar.findViewById(R.id.action_center_tab_2_radio);
        topIndicator = topTabBar.findViewById(R.id.action_center_indicator);

        stickyTabBar = findViewById(R.id.action_center_sticky_tab_bar);
        stickyTab0 = stickyTabBar.findViewById(R.id.action_center_tab_0_radio);
        stickyTab1 = stickyTabBar.findViewById(R.id.action_center_tab_1_radio);
        stickyTab2 = stickyTabBar.findViewById(R.id.action_center_tab_2_radio);
        stickyIndicator = stickyTabBar.findViewById(R.id.action_center_indicator);

        refreshScrollView = findViewById(R.id.action_center_scroll_view);

    }

    @Override
    protected void init() {

        titleText.setText("示例活动中心");
        // For example, a 1080 px wide screen gives 1080 / 3 = 360 px per tab.
        tabWidth = AppUtils.getScreenWidth() / 3;

        LinearLayout.LayoutParams bannerParams = (LinearLayout.LayoutParams) bannerGif.getLayoutParams();
        // Keeps a 750:400 shape. The multiply comes first because 400 / 750 in int math is 0. On a
        // 1080 px screen: 1080 * 400 / 750 = 576.
        bannerParams.height = AppUtils.getScreenWidth() * 400 / 750;
        bannerGif.requestLayout();

        ruleButton.setImageResource(R.drawable.ic_nav_question);
        RelativeLayout.LayoutParams rulesBtnParams
                = (RelativeLayout.LayoutParams) ruleButton.getLayoutParams();
        rulesBtnParams.rightMargin = AppUtils.dpToPxWithContext(this, 16);
        rulesBtnParams.topMargin = AppUtils.dpToPxWithContext(this, 10f);
        rulesBtnParams.bottomMargin = AppUtils.dpToPxWithContext(this, 10f);
        ruleButton.setPadding(AppUtils.dpToPx(10f), 0, 0, 0);
        ruleButton.setLayoutParams(rulesBtnParams);

        ruleButton.setOnClickListener(this);

        topTab0.setOnClickListener(this);
        topTab1.setOnClickListener(this);
        topTab2.setOnClickListener(this);

        stickyTab0.setOnClickListener(this);
        stickyTab1.setOnClickListener(this);
        stickyTab2.setOnClickListener(this);

        refreshScrollView.setIOnScrollListener(new IOnScrollListener() {
            @Override
            public void onScroll(int value) {
                // A negative value from the scroll listener removes the top bar entirely with
                // GONE. onScrollChanged below can bring it back.
                if (value < 0) {
                    topTabBar.setVisibility(View.GONE);
                }
            }
        });

        refreshScrollView.setIScrollChangeListener(new IScrollChangeListener() {
            @Override
            public void onScrollChanged(int scrollY) {
                // The threshold is the banner height, or 0 once onTextResult has hidden the
                // banner. In that case any scrollY, being at least 0, shows the top bar.
                int stickyScrollY = bannerGif.getVisibility() == View.VISIBLE ? bannerGif.getHeight() : 0;
                if (scrollY >= stickyScrollY) {
                    topTabBar.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the bar's space in the layout while it is
                    // hidden.
                    topTabBar.setVisibility(View.INVISIBLE);
                }
            }
        });

        refreshScrollView.setOnRefreshListener(this);
        // Starts the first load as a refresh 200 ms after init, through the refresh listener set
        // just above.
        refreshScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshScrollView.setRefreshing(true);
            }
        }, 200);

        fragmentManager = getSupportFragmentManager();

        ActionCenterFragment fragment0;
        ActionCenterFragment fragment1;
        ActionCenterFragment fragment2;

        // Each fragment reports back to this activity twice: the banner URL through StringCallback
        // and the end of a load through ActionListener.
        fragments = new ArrayList<>(3);
        fragment0 = new ActionCenterFragment();
        fragment1 = new ActionCenterFragment();
        fragment2 = new ActionCenterFragment();

        fragment0.setActivityCallback(this);
        fragment0.setRefreshListener(this);

        fragment1.setActivityCallback(this);
        fragment1.setRefreshListener(this);

        fragment2.setActivityCallback(this);
        fragment2.setRefreshListener(this);

        fragment0.setTypeId("0");
        fragment1.setTypeId("1");
        fragment2.setTypeId("2");

        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);

        // replace puts the first fragment in the container. Later tab changes use hide and show,
        // so fragments that have already loaded keep their data.
        showFragment(fragment0);

    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        int id = v.getId();
        if (id == R.id.nav_more_button) {
            RouteNavigator.INSTANCE.openWebViewPage(ServerUrls.INSTANCE.getBaseH5Url() + "/tibao/rule.html", "活动规则");
        } else if (id == R.id.nav_back_button) {
            back();
        } else if (id == R.id.action_center_tab_0_radio) {
            topTab0.setChecked(true);
            stickyTab0.setChecked(true);

            // Runs before currentIndex changes, so the old tab is the "from" side. Clicking the
            // tab already shown makes switchFragment return at once and moves the indicator zero
            // distance.
            switchFragment(fragments.get(currentIndex), fragments.get(0));
            moveIndicator(0);
            currentIndex = 0;
            // A fragment with no loaded bean yet gets its first load through a refresh. Otherwise
            // the list only scrolls back to the top.
            if (fragments.get(0).getActionCenterBean() == null) {
                refreshScrollView.setRefreshing(true);
            } else {
                refreshScrollView.getRefreshableView().smoothScrollTo(0, 0);
            }
        } else if (id == R.id.action_center_tab_1_radio) {
            topTab1.setChecked(true);
            stickyTab1.setChecked(true);

            // Same steps as tab 0, with index 1.
            switchFragment(fragments.get(currentIndex), fragments.get(1));
            moveIndicator(1);
            currentIndex = 1;
            if (fragments.get(1).getActionCenterBean() == null) {
                refreshScrollView.setRefreshing(true);
            } else {
                refreshScrollView.getRefreshableView().smoothScrollTo(0, 0);
            }
        } else if (id == R.id.action_center_tab_2_radio) {
            topTab2.setChecked(true);
            stickyTab2.setChecked(true);

            // Same steps as tab 0, with index 2.
            switchFragment(fragments.get(currentIndex), fragments.get(2));
            moveIndicator(2);
            currentIndex = 2;
            if (fragments.get(2).getActionCenterBean() == null) {
                refreshScrollView.setRefreshing(true);
            } else {
                refreshScrollView.getRefreshableView().smoothScrollTo(0, 0);
            }
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        // Always loads for the visible tab. Pull-up passes 257 (append the next page) and
        // pull-down passes 256 (rebuild the list), so the fragment can tell the two apart.
        fragments.get(currentIndex).requestActionList(pageParams, 257);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
        fragments.get(currentIndex).requestActionList(pageParams, 256);
    }

    @Override
    public void onTextResult(String s) {
        // A blank banner URL hides the banner. This also drops the sticky threshold in
        // onScrollChanged to 0.
        if (AppUtils.isBlank(s)) {
            bannerGif.setVisibility(View.GONE);
        } else {
            bannerGif.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(s, bannerGif);
        }
    }

    @Override
    public void onAction() {
        // Copies the visible fragment's pull mode onto the scroll view before ending the refresh,
        // so the next pull follows that fragment's state.
        refreshScrollView.setMode(fragments.get(currentIndex).getMode());
        refreshScrollView.onRefreshComplete();
    }

    private void showFragment(Fragment fragment) {
        // A null fragment leaves the container untouched.
        if (fragment == null) return;

        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.action_center_list_view, fragment);
        fragmentTransaction.commit();
    }

    private void switchFragment(Fragment from, Fragment to) {
        // Does nothing for a null side or when both sides are the same fragment, which happens
        // when the current tab is clicked again.
        if (from == null || to == null || from == to) return;
        fragmentTransaction = fragmentManager.beginTransaction();
        // A fragment is added to the container only the first time it is shown. Afterwards it is
        // only hidden or shown, which keeps its state.
        if (!to.isAdded()) {
            fragmentTransaction.hide(from).add(R.id.action_center_list_view, to).show(to).commit();
        } else if (to.isAdded()) {
            fragmentTransaction.hide(from);
            fragmentTransaction.show(to);
            fragmentTransaction.commit();
        }
    }

    private void moveIndicator(int index) {
        // Both ends are computed from currentIndex before the caller updates it. With 360 px tabs,
        // a move from tab 0 to tab 2 translates from 0 to 720.
        float from = currentIndex * tabWidth;
        float to = index * tabWidth;
        Animation animation = new TranslateAnimation(from, to, 0, 0);
        // Fill-after keeps the indicator at its end offset once the animation finishes. The next
        // move starts from currentIndex * tabWidth to match.
        animation.setFillAfter(true);
        animation.setDuration(200);
        stickyIndicator.startAnimation(animation);
        // The same Animation instance drives both indicators, so the two bars slide in step.
        topIndicator.startAnimation(animation);
    }

}

/*
 * Shows the user's sold orders as eight status tabs in a ViewPager, with a MagicIndicator tab
 * strip bound to the same pager. findView binds the views and starts the login flow when no user
 * is logged in. init reads the starting tab and a business type from the launching intent and
 * builds the navigator and the pager adapter, so it must run after findView has set the fields it
 * dereferences. Activity results and new intents go to whichever tab fragment is showing.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.adapter.CouponTabsAdapter;
import com.MIRIVO.sph.business.common.c.TabNavigatorAdapter;
import com.MIRIVO.sph.business.launch.splash.SplashDialogHelper;
import com.MIRIVO.sph.business.user.login.LoginManager;
import com.gyf.immersionbar.ImmersionBar;
import com.elravia.lib.chat.R;
import com.garrolia.basekit.utils.PrefsStore;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GoodsSaledControlAct extends AppBaseActivity implements View.OnClickListener {
    private TextView titleView;
    private ImageButton backButton;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    private CouponTabsAdapter pagerAdapter;
    private int tabIndex;

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void initImmersionBar(RelativeLayout topLayout) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(false)
                .titleBar(topLayout)
                .navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();
    }

    @Override
    protected void findView() {
        // Starting the login flow does not stop this method; the views below are still bound.
        if (!PrefsStore.isLoggedIn()) {
            LoginManager.INSTANCE.login(this);
        }
        backButton = (ImageButton) findViewById(R.id.btn_back);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        findViewById(R.id.share_info).setVisibility(View.GONE);
        magicIndicator = (MagicIndicator) findViewById(R.id.indicator_panel);
        findViewById(R.id.toolbar_title_bottom_line).setVisibility(View.INVISIBLE);
        viewPager = (ViewPager) findViewById(R.id.vp_container);
    }

    @Override
    protected void init() {
        try {
            // A missing extra gives Integer.valueOf(null), which throws NumberFormatException, so
            // both an absent and a non-numeric value land on tab 0; "3" opens tab 3.
            tabIndex = Integer.valueOf(getIntent().getStringExtra("key_tags"));
        } catch (NumberFormatException e) {
            tabIndex = 0;
        }

        // The index must address one of the eight titles below, so any value outside 0..7 (for
        // example "9" or "-1") falls back to the first tab.
        tabIndex = tabIndex >= 0 && tabIndex <= 7 ? tabIndex : 0;

        backButton.setOnClickListener(this);
        titleView.setText("我卖出的");

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.25f);

        ArrayList<String> tabLists = new ArrayList<>();
        tabLists.add("全部");
        tabLists.add("待买家付款");
        tabLists.add("待发货");
        tabLists.add("待鉴定");
        tabLists.add("待收货");
        tabLists.add("已冻结");
        tabLists.add("退货退款");
        tabLists.add("已完成");
        navigator.setAdapter(new TabNavigatorAdapter(viewPager, tabLists, 1));

        magicIndicator.setNavigator(navigator);
        // Binding ties the strip's highlight to the pager's scroll and selection events, so
        // swiping and tapping stay in step.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // If the intent carries no "key_biztype", the adapter gets business type 5.
        pagerAdapter = new CouponTabsAdapter(getSupportFragmentManager(), getIntent().getIntExtra("key_biztype", 5));
        viewPager.setAdapter(pagerAdapter);
        // ViewPager ignores setCurrentItem while it has no adapter, so the tab is selected only
        // after the adapter is set.
        viewPager.setCurrentItem(tabIndex);

        SplashDialogHelper.INSTANCE.showConfigDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // pagerAdapter is null until init has run, so a result arriving earlier is not forwarded.
        if (pagerAdapter != null) {
            // Forwards the result to the fragment of the tab currently shown.
            pagerAdapter.getItem(viewPager.getCurrentItem()).onActivityResult(requestCode, responseCode, intent);
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        if (v.getId() == R.id.btn_back) {
            back();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent does not re-read "key_tags"; the current tab stays selected and only its
        // orders are reloaded.
        pagerAdapter.getItem(viewPager.getCurrentItem()).refreshOrders();
    }

    @Override
    protected void setContentView() {
        // The bar is set up after setContentView, so this findViewById runs against the inflated
        // layout.
        setContentView(R.layout.act_goods_saled_control);
        // The cast requires the layout's top_bar to be a RelativeLayout; it becomes the title bar
        // that ImmersionBar pads under the white status bar.
        initImmersionBar((RelativeLayout) findViewById(R.id.top_bar));
    }
}

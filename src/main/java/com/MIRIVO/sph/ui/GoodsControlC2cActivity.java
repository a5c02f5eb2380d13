/*
 * Hosts the self-service selling goods screen as five tabs. A MagicIndicator navigator is bound to
 * a ViewPager, and each page is a MyReleaseListFragment. The tab titles list and the fragment list
 * are built in the same index order, so title i always labels fragment i. Each fragment receives
 * its own key_tags status code and business type "5". The intent's key_tags extra, read here as a
 * starting tab index, picks the page to open. setContentView inflates the layout before the
 * immersion bar is applied to its top bar.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.adapter.FragmentListAdapter;
import com.MIRIVO.sph.business.common.c.TabNavigatorAdapter;
import com.MIRIVO.sph.business.launch.splash.SplashDialogHelper;
import com.MIRIVO.sph.fragment.MyReleaseListFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.elravia.lib.chat.R;
import com.garrolia.basekit.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 功    能：自助出卖交易—商品管理宿主Activity
 */

public class GoodsControlC2cActivity extends BaseActivity2 implements OnClickListener {
    private ViewPager viewPager;
    private MagicIndicator tabIndicator;
    private TextView titleView;
    private TextView actionView;

    /**
     * Status and navigation bars use the same light color with dark icons. fitsSystemWindows is
     * false, so titleBar(topBar) is what keeps the top bar clear of the status bar.
     */
    public void initImmersionBar(RelativeLayout topBar) {
        ImmersionBar.with(this).statusBarColor(R.color.color_f7f7f7).statusBarDarkFont(true).fitsSystemWindows(false).navigationBarColor(R.color.color_f7f7f7).navigationBarDarkIcon(true).titleBar(topBar).init();
    }

    @Override
    protected void findView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager_goods_control);
        tabIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        titleView = (TextView) findViewById(R.id.title);

        // The close button is removed from layout; the settings button stays INVISIBLE so its
        // space keeps the title placement.
        findViewById(R.id.nav_btn_close).setVisibility(View.GONE);
        findViewById(R.id.nav_btn_set).setVisibility(View.INVISIBLE);
        actionView = (TextView) findViewById(R.id.tv_action);
    }

    @Override
    protected void init() {
        titleView.setText("自助出售商品管理");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // 0.25 keeps the selected tab about a quarter of the navigator's width from the left while
        // it scrolls.
        commonNavigator.setScrollPivotX(0.25f);
        // Order here must match the fragment loop below, because the ViewPager index doubles as
        // the tab index.
        ArrayList<String> tabNames = new ArrayList<>();
        tabNames.add("待审核");
        tabNames.add("在售");
        tabNames.add("已售出");
        tabNames.add("已下架");
        tabNames.add("不通过");
        commonNavigator.setAdapter(new TabNavigatorAdapter(viewPager, tabNames, 2));
        tabIndicator.setNavigator(commonNavigator);
        // Binding makes page swipes and tab taps update each other.
        ViewPagerHelper.bind(tabIndicator, viewPager);
        Intent intent = getIntent();
        // Here key_tags is a tab index. In the fragment arguments below, the same key carries a
        // status code instead.
        int tabIndex = intent.getIntExtra("key_tags", 0);
        // Negative values and values above 5 fall back to the first tab.
        if (tabIndex < 0 || tabIndex > 5) {
            tabIndex = 0;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) actionView.getLayoutParams();
        // Margins and padding are given in dp and converted to pixels; for example, 16dp becomes
        // 32px on a density-2 screen.
        params.rightMargin = AppUtils.dpToPxWithContext(this, 16);
        params.topMargin = AppUtils.dpToPxWithContext(this, 10);
        params.bottomMargin = AppUtils.dpToPxWithContext(this, 10);
        actionView.setPadding(AppUtils.dpToPx(10), 0, AppUtils.dpToPx(10), 0);
        actionView.setLayoutParams(params);
        List<Fragment> list = new ArrayList<>();
        MyReleaseListFragment fragment = null;
        Bundle args = null;
        // Five instances of the same fragment class; only their arguments differ, for example tab
        // 1 gets key_tags 31.
        for (int i = 0; i < 5; i++) {
            fragment = new MyReleaseListFragment();
            args = new Bundle();
            switch (i) {
                case 1://在售
                    args.putInt("key_tags", 31);
                    args.putString("key_biztype", "5");
                    break;
                case 2://已售出
                    args.putInt("key_tags", 39);
                    args.putString("key_biztype", "5");
                    break;
                case 3://已下架
                    args.putInt("key_tags", 38);
                    args.putString("key_biztype", "5");
                    break;
                case 0://待审核
                    args.putInt("key_tags", 11);
                    args.putString("key_biztype", "5");
                    break;
                case 4://不通过
                    args.putInt("key_tags", 12);
                    args.putString("key_biztype", "5");
                    break;
                default:

                    break;
            }
            fragment.setArguments(args);
            list.add(fragment);
        }
        // Pages appear in list order, which matches the tab titles.
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, since the ViewPager has no pages to select before then.
        viewPager.setCurrentItem(tabIndex);
        SplashDialogHelper.INSTANCE.showConfigDialog(this);
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // Only the back button id is acted on.
        switch (v.getId()) {
            case R.id.nav_btn_back:
                back();
                break;
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_control_c2c);
        // top_bar exists only after the layout above is inflated, so this lookup has to come
        // second.
        RelativeLayout topBar = findViewById(R.id.top_bar);
        initImmersionBar(topBar);
    }
}

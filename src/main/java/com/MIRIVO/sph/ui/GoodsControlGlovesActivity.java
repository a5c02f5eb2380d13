/*
 * Hosts the consignment goods management screen, with five tabs bound to a ViewPager of
 * MyReleaseListFragment pages. The titles list and the fragment list share one index order, so tab
 * i shows fragment i. Each fragment gets a key_tags status code and business type "10". The
 * intent's key_tags extra, read as a tab index, picks the first page shown and is clamped to the
 * valid range 0–4.
 */
package com.MIRIVO.sph.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.FragmentListAdapter;
import com.MIRIVO.sph.business.common.c.TabNavigatorAdapter;
import com.MIRIVO.sph.fragment.MyReleaseListFragment;
import com.elravia.base.tracking.PageTitle;
import com.garrolia.basekit.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 功    能：商品管理
 */
@PageTitle("寄卖商品管理页")
public class GoodsControlGlovesActivity extends BaseActivity2 implements OnClickListener {
    private ViewPager viewPager;
    private TextView titleView;
    private MagicIndicator tabIndicator;
    /**
     * Starting tab index taken from the intent.
     */
    private int selectedTab = 0;
    private ApiClient requestHelper;
    /**
     * Kept as a field so the page list stays reachable after init.
     */
    private List<Fragment> fragments;

    @Override
    protected void findView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager_goods_control);
        titleView = (TextView) findViewById(R.id.title);
        findViewById(R.id.nav_btn_close).setVisibility(View.GONE);
        tabIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        findViewById(R.id.nav_btn_set).setVisibility(View.INVISIBLE);
    }

    @Override
    protected void init() {
        titleView.setText("寄卖商品管理");
        // Sets the activity title as well as the on-screen title view.
        setTitle("寄卖商品管理");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        ArrayList<String> tabNames = new ArrayList<>();
        tabNames.add("全部");
        tabNames.add("在售");
        tabNames.add("已售出");
        tabNames.add("已下架");
        tabNames.add("已召回");
        commonNavigator.setAdapter(new TabNavigatorAdapter(viewPager, tabNames, 2));
        tabIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabIndicator, viewPager);
        Intent intent = getIntent();
        selectedTab = intent.getIntExtra("key_tags", 0);
        // Out-of-range values reset to the first tab: 7 or -1 gives 0, and 3 stays 3.
        selectedTab = (selectedTab < 0 || selectedTab > 4) ? 0 : selectedTab;
        fragments = new ArrayList<>();
        MyReleaseListFragment fragment = null;
        Bundle args = null;
        for (int i = 0; i < 5; i++) {
            fragment = new MyReleaseListFragment();
            args = new Bundle();
            // Case order in the switch does not matter; each index gets its own status code, for
            // example 0 gets 30 for the all tab.
            switch (i) {
                case 4://已召回
                    args.putInt("key_tags", 40);
                    args.putString("key_biztype", "10");
                    break;
                case 1://在售
                    args.putInt("key_tags", 31);
                    args.putString("key_biztype", "10");
                    break;
                case 0://全部
                    args.putInt("key_tags", 30);
                    args.putString("key_biztype", "10");
                    break;
                case 3://已下架
                    args.putInt("key_tags", 38);
                    args.putString("key_biztype", "10");
                    break;
                case 2://已售出
                    args.putInt("key_tags", 39);
                    args.putString("key_biztype", "10");
                    break;
                default:

                    break;
            }
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Selecting the page after the adapter is attached makes the bound indicator follow it.
        viewPager.setCurrentItem(selectedTab);
    }


    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.nav_btn_back:
                back();
                break;
        }
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_goods_control_gloves);
        // Created once, when the layout is set.
        if (requestHelper == null) {
            requestHelper = new ApiClient();
        }
    }


}

/*
 * Manages shop coupons in three tabs, each a ShopCouponFragment created with key_state "1", "2" or
 * "3", hosted in a ViewPager and selected by swiping or by tapping the three tab labels. An
 * indicator layout slides under the selected tab, and currentPosition tracks where it sits so each
 * animation starts from the previous tab. A broadcast receiver, registered in setContentView and
 * unregistered in onDestroy, listens for the refresh-shop-coupon action and sets the fragment
 * lists refreshing. The key_position intent extra chooses the starting tab, both at launch and
 * when onNewIntent delivers a new intent.
 */
package com.MIRIVO.sph.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.FragmentListAdapter;
import com.MIRIVO.sph.fragment.ShopCouponFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.basekit.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponManageAct extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ImageButton backButton;
    private LinearLayout releaseButton;
    private TextView titleView;

    private TextView tabFirst, tabSecond, tabThird;
    private RelativeLayout indicatorLayout;
    public ViewPager viewPager;

    /**
     * Horizontal gap on each side of the indicator inside one tab, computed in init.
     */
    private int indicatorMargin = 0;
    /**
     * Tab the indicator was last moved to; moveIndicator uses it as the animation's start.
     */
    public int currentPosition = 0;
    private int indicatorWidth;
    /**
     * Pixel distance between neighbouring tab positions, i.e. one tab width.
     */
    private int indicatorStep;
    private int initialPosition;

    private List<Fragment> fragments;

    /**
     * Created and registered once; the null check in registerRefreshReceiver prevents a second
     * registration.
     */
    private CouponManageAct.RefreshReceiver refreshReceiver;

    // The third tab is always refreshed; a negative position refreshes the other tabs as well
    private void refreshFragments(int position) {
        // A fragment's listView can still be null before its view is built, so each refresh is
        // skipped in that case.
        if (((ShopCouponFragment) fragments.get(2)).listView != null) {
            ((ShopCouponFragment) fragments.get(2)).listView.setRefreshing(true);
        }
        if (position < 0) {
            if (((ShopCouponFragment) fragments.get(0)).listView != null) {
                ((ShopCouponFragment) fragments.get(0)).listView.setRefreshing(true);
            }
            if (((ShopCouponFragment) fragments.get(1)).listView != null) {
                ((ShopCouponFragment) fragments.get(1)).listView.setRefreshing(true);
            }
        } else {
            // Positions other than 0 to 2 would be out of range for the three-element fragments
            // list.
            if (((ShopCouponFragment) fragments.get(position)).listView != null) {
                ((ShopCouponFragment) fragments.get(position)).listView.setRefreshing(true);
            }
            // Also brings the refreshed tab into view.
            viewPager.setCurrentItem(position);
        }
    }


    private void registerRefreshReceiver() {
        // Guards against registering the same receiver twice.
        if (refreshReceiver == null) {
            refreshReceiver = new CouponManageAct.RefreshReceiver();
            IntentFilter filter = new IntentFilter("com.MIRIVO.sph.action_refresh_shop_coupon");
            registerReceiver(refreshReceiver, filter);
        }
    }

    private void unregisterRefreshReceiver() {
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
    }


    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (intent.getAction() == null) {
                return;
            }
            if ("com.MIRIVO.sph.action_refresh_shop_coupon".equals(intent.getAction())) {
                // A missing extra defaults to -1, which refreshes all three tabs without switching
                // pages.
                int position = intent.getIntExtra("key_position", -1);
                refreshFragments(position);
            }
        }
    }


    public void moveIndicator(int position) {
        // With margins on both sides, one step equals one tab width; e.g. a 90 px margin and a 150
        // px indicator give a 330 px step.
        indicatorStep = indicatorMargin * 2 + indicatorWidth;
        // Animates from the old tab's offset to the new one; e.g. moving from tab 0 to tab 2 with
        // a 330 px step slides from 0 to 660 px.
        Animation animation = new TranslateAnimation(indicatorStep * currentPosition, indicatorStep * position, 0, 0);
        // Updated before the animation runs, so the next call starts from this tab.
        currentPosition = position;
        // fillAfter keeps the indicator at its end offset, because the layout itself is never
        // moved.
        animation.setFillAfter(true);
        animation.setDuration(200);
        indicatorLayout.startAnimation(animation);
    }

    @Override
    protected void findView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.hp_tv_title);
        findViewById(R.id.iv_right).setVisibility(View.INVISIBLE);
        releaseButton = findViewById(R.id.ll_release);
        viewPager = findViewById(R.id.viewPager);
        tabFirst = findViewById(R.id.tab_first);
        tabSecond = findViewById(R.id.tab_second);
        tabThird = findViewById(R.id.tab_third);
        indicatorLayout = findViewById(R.id.rl_indicator);
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarColor(R.color.hp_italic).navigationBarColor(R.color.hp_italic).navigationBarDarkIcon(true).statusBarDarkFont(true).fitsSystemWindows(false)
                .titleBar(findViewById(R.id.rl_layout)).init();
        releaseButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        titleView.setText("优惠券管理");
        tabFirst.setOnClickListener(this);
        tabSecond.setOnClickListener(this);
        tabThird.setOnClickListener(this);

        // Example with a 1080 px screen at 3 px per dp: 1080 - 90 = 990, / 3 = 330 per tab, and
        // (330 - 150) / 2 = 90 px margin.
        indicatorWidth = AppUtils.dpToPx(50.0F);
        indicatorMargin = AppUtils.getScreenWidth() - AppUtils.dpToPx(30.0F);
        indicatorMargin = indicatorMargin / 3;
        indicatorMargin = (indicatorMargin - indicatorWidth) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(indicatorMargin, 0);

        // Starting tab from the launch intent, defaulting to the first.
        initialPosition = getIntent().getIntExtra("key_position", 0);

        fragments = new ArrayList<Fragment>();
        Fragment fragment = new ShopCouponFragment();
        Bundle bundle = new Bundle();
        // Each fragment receives its tab's state string as "key_state" in its arguments.
        bundle.putString("key_state", "1");
        fragment.setArguments(bundle);
        fragments.add(fragment);

        fragment = new ShopCouponFragment();
        bundle = new Bundle();
        bundle.putString("key_state", "2");
        fragment.setArguments(bundle);
        fragments.add(fragment);

        fragment = new ShopCouponFragment();
        bundle = new Bundle();
        bundle.putString("key_state", "3");
        fragment.setArguments(bundle);
        fragments.add(fragment);

        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));

        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(initialPosition);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.act_coupon_layout);
        // Registering here ensures the receiver exists before init builds the tabs.
        registerRefreshReceiver();
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                this.back();
                break;
            case R.id.ll_release:
                startActivity(new Intent(this, ReleaseShopCouponAct.class));
                break;
            case R.id.tab_first:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tab_second:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tab_third:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterRefreshReceiver();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses this screen to switch to the tab named by the new intent, moving the indicator
        // directly as well.
        initialPosition = intent.getIntExtra("key_position", 0);
        viewPager.setCurrentItem(initialPosition);
        moveIndicator(initialPosition);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Highlights the selected label with color b and greys the other two; positions outside 0
        // to 2 only move the indicator.
        switch (position) {
            case 0:
                tabFirst.setTextColor(getResources().getColor(R.color.b));
                tabSecond.setTextColor(getResources().getColor(R.color.c_767676));
                tabThird.setTextColor(getResources().getColor(R.color.c_767676));
                break;
            case 1:
                tabFirst.setTextColor(getResources().getColor(R.color.c_767676));
                tabSecond.setTextColor(getResources().getColor(R.color.b));
                tabThird.setTextColor(getResources().getColor(R.color.c_767676));
                break;
            case 2:
                tabFirst.setTextColor(getResources().getColor(R.color.c_767676));
                tabSecond.setTextColor(getResources().getColor(R.color.c_767676));
                tabThird.setTextColor(getResources().getColor(R.color.b));
                break;
        }
        moveIndicator(position);
    }
}

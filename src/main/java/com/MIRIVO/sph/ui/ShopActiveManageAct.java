/*
 * Builds three ShopActiveFragment lists, one per state value, in a ViewPager. Each page change
 * recolours the tab labels and slides an indicator image. Clicks on the tabs and on the add button
 * go through onClick. init reads the starting tab from the launch intent and styles it right away.
 * The RefreshReceiver is registered in setContentView and unregistered in onDestroy. Its
 * broadcasts call refreshFragments, which puts lists into their refreshing state and can turn the
 * pager.
 */
package com.MIRIVO.sph.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;

import com.MIRIVO.sph.adapter.FragmentListAdapter;
import com.MIRIVO.sph.databinding.ActShopActiveManageBinding;
import com.MIRIVO.sph.fragment.ShopActiveFragment;
import com.garrolia.basekit.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺活动管理: the shop's activities in three tabs, online (state 4), waiting to go online (state 5)
 * and offline (state 6), and the button that creates a new one. A refresh broadcast
 * (action_refresh_shop_active, key_position) reloads the lists and turns to the given tab.
 */
public class ShopActiveManageAct extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private static final String ACTION_REFRESH = "com.MIRIVO.sph.action_refresh_shop_active";
    /**
     * Index i here, in fragments and in tabs all mean the same tab, so key_position from the
     * launch intent or from a broadcast indexes all three at once.
     */
    private static final String[] STATES = {"4", "5", "6"};

    private ActShopActiveManageBinding binding;
    private TextView[] tabs;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * The tab the indicator currently sits over; onPageSelected animates from it to the new tab
     * and then replaces it.
     */
    private int currentPosition = 0;
    /**
     * Pixel width of one tab slot, set in init; the indicator's offsets are multiples of it.
     */
    private int indicatorStep;
    private RefreshReceiver refreshReceiver;

    @Override
    protected void setContentView() {
        binding = ActShopActiveManageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("店铺活动");
        refreshReceiver = new RefreshReceiver();
        // Registered before init runs and paired with the unregister in onDestroy, so broadcasts
        // can arrive at any time while the activity exists.
        registerReceiver(refreshReceiver, new IntentFilter(ACTION_REFRESH));
    }

    @Override
    protected void init() {
        tabs = new TextView[]{binding.actShopActiveManageOnline, binding.actShopActiveManageWaitOnline,
                binding.actShopActiveManageOffline};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        binding.actShopActiveManageAddBtn.setOnClickListener(this);
        // Screen width minus 30dp, shared evenly by the three tabs. On a 1080px screen where 30dp
        // is 90px, each step is (1080 - 90) / 3 = 330px.
        indicatorStep = (AppUtils.getScreenWidth() - AppUtils.dpToPx(30.0F)) / tabs.length;

        for (String state : STATES) {
            Fragment fragment = new ShopActiveFragment();
            Bundle bundle = new Bundle();
            // Each fragment learns from this argument which state to list.
            bundle.putString("key_state", state);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        ViewPager viewPager = binding.actShopActiveManageListViewpager;
        // Keeps all three pages alive, so a refresh can reach lists that are not on screen.
        viewPager.setOffscreenPageLimit(STATES.length);
        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(this);
        int position = getIntent().getIntExtra("key_position", 0);
        viewPager.setCurrentItem(position);
        // For position 0 setCurrentItem finds nothing to change and reports no selection, so this
        // direct call is what colours the tabs and places the indicator.
        onPageSelected(position);
    }

    /**
     * A negative position refreshes every list and leaves the page as it is. Otherwise only that
     * tab's list refreshes and the pager turns to it; for example, 2 refreshes and shows only the
     * offline list.
     */
    private void refreshFragments(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            if (position < 0 || position == i) {
                ShopActiveFragment fragment = (ShopActiveFragment) fragments.get(i);
                // A fragment whose listView is still null is skipped.
                if (fragment.listView != null) {
                    // Only the list's refreshing state is set here; this method requests no data
                    // itself.
                    fragment.listView.setRefreshing(true);
                }
            }
        }
        // Positions at or past the tab count refresh nothing and do not move the pager.
        if (position >= 0 && position < fragments.size()) {
            binding.actShopActiveManageListViewpager.setCurrentItem(position);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.actShopActiveManageAddBtn) {
            startActivity(new Intent(this, ReleaseShopActiveAct.class));
            // Returns early, so the add button is never compared with the tabs.
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                binding.actShopActiveManageListViewpager.setCurrentItem(i);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.b : R.color.c_767676));
        }
        // Moves the indicator from the old tab's slot to the new one. With a 330px step, going
        // from tab 0 to tab 2 animates x from 0 to 660. setFillAfter keeps the image at the end,
        // because the animation does not move the view's real layout position.
        Animation animation = new TranslateAnimation(indicatorStep * currentPosition, indicatorStep * position, 0, 0);
        animation.setFillAfter(true);
        animation.setDuration(200);
        binding.actShopActiveManageListImage.startAnimation(animation);
        // Stored only after the animation is built, so the next selection starts from this tab.
        currentPosition = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
    }

    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_REFRESH.equals(intent.getAction())) {
                // A broadcast without key_position gives -1, which refreshes every tab.
                refreshFragments(intent.getIntExtra("key_position", -1));
            }
        }
    }
}

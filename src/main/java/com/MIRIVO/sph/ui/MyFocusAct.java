/*
 * Shows the user's favourites as two ViewPager pages, favourite goods and followed brands, under
 * tab labels with a sliding indicator bar. Clicks on the product and match labels change the page,
 * and onPageSelected then calls moveIndicator, which uses currentIndex as the starting offset of
 * the slide. The starting page comes from the "key_position" extra, and init must run after
 * findView has bound the views.
 */
package com.MIRIVO.sph.ui;

import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.udesk.R;

import com.MIRIVO.sph.adapter.FragmentListAdapter;
import com.MIRIVO.sph.fragment.FavoriteGoodsFragment;
import com.MIRIVO.sph.fragment.FocusBrandFragment;
import com.elravia.base.tracking.PageTitle;
import com.garrolia.basekit.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

@PageTitle(value = "我的收藏页")
public class MyFocusAct extends AppBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private TextView leftTab;
    private TextView middleTab;
    private TextView rightTab;
    private RelativeLayout indicator; // 指示器
    public ViewPager viewPager;
    private List<Fragment> fragments;

    /**
     * indicator移动的距离
     */
    private int indicatorMargin = 0;
    /**
     * tab切换的距离 = indicator移动的距离 * 2 + indicator宽度
     */
    private int tabStride;
    /**
     * 指示器的宽度
     */
    private int indicatorWidth;
    /**
     * 当前被选中的tab下标
     */
    public int currentIndex = 0;

    private int initialPosition;

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.act_my_focus);
    }

    /**
     * With the example width from init, tabStride is 494, so moving from page 0 to page 1 animates
     * the bar from 0 to 494 px; fillAfter keeps it at the end position.
     */
    public void moveIndicator(int direction) {
        tabStride = indicatorMargin * 2 + indicatorWidth;
        float startValue = currentIndex * tabStride;
        Animation mTransAnimation = new TranslateAnimation(startValue, direction * tabStride, 0, 0);
        currentIndex = direction;
        //动画终止时停留在最后一帧
        mTransAnimation.setFillAfter(true);
        //设置动画持续时间,单位毫秒
        mTransAnimation.setDuration(200);
        indicator.startAnimation(mTransAnimation);
    }

    @Override
    protected void findView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        leftTab = (TextView) findViewById(R.id.tv_focus_product);
        middleTab = (TextView) findViewById(R.id.tv_focus_brand);
        rightTab = (TextView) findViewById(R.id.tv_focus_match);
        indicator = (RelativeLayout) findViewById(R.id.indicator);
    }

    @Override
    protected void init() {
        leftTab.setOnClickListener(this);
        middleTab.setOnClickListener(this);
        rightTab.setOnClickListener(this);
        indicatorWidth = AppUtils.dpToPxWithContext(this, 20);
        // 屏幕宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenW = displayMetrics.widthPixels;
        // At 1080 px and density 3: (1080 - 90) / 2 = 495 px per half, then (495 - 60) / 2 = 217
        // px after integer division, giving a tabStride of 217 * 2 + 60 = 494.
        indicatorMargin = (screenW - AppUtils.dpToPxWithContext(this, 30)) / 2;
        indicatorMargin = (indicatorMargin - indicatorWidth) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(indicatorMargin, 0);
        initialPosition = getIntent().getIntExtra("key_position", 0);
        fragments = new ArrayList<>();

        FavoriteGoodsFragment collectFragment = new FavoriteGoodsFragment();
        fragments.add(collectFragment);

        Fragment focusFragment = new FocusBrandFragment();
        Bundle bundle = new Bundle();
        // The brand fragment receives an empty argument bundle.
        focusFragment.setArguments(bundle);
        fragments.add(focusFragment);

        viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), fragments));
        // setOnPageChangeListener keeps a single listener and replaces any earlier one, unlike
        // addOnPageChangeListener.
        viewPager.setOnPageChangeListener(this);
        viewPager.setCurrentItem(initialPosition);
        // For position 0 the pager reports no selection change, so this call positions the
        // indicator directly.
        moveIndicator(initialPosition);
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.tv_focus_product:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_focus_match:
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Each label gets color_222222 on both pages, so the active tab is marked only by the
        // indicator's position.
        switch (position) {
            case 0:
                leftTab.setTextColor(getResources().getColor(R.color.color_222222));
                middleTab.setTextColor(getResources().getColor(R.color.color_222222));
                rightTab.setTextColor(getResources().getColor(R.color.color_222222));
                break;
            case 1:
                leftTab.setTextColor(getResources().getColor(R.color.color_222222));
                middleTab.setTextColor(getResources().getColor(R.color.color_222222));
                rightTab.setTextColor(getResources().getColor(R.color.color_222222));
                break;
        }
        moveIndicator(position);
    }

    /**
     * These callbacks are empty; the indicator reacts only to completed page selections, not to
     * drag progress.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void onPageScrollStateChanged(int state) {

    }
}

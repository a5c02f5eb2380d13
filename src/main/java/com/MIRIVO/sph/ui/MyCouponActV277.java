/*
 * Shows the user's coupons in three ViewPager tabs (unused, used, expired), each a
 * MyCouponFragment given state "1", "2" or "3" plus the mode from the intent. Tapping a tab label
 * changes the page, and onPageSelected recolours the labels and calls moveIndicator, which slides
 * the indicator bar using currentIndex as its starting point. The exchange button opens a
 * CouponDialog whose code goes to redeemCoupon; on success the first tab is shown and reloaded.
 * init must run after findView, because it uses the tab views and pager that findView binds.
 */
package com.MIRIVO.sph.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.udesk.R;

import com.MIRIVO.sph.fragment.MyCouponFragment;
import com.MIRIVO.sph.widget.dialog.CouponDialog;
import com.elravia.base.f.pager.FragmentAdapter;
import com.elravia.base.tracking.PageTitle;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.listener.OnItemClickListener;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;
import com.garrolia.basekit.widget.ToolBars;

import java.util.Arrays;

@PageTitle(value = "我的佣金券页")
public class MyCouponActV277 extends AppBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, ToolBars.OnToolBarClickListener {
    private TextView unusedTab; // 未使用
    private TextView usedTab; // 已使用
    private TextView expiredTab; // 已过期
    private RelativeLayout indicator; // 指示器
    public ViewPager viewPager;
    private MyCouponFragment[] fragments;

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

    private String[] titles;

    private int initialPosition;

    private CouponDialog exchangeDialog;

    /**
     * Sends the entered code in a PUT with fixed channel and platform values, and dismisses the
     * loading dialog on both paths. On failure or rejection the exchange dialog stays open so the
     * user can correct the code.
     */
    private void redeemCoupon(String code) {
        ViewUtils.showLoadingCancelable(MyCouponActV277.this, true);
        ApiClient.put("userBonus/receiveBonusByBonusCode")
                .tagWithContext(this)
                .addParam("bonusCode", code)
                .addParam("channelType", "兑换")
                .addParam("platformType", "2").execute(new JsonResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int returnCode, String msg) {
                super.onFailure(returnCode, msg);
                ViewUtils.dismissLoadingDialog(MyCouponActV277.this);
            }

            @Override
            public void onSuccess(int returnCode, BaseResponse response) {
                ViewUtils.dismissLoadingDialog(MyCouponActV277.this);
                if (response.isSuccess()) {
                    ToastUtils.showToast("优惠码兑换成功");
                    exchangeDialog.dismiss();
                    // Switching to the first tab and calling onRetry on its fragment shows the
                    // newly received coupon under the unused tab.
                    viewPager.setCurrentItem(0);
                    fragments[0].onRetry();
                } else {
                    ToastUtils.showToast(response.getMsg());
                }
            }
        });
    }


    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.act_my_coupon_v277);
    }

    /**
     * An animation with fillAfter does not move the view's layout position, so each move starts
     * from the old tab's offset, currentIndex * tabStride. For example, on a 1080 px wide screen
     * at density 3, tabStride is 330, so going from tab 0 to tab 2 animates from 0 to 660 px.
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
        View iv_exchange = findViewById(R.id.exchange_coupon);
        iv_exchange.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.vp_scheme);
        unusedTab = (TextView) findViewById(R.id.tv_unused);
        usedTab = (TextView) findViewById(R.id.tv_already_used);
        expiredTab = (TextView) findViewById(R.id.tv_expired);
        indicator = (RelativeLayout) findViewById(R.id.panel_indicator);
    }

    /**
     * Puts each count after its label, e.g. (2, 0, 5) gives "未使用 2", "已使用 0" and "已过期 5".
     */
    @SuppressLint("SetTextI18n")
    public void updateCounts(int unUsed, int used, int expired) {
        unusedTab.setText("未使用 " + unUsed);
        usedTab.setText("已使用 " + used);
        expiredTab.setText("已过期 " + expired);
    }

    @Override
    protected void init() {
        // Mode 1 (also the default) titles the page as coupons and any other value as commission
        // coupons; the same mode goes to each fragment.
        int modeType = getIntent().getIntExtra("key_mode_type", 1);
        ToolBars topBar = (ToolBars) findViewById(R.id.top_bar);
        topBar.setClickCallBack(this);
        if (modeType == 1) {
            topBar.setTitle("我的优惠券");
        } else {
            topBar.setTitle("我的佣金券");
        }
        unusedTab.setOnClickListener(this);
        usedTab.setOnClickListener(this);
        expiredTab.setOnClickListener(this);
        indicatorWidth = AppUtils.dpToPxWithContext(this, 50);
        // 屏幕宽度
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenW = displayMetrics.widthPixels;
        // At 1080 px and density 3: (1080 - 90) / 3 = 330 px per tab, then (330 - 150) / 2 = 90 px
        // of margin on each side of the 150 px indicator.
        indicatorMargin = (screenW - AppUtils.dpToPxWithContext(this, 30)) / 3;
        indicatorMargin = (indicatorMargin - indicatorWidth) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(indicatorMargin, 0);
        initialPosition = getIntent().getIntExtra("key_position", 0);
        fragments = new MyCouponFragment[3];
        titles = new String[3];

        MyCouponFragment unUsedFragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_state", "1");
        bundle.putInt("key_mode_type", modeType);
        unUsedFragment.setArguments(bundle);
        fragments[0] = unUsedFragment;
        titles[0] = "未使用";

        MyCouponFragment usedFragment = new MyCouponFragment();
        bundle = new Bundle();
        bundle.putString("key_state", "2");
        bundle.putInt("key_mode_type", modeType);
        usedFragment.setArguments(bundle);
        fragments[1] = usedFragment;
        titles[1] = "已使用";

        MyCouponFragment expiredFragment = new MyCouponFragment();
        bundle = new Bundle();
        bundle.putString("key_state", "3");
        bundle.putInt("key_mode_type", modeType);
        expiredFragment.setArguments(bundle);
        fragments[2] = expiredFragment;
        titles[2] = "已过期";
        // The fragment and title arrays are in the same order, so index 0, 1 or 2 matches the
        // unused, used and expired tab labels.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), Arrays.asList(fragments), Arrays.asList(titles)));
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(initialPosition);

        // ViewPager reports a selection only when the item changes, so for position 0 no callback
        // arrives and this direct call positions the indicator.
        moveIndicator(initialPosition);
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        switch (v.getId()) {
            case R.id.tv_unused: // 点击未使用
                viewPager.setCurrentItem(0);
                break;
            case R.id.tv_already_used: // 点击已使用
                viewPager.setCurrentItem(1);
                break;
            case R.id.tv_expired: // 点击已过期
                viewPager.setCurrentItem(2);
                break;
            case R.id.exchange_coupon:
                // The dialog is created once and reused, so redeemCoupon can dismiss the same
                // instance after a successful exchange.
                if (exchangeDialog == null) {
                    exchangeDialog = new CouponDialog(this);
                    exchangeDialog.setListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, String code, int position) {
                            redeemCoupon(code);
                        }
                    });
                }
                exchangeDialog.showAtBottom();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A repeated launch can ask for a different tab; if the extra is missing it goes back to
        // the first one.
        initialPosition = intent.getIntExtra("key_position", 0);
        viewPager.setCurrentItem(initialPosition);
        moveIndicator(initialPosition);
    }

    @Override
    public void onPageSelected(int position) {
        // The selected label gets colour b and the other two get c_767676; any position other than
        // 0 to 2 leaves the colours unchanged.
        switch (position) {
            case 0:
                unusedTab.setTextColor(getResources().getColor(R.color.b));
                usedTab.setTextColor(getResources().getColor(R.color.c_767676));
                expiredTab.setTextColor(getResources().getColor(R.color.c_767676));
                break;
            case 1:
                unusedTab.setTextColor(getResources().getColor(R.color.c_767676));
                usedTab.setTextColor(getResources().getColor(R.color.b));
                expiredTab.setTextColor(getResources().getColor(R.color.c_767676));
                break;
            case 2:
                unusedTab.setTextColor(getResources().getColor(R.color.c_767676));
                usedTab.setTextColor(getResources().getColor(R.color.c_767676));
                expiredTab.setTextColor(getResources().getColor(R.color.b));
        }
        moveIndicator(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onToolBarClick(ToolBars bars) {
        // Any toolbar click is handled as a back press.
        back();
    }
}

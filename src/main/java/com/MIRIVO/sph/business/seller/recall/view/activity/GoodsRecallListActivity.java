/*
 * Shows recall orders in four tabs (all, pending payment, pending return, returned) in a ViewPager
 * linked to a MagicIndicator tab bar. The page opens on the tab given by the "type" extra. It can
 * be opened through start or through the ARouter path. Tab index, title position and the
 * fragment's newInstance argument are all the same number.
 */
package com.MIRIVO.sph.business.seller.recall.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.FragmentsPagerAdapter;
import com.MIRIVO.sph.recall.list.GoodsRecallListFragment;
import com.MIRIVO.sph.business.common.c.TabNavigatorAdapter;
import com.MIRIVO.sph.ui.BaseActivity2;
import com.elravia.base.tracking.PageTitle;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@PageTitle("召回订单页")
@Route(path = "/startApp/goodsRecallListPage")
public class GoodsRecallListActivity extends BaseActivity2 {

    @Autowired(name = "type")
    int recallType;

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;

    /**
     * 开启界面
     *
     * @param type 0-全部，1- 待付款，2- 待回寄，3- 已回寄
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, GoodsRecallListActivity.class);
        // type 为 -1 时按全部处理
        if (type == -1) {
            type = 0;
        }
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void setContentView() {
        changeNavBarLight();
        setContentView(R.layout.activity_goods_recall_record);
    }

    @Override
    protected void init() {
        // Read directly with default 0, so the page works without ARouter injection. The value is
        // used as the page index, so 0 to 3 match the tabs.
        recallType = getIntent().getIntExtra("type", 0);
        magicIndicator = findViewById(R.id.mi_navigator);
        viewPager = findViewById(R.id.vp_pager);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待付款");
        titles.add("待回寄");
        titles.add("已回寄");
        // The titles list must stay in the same order as the fragments array below.
        commonNavigator.setAdapter(new TabNavigatorAdapter(viewPager, titles, 2));
        //设置ViewPager、MagicIndicator联动
        magicIndicator.setNavigator(commonNavigator);
        // Binding lets a swipe move the tab indicator and a tab tap change the page.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // Fragment i is created with newInstance(i), so the page index and list type line up with
        // the titles.
        Fragment[] fragments = new Fragment[]{GoodsRecallListFragment.newInstance(0), GoodsRecallListFragment.newInstance(1), GoodsRecallListFragment.newInstance(2), GoodsRecallListFragment.newInstance(3)};
        viewPager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), fragments));
        // false jumps straight to the requested tab without a scroll animation.
        viewPager.setCurrentItem(recallType, false);
    }
}

/*
 * Builds the home tab pages once, in the constructor, from HomeDataV400. It reads topBarInfo
 * entries when that list is non-empty and labelsInfo otherwise. Each entry adds a LabelsInfo to
 * labelsInfoList. The entry's type id then chooses the page: "0" gives a recommend page, "999" a
 * live page, and anything else an H5 page only when a URL exists. getCount and getItem read only
 * fragments, while the theme and label getters read labelsInfoList by the same position.
 */
package com.MIRIVO.sph.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.MIRIVO.sph.bean.HomeDataV400;
import com.MIRIVO.sph.business.main.home.HomeTabFragment;
import com.MIRIVO.sph.business.main.index.recommend.RecommendFragment;
import com.MIRIVO.sph.business.rn.HomeLiveFragment;
import com.garrolia.basekit.ads.TypeBean;

import java.util.ArrayList;

public class HomeTabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    private ArrayList<HomeDataV400.TopBarInfo> topBarInfoList = new ArrayList<>();

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<HomeDataV400.LabelsInfo> labelsInfoList = new ArrayList<>();

    public HomeTabPagerAdapter(androidx.fragment.app.FragmentManager fm, HomeDataV400 data) {
        // Behaviour value 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode, so
        // only the visible page reaches the resumed state.
        super(fm, 1);
        {
            // Uses labelsInfo whenever topBarInfo is null or empty, so labelsInfo must then be
            // non-null.
            int size = data.topBarInfo != null && data.topBarInfo.size() > 0 ? data.topBarInfo.size() : data.labelsInfo.size();
            for (int i = 0; i < size; i++) {
                HomeDataV400.LabelsInfo labelsInfo;
                String typeId;
                // A top-bar entry becomes a new LabelsInfo that holds only a TypeBean of its label
                // and value. It has no themeConfig, so getThemeConfig returns null for these tabs.
                if (data.topBarInfo != null && data.topBarInfo.size() > i) {

                    HomeDataV400.TopBarInfo topBarInfo = data.topBarInfo.get(i);
                    topBarInfoList.add(topBarInfo);
                    String label = topBarInfo.label;
                    typeId = topBarInfo.value;

                    labelsInfo = new HomeDataV400.LabelsInfo();
                    labelsInfo.label = new TypeBean(label, typeId);
                } else {
                    labelsInfo = data.labelsInfo.get(i);
                    labelsInfo.getLabel().getLabel();
                    typeId = labelsInfo.getLabel().getValue();
                }

                labelsInfoList.add(labelsInfo);

                Bundle bundle = new Bundle();
                bundle.putSerializable("typeId", labelsInfo);

                if ("0".equals(typeId)) {
                    fragments.add(new RecommendFragment(i));
                } else if ("999".equals(typeId)) {
                    fragments.add(HomeLiveFragment.Companion.newInstance());
                } else {
                    String h5Url = labelsInfo.getLabel().getH5Url();
                    // With no URL no fragment is added, yet labelsInfoList already holds the
                    // entry. Positions after it then point at different tabs in fragments and in
                    // labelsInfoList.
                    if (!TextUtils.isEmpty(h5Url))
                        fragments.add(HomeTabFragment.Companion.newInstance(h5Url, labelsInfo.getLabel().getLabel(), i));

                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Left empty, so the base class does not remove a page's fragment when it leaves the kept
     * range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as changed, so notifyDataSetChanged rebuilds all pages.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public ArrayList<Fragment> getFragments() {
        return fragments;
    }

    /**
     * 获取label 下的Ui 配置
     */
    public HomeDataV400.LabelThemeConfig getThemeConfig(int pos) {
        // Returns null when pos is past the end or the label has no theme config.
        if (labelsInfoList != null && labelsInfoList.size() > pos && labelsInfoList.get(pos).themeConfig != null) {
            return labelsInfoList.get(pos).themeConfig;
        }
        return null;
    }

    /**
     * 获取label下的文案
     */
    public String getLabelText(int pos) {
        if (labelsInfoList != null && labelsInfoList.size() > pos && labelsInfoList.get(pos).label != null) {
            return labelsInfoList.get(pos).label.getLabel();
        }
        // The fallback text when there is no label for the position.
        return "推荐";
    }
    /**
     * 获取label列表
     */
    public ArrayList<HomeDataV400.LabelsInfo> getLabelsInfos() {
        return labelsInfoList;
    }

    public ArrayList<HomeDataV400.TopBarInfo> getTopBarInfos() {
        return topBarInfoList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

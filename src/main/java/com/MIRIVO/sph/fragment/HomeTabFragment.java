package com.MIRIVO.sph.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.HomeTabPagerAdapter;
import com.MIRIVO.sph.bean.HomeDataV400;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.business.main.index.recommend.RecommendFragment;
import com.MIRIVO.sph.widget.CheckImageView;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;

import java.util.ArrayList;

/**
 * The home tab of MainActivity: loads the home top bar from the server and shows one page per
 * top-bar entry (recommend feed, live, or H5), with a row of titles above to switch between them.
 */
public class HomeTabFragment extends Fragment {

    private LinearLayout titleRow;
    private ViewPager viewPager;
    private HomeTabPagerAdapter adapter;
    private String topImageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView titleScroll = new HorizontalScrollView(inflater.getContext());
        titleRow = new LinearLayout(inflater.getContext());
        titleScroll.addView(titleRow);
        root.addView(titleScroll);
        viewPager = new ViewPager(inflater.getContext());
        viewPager.setId(R.id.view_pager);
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTitle(position);
                setTabLoaded(false, position);
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadHomeData();
    }

    private void loadHomeData() {
        ApiClient.post2("index/home").tag(this)
                .enqueue(new JsonResponseCallback<BaseResponse<HomeDataV400>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        showPages(null);
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse<HomeDataV400> response) {
                        showPages(response.getData());
                    }
                });
    }

    /**
     * Without a top bar from the server the home shows its recommend feed alone.
     */
    private void showPages(HomeDataV400 data) {
        if (!isAdded()) {
            return;
        }
        if (data == null || ((data.topBarInfo == null || data.topBarInfo.isEmpty())
                && (data.labelsInfo == null || data.labelsInfo.isEmpty()))) {
            HomeDataV400.TopBarInfo recommend = new HomeDataV400.TopBarInfo();
            recommend.label = "推荐";
            recommend.value = "0";
            data = data == null ? new HomeDataV400() : data;
            data.topBarInfo = new ArrayList<>();
            data.topBarInfo.add(recommend);
        }
        if (getActivity() instanceof MainActivity) {
            MainActivity main = (MainActivity) getActivity();
            main.setNeedLogin(data.mainTabClickOpenLogin == 1);
            main.applyHomeButtons(data.positionNew);
            if (data.liveFloating != null) {
                main.showLiveFloating(data.liveFloating);
            }
        }
        adapter = new HomeTabPagerAdapter(getChildFragmentManager(), data);
        viewPager.setAdapter(adapter);
        titleRow.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(adapter.getLabelText(i));
            title.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            title.setPadding(padding, padding / 2, padding, padding / 2);
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            titleRow.addView(title);
        }
        selectTitle(viewPager.getCurrentItem());
    }

    private void selectTitle(int position) {
        for (int i = 0; i < titleRow.getChildCount(); i++) {
            ((TextView) titleRow.getChildAt(i)).setTextColor(i == position ? Color.BLACK : Color.GRAY);
        }
    }

    /**
     * The image the home tab button shows while the page is scrolled down (tapping it then goes
     * back to the top).
     */
    public void setTopImageUrl(String url) {
        this.topImageUrl = url;
    }

    /**
     * A page reports whether it is scrolled past its first screen; for the page on show, the home
     * tab button turns into "back to top" and back.
     */
    public void setTabLoaded(boolean loaded, int index) {
        if (viewPager == null || index != viewPager.getCurrentItem() || !(getActivity() instanceof MainActivity)) {
            return;
        }
        CheckImageView homeTab = ((MainActivity) getActivity()).getHomeTab();
        if (homeTab == null) {
            return;
        }
        homeTab.setTag(R.id.iv_tag, loaded ? Boolean.TRUE : null);
        if (topImageUrl != null) {
            homeTab.setSelectedNetData(loaded ? topImageUrl : null);
        }
    }

    /**
     * The header stays in place while an H5 page scrolls.
     */
    public void onHeaderScrolled(int y, int oldY) {
    }

    /**
     * The home tab button tapped again while scrolled down: the page on show goes back to its top.
     */
    public void refreshCurrentTab() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        Fragment current = adapter.getFragments().get(viewPager.getCurrentItem());
        if (current instanceof RecommendFragment) {
            ((RecommendFragment) current).resetAppBarOffset();
        } else if (current instanceof com.MIRIVO.sph.business.main.home.HomeTabFragment) {
            ((com.MIRIVO.sph.business.main.home.HomeTabFragment) current).scrollToTop();
        }
        setTabLoaded(false, viewPager.getCurrentItem());
    }
}

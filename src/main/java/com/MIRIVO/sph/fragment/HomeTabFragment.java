package com.MIRIVO.sph.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveEventBus;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.adapter.HomeTabPagerAdapter;
import com.MIRIVO.sph.bean.HomeDataV400;
import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.business.common.route.RouteNavigator;
import com.MIRIVO.sph.business.main.index.recommend.RecommendFragment;
import com.MIRIVO.sph.databinding.FragHomeV400Binding;
import com.MIRIVO.sph.widget.CheckImageView;
import com.MIRIVO.sph.widget.SlideIndicatorView;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;

import java.util.ArrayList;

/**
 * The home tab of MainActivity: loads the home top bar from the server and shows one page per
 * top-bar entry (recommend feed, live, or H5) under the search bar and the row of tab titles.
 */
public class HomeTabFragment extends Fragment {

    private FragHomeV400Binding binding;
    /**
     * Null until the first answer of index/home; each later load replaces it.
     */
    private HomeTabPagerAdapter adapter;
    private String topImageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragHomeV400Binding.inflate(inflater, container, false);
        binding.tvSearchHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search page is opened with the hint currently shown.
                RouteNavigator.INSTANCE.openSearchPage("", binding.tvSearchHint.getText().toString());
            }
        });
        // Tapping a title in the indicator moves the pager to that page.
        binding.vgIndicator.bindViewPager(binding.nvpData, new SlideIndicatorView.TabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                binding.nvpData.setCurrentItem(position);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every new view, so a recreated view loads the top bar again.
        loadHomeData();
        // a pull-down on the first page hands its refresh to the home: top bar and pages anew
        LiveEventBus.get().with("refreshHomeTopTab").observe(getViewLifecycleOwner(), value -> {
            // The event value is unboxed as a Boolean, and only true reloads.
            if ((boolean) value) {
                loadHomeData();
            }
        });
    }

    private void loadHomeData() {
        ApiClient.post2("index/home").tagWithFragment(this)
                .enqueueCall(new JsonResponseCallback<BaseResponse<HomeDataV400>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // On failure the home still shows a page: the recommend feed alone.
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
        // The answer can arrive after the fragment is detached; getChildFragmentManager would then
        // throw.
        if (!isAdded()) {
            return;
        }
        // The fallback applies only when both the top bar and the labels are null or empty; labels
        // alone keep the server data.
        if (data == null || ((data.topBarInfo == null || data.topBarInfo.isEmpty())
                && (data.labelsInfo == null || data.labelsInfo.isEmpty()))) {
            HomeDataV400.TopBarInfo recommend = new HomeDataV400.TopBarInfo();
            recommend.label = "推荐";
            recommend.value = "0";
            // Any server data is kept, so mainTabClickOpenLogin, positionNew and liveFloating
            // still reach MainActivity.
            data = data == null ? new HomeDataV400() : data;
            data.topBarInfo = new ArrayList<>();
            data.topBarInfo.add(recommend);
        }
        // In any other activity the main-tab settings are skipped and only the pages are shown.
        if (getActivity() instanceof MainActivity) {
            MainActivity main = (MainActivity) getActivity();
            // Login is required only when the flag is exactly 1.
            main.setNeedLogin(data.mainTabClickOpenLogin == 1);
            main.applyHomeButtons(data.positionNew);
            if (data.liveFloating != null) {
                main.showLiveFloating(data.liveFloating);
            }
        }
        if (adapter != null) {
            // the adapter keeps its pages in the fragment manager: the old ones go with it
            FragmentTransaction removal = getChildFragmentManager().beginTransaction();
            for (Fragment page : adapter.getFragments()) {
                removal.remove(page);
            }
            // Done at once so the old pages are gone before the new adapter adds its own. State
            // loss is allowed because the answer may come after the state is saved.
            removal.commitNowAllowingStateLoss();
        }
        adapter = new HomeTabPagerAdapter(getChildFragmentManager(), data);
        binding.nvpData.setAdapter(adapter);
        // The titles are rebuilt from the new adapter, so they always match its pages.
        binding.vgIndicator.populateTabs(adapter.getLabelsInfos(), adapter.getTopBarInfos());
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
        // Only the page on show may change the button; before the view exists nothing happens.
        if (binding == null || index != binding.nvpData.getCurrentItem() || !(getActivity() instanceof MainActivity)) {
            return;
        }
        CheckImageView homeTab = ((MainActivity) getActivity()).getHomeTab();
        if (homeTab == null) {
            return;
        }
        // The tag is TRUE while the page is scrolled down and cleared otherwise.
        homeTab.setTag(R.id.iv_tag, loaded ? Boolean.TRUE : null);
        if (topImageUrl != null) {
            // Without a top image the button's picture is left as it is.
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
        // Before the first load, or with no pages, there is nothing to scroll back.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int current = binding.nvpData.getCurrentItem();
        // Assumes getFragments() is in pager order, so the current item indexes it.
        Fragment page = adapter.getFragments().get(current);
        if (page instanceof RecommendFragment) {
            ((RecommendFragment) page).resetAppBarOffset();
        } else if (page instanceof com.MIRIVO.sph.business.main.home.HomeTabFragment) {
            ((com.MIRIVO.sph.business.main.home.HomeTabFragment) page).scrollToTop();
        }
        // The button returns to its plain state along with the page.
        setTabLoaded(false, current);
    }
}

/*
 * Builds a horizontally scrolling row of text tabs from a list of labels and keeps the highlighted
 * tab in step with a ViewPager in both directions. populateTabs creates one tab per label inside
 * tabContainer, each a LinearLayout holding a TextView and, when the label has a hot image URL, an
 * image after it. A tab click reports the index to the TabSelectListener, restyles and scrolls
 * through setTitleSelected, then moves the pager; a swipe reaches setTitleSelected through
 * onPageSelected. selectedIndex is the state both paths read and update, and bindViewPager must
 * run before any tab is clicked.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.udesk.R;

import com.MIRIVO.sph.bean.HomeDataV400;
import com.elravia.base.ui.extensions.ImageViewKt;
import com.elravia.base.ui.extensions.UiUtils;
import com.garrolia.basekit.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SlideIndicatorView extends HorizontalScrollView implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private int bottomLineDrawable = R.drawable.bg_slide_indicator_line;
    /**
     * Color resource ids, resolved through AppUtils.getColorById each time a tab is styled;
     * tabTextColor is for unselected tabs and selectedTextColor for the highlighted one.
     */
    private int tabTextColor = R.color.udesk_color_666666;
    private int selectedTextColor = R.color.black;
    /**
     * Last list passed to populateTabs, stored even when empty; setTabTextColor reads it only to
     * decide whether any tabs exist.
     */
    private ArrayList<HomeDataV400.LabelsInfo> labels;
    private List<HomeDataV400.TopBarInfo> topBars;
    private LinearLayout tabContainer;
    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is styled as selected when
     * tabs are built, and setTitleSelected compares against it to skip repeated work.
     */
    private int selectedIndex;

    private ViewPager viewPager;
    private TabSelectListener tabSelectListener;

    public SlideIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        createContainer(context);
    }

    /**
     * The scroll view's single child; its width wraps its content, so the row can grow wider than
     * the screen and scroll, and every tab is added to it.
     */
    private void createContainer(Context context) {
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setGravity(Gravity.CENTER_VERTICAL);
        tabContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(tabContainer);
    }

    /**
     * Selected tabs get 18dp fake-bold text in selectedTextColor, others 16dp regular text in
     * tabTextColor; dip units keep these sizes independent of the user's font scale.
     */
    private void styleTab(boolean selected, TextView tabTxt, int position) {
        if (selected) {
            tabTxt.setTextColor(AppUtils.getColorById(tabTextColor));
            tabTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tabTxt.getPaint().setFakeBoldText(true);
            tabTxt.setTextColor(AppUtils.getColorById(selectedTextColor));

        } else {
            tabTxt.setTextColor(AppUtils.getColorById(tabTextColor));
            tabTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tabTxt.getPaint().setFakeBoldText(false);
            tabTxt.setTextColor(AppUtils.getColorById(tabTextColor));

        }
    }

    /**
     * Registers this view for page changes so swipes update the tabs; onClick uses the stored
     * pager, so this must be called before any tab is clicked.
     */
    public void bindViewPager(ViewPager viewPager, TabSelectListener tabSelectListener) {
        this.viewPager = viewPager;
        this.tabSelectListener = tabSelectListener;
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Rebuilds all tabs from labels; a null or empty list returns before touching the row, so the
     * old tabs stay. Each new tab is styled against the current selectedIndex, which is not reset
     * here.
     */
    public void populateTabs(ArrayList<HomeDataV400.LabelsInfo> labels, List<HomeDataV400.TopBarInfo> topBars) {
        this.labels = labels;
        if (AppUtils.isCollectionEmpty(labels)) {
            return;
        }
        this.topBars = topBars;
        tabContainer.removeAllViews();
        for (int i = 0; i < this.labels.size(); i++) {
            HomeDataV400.LabelsInfo labelsInfo = (HomeDataV400.LabelsInfo) labels.get(i);
            String title = labelsInfo.label.getLabel();
            TextView tabTxt = new TextView(getContext());
            tabTxt.setSingleLine();
            // The first tab gets 22dp on its left and every tab 22dp on its right, so three tabs
            // read 22dp, tab, 22dp, tab, 22dp, tab, 22dp.
            tabTxt.setPadding(i == 0 ? UiUtils.dpToPx(22) : 0, 0, UiUtils.dpToPx(22), 0);
            tabTxt.setTextColor(AppUtils.getColorById(tabTextColor));
            if (i == selectedIndex) {
                styleTab(true, tabTxt, i);
            } else {
                styleTab(false, tabTxt, i);
            }
            tabTxt.setText(title);
            tabTxt.setGravity(Gravity.CENTER_VERTICAL);
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(UiUtils.dpToPx(26), UiUtils.dpToPx(14));
            // The hot image is 26x14dp, pinned to the top of the tab with 5dp top and right
            // margins so it sits beside the text like a badge.
            ivParams.topMargin = UiUtils.dpToPx(5);
            ivParams.rightMargin = UiUtils.dpToPx(5);
            ivParams.gravity = Gravity.TOP;
            imageView.setLayoutParams(ivParams);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.addView(tabTxt);
            // Only labels with a hot URL get the image; their text padding is cleared, so the 22dp
            // spacing is replaced by the image's 5dp right margin.
            if (!TextUtils.isEmpty(labelsInfo.hotUrl)) {
                ImageViewKt.loadImage(imageView, labelsInfo.hotUrl, -1, false);
                linearLayout.addView(imageView);
                tabTxt.setPadding(0, 0, 0, 0);
            }
            // The tab index is kept as the tag and read back in onClick to map a clicked tab to
            // its position.
            linearLayout.setTag(Integer.valueOf(i));
            linearLayout.setOnClickListener(this);
            tabContainer.addView(linearLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // setTitleSelected updates selectedIndex before setCurrentItem, so an onPageSelected
        // callback that follows finds the same index and returns early. The listener and pager are
        // told even when the clicked tab is already selected.
        int position = (int) v.getTag();
        if (position >= 0) {
            if (tabSelectListener != null) {
                tabSelectListener.onTabSelected(position);
            }
            setTitleSelected(position);
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the tabs following swipes; setTitleSelected ignores the page that is already
        // highlighted.
        setTitleSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setBottomLine(int bottomLineDrawable) {
        this.bottomLineDrawable = bottomLineDrawable;
    }

    /**
     * Recolors the text of every built tab, the selected one included, until styleTab next runs on
     * it. It relies on each tab's first child being its TextView, as populateTabs builds it.
     */
    public void setTabTextColor(int tabTextColor) {
        this.tabTextColor = tabTextColor;
        if (AppUtils.isCollectionEmpty(labels)) {
            return;
        }
        int tabCount = tabContainer.getChildCount();
        LinearLayout linearLayout;
        for (int i = 0; i < tabCount; i++) {
            linearLayout = (LinearLayout) tabContainer.getChildAt(i);
            TextView tabTxt = (TextView) linearLayout.getChildAt(0);
            tabTxt.setTextColor(AppUtils.getColorById(this.tabTextColor));
        }
    }

    /**
     * Centers the chosen tab and moves the highlight; position must index a built tab, because its
     * child is used without a null check.
     */
    public void setTitleSelected(int position) {
        if (position == selectedIndex) {
            return;
        }
        int ScreenWidth = AppUtils.getScreenWidth();
        View child = tabContainer.getChildAt(position);
        // Scroll target that puts the tab's center at the screen's center: screen width 1080, tab
        // left 900 and width 200 give 100 + 900 - 540 = 460. A negative result, as for tabs near
        // the start, is clamped to 0 by smoothScrollTo.
        int offset = child.getMeasuredWidth() / 2 + child.getLeft() - ScreenWidth / 2;
        smoothScrollTo(offset, 0);
        styleTab(true, (TextView) ((LinearLayout) tabContainer.getChildAt(position)).getChildAt(0), position);
        // After populateTabs builds a shorter row the old index may have no tab, hence the null
        // check.
        View oldChild = tabContainer.getChildAt(selectedIndex);
        if (oldChild != null) {
            styleTab(false, (TextView) ((LinearLayout) oldChild).getChildAt(0), selectedIndex);
        }
        selectedIndex = position;
    }

    /**
     * Receives the index of a tab the user clicked; swipes do not call it.
     */
    public interface TabSelectListener {
        void onTabSelected(int position);
    }
}

package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

import org.junit.Test;

/** J34: the seller puts goods that are off the shelf back on sale, then takes them off again. */
public class ShelfTest extends AppTestCase {
    private static final String GOODS = "Castellan 双肩包 深蓝"; // off the shelf at the start; no other test uses it

    @Test
    public void goodsGoBackOnSaleAndOffAgain() {
        Seller.startLoggedIn("13800000002");
        Activity manage = Seller.openLink("target=goodsManage&tagId=3"); // 我发布的, on its 已下架 tab
        assertEquals("GoodsControlC2cActivity", manage.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), pageShows(manage, GOODS));
        Seller.tapInRow(GOODS, "上架");
        assertFalse(App.visibleTexts().toString(), pageShows(manage, GOODS));

        Seller.tap("在售");
        search(manage, "双肩包");
        assertTrue(App.visibleTexts().toString(), pageShows(manage, GOODS));
        Seller.tapInRow(GOODS, "下架");
        if (Seller.shows("确定下架")) {
            Seller.tap("确定下架");
        }
        assertFalse(App.visibleTexts().toString(), pageShows(manage, GOODS));

        Seller.tap("已下架");
        ((PullToRefreshListView) page(manage).findViewById(R.id.id_layout_market_lv)).setRefreshing(true); // pulled down: the tab loads afresh
        App.settle(500);
        assertTrue(App.visibleTexts().toString(), pageShows(manage, GOODS));
    }

    /** The page of the tab shown (each tab's page has its own search box and list). */
    private static View page(Activity manage) {
        ViewPager pager = manage.findViewById(R.id.viewpager_goods_control);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
    }

    private static boolean pageShows(Activity manage, String text) {
        return App.visibleTexts().contains(text) && String.valueOf(texts(page(manage))).contains(text);
    }

    private static void search(Activity manage, String keyword) {
        TextView box = page(manage).findViewById(R.id.id_my_release_search_edt);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        App.settle(500);
    }

    private static StringBuilder texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}

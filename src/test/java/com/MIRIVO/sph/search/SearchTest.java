package com.MIRIVO.sph.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.main.search.SearchResultH5Activity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.testing.Screen;
import com.MIRIVO.sph.ui.SearchAct;
import com.MIRIVO.sph.util.UserPrefs;

import org.junit.Test;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * J5: search goods from the home search bar: suggestions while typing, the results page from the
 * server, history, the hot words; a hot brand opens the results filtered by its brand and category.
 */
public class SearchTest extends AppTestCase {
    private static final String BAG = "包";

    private static Activity openSearch() {
        // Tapping the home search hint must open the search screen.
        Activity search = App.tap(Screen.view(R.id.tv_search_hint));
        assertTrue(String.valueOf(search), search instanceof SearchAct);
        return search;
    }

    /** The results page's address in its web view, and the page the server answers there. */
    public static String[] results(Activity results) throws Exception {
        WebView web = webViewIn(results.getWindow().getDecorView());
        // The last loaded URL is fetched again with OkHttp so that the server's results page can
        // be read as text.
        String url = shadowOf(web).getLastLoadedUrl();
        // Try-with-resources closes the response after its body is read.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return new String[]{url, response.body().string()};
        }
    }

    private static WebView webViewIn(View view) {
        // The search is depth-first, and the first web view found wins; it returns null when there
        // is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void searchingBagsFindsTheBagsOnSaleAndAHotBrandFiltersThem() throws Exception {
        Screen.startApp();
        openSearch();
        // The hot words show before anything is typed.
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().containsAll(List.of("手提包", "大衣"))); // 热门搜索's words
        ((EditText) Screen.view(R.id.search_input)).setText(BAG);
        // Settling lets the suggestions for the typed word arrive.
        App.settle();
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains("Lumiere 经典翻盖手提包 黑色")); // a suggestion

        Activity results = App.tap(Screen.view(R.id.search_btn));
        assertTrue(String.valueOf(results), results instanceof SearchResultH5Activity);
        // The results screen shows the searched keyword.
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains(BAG));
        String[] page = results(results);
        // The keyword travels as a query parameter, and Uri.getQueryParameter decodes it before
        // the comparison.
        assertEquals(BAG, Uri.parse(page[0]).getQueryParameter("keyword"));
        assertTrue(page[1], page[1].contains("Lumiere 经典翻盖手提包 黑色") && page[1].contains("Castellan 托特包 棕色"));
        // Goods that are not bags must stay out of the results.
        assertFalse(page[1], page[1].contains("Orvane"));
        // The search is kept as the newest entry of the history.
        assertEquals(BAG, UserPrefs.getSearchHistory().get(0));

        // a hot brand of the bags: the results of that brand among the bags, newest first
        App.tap(Screen.view(R.id.tv_title));
        Screen.tapIn(Screen.view(R.id.rv_brand_list), "Lumiere"); // the brand, not the hot word
        page = results(App.top());
        // The brand and category filters both travel as query parameters of the results URL.
        assertEquals("1", Uri.parse(page[0]).getQueryParameter("brandId"));
        assertEquals("83", Uri.parse(page[0]).getQueryParameter("cateId"));
        // Newest first means the shoulder bag comes before the flap bag in the page.
        assertTrue(page[1], page[1].indexOf("Lumiere 链条单肩包 米白") < page[1].indexOf("Lumiere 经典翻盖手提包 黑色"));
        assertFalse(page[1], page[1].contains("Castellan"));
    }
}

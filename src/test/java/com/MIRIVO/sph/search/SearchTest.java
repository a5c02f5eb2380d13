package com.MIRIVO.sph.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.main.search.SearchResultH5Activity;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;
import com.MIRIVO.sph.ui.SearchAct;
import com.MIRIVO.sph.util.UserPrefs;
import com.garrolia.basekit.ads.TypeBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J5: search goods from the home search bar: suggestions while typing, the results page from the server, history. */
public class SearchTest extends AppTestCase {
    private static final String BAG = "包";

    private static Activity openSearch() {
        App.consentGiven();
        App.start(App.launcherIntent());
        App.settle(3500).findViewById(R.id.tv_search_hint).performClick();
        Activity search = App.settle();
        assertTrue(String.valueOf(search), search instanceof SearchAct);
        return search;
    }

    private static Activity typeAndSearch(Activity search, String text) {
        ((EditText) search.findViewById(R.id.search_input)).setText(text);
        App.settle();
        search.findViewById(R.id.search_btn).performClick();
        Activity results = App.settle();
        assertTrue(String.valueOf(results), results instanceof SearchResultH5Activity);
        return results;
    }

    /** The address the results page loads in its web view. */
    private static Uri resultUrl(Activity results) {
        WebView web = webViewIn(results.getWindow().getDecorView());
        return Uri.parse(shadowOf(web).getLastLoadedUrl());
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void searchingBagsFindsTheBagsOnSaleAndKeepsTheWord() throws Exception {
        Activity search = openSearch();
        ((EditText) search.findViewById(R.id.search_input)).setText(BAG);
        App.settle();
        ListAdapter suggestions = ((ListView) search.findViewById(R.id.suggestion_list)).getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < suggestions.getCount(); i++) {
            labels.add(((TypeBean) suggestions.getItem(i)).getLabel());
        }
        assertTrue(labels.toString(), labels.contains("Lumiere 经典翻盖手提包 黑色"));

        Activity results = typeAndSearch(search, BAG);
        assertEquals(BAG, ((TextView) results.findViewById(R.id.tv_title)).getText().toString());
        Uri url = resultUrl(results);
        assertEquals(BAG, url.getQueryParameter("keyword"));
        String page;
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url.toString()).build()).execute()) {
            page = response.body().string();
        }
        assertTrue(page, page.contains("Lumiere 经典翻盖手提包 黑色") && page.contains("Castellan 托特包 棕色"));
        assertFalse(page, page.contains("Orvane"));
        assertEquals(BAG, UserPrefs.getSearchHistory().get(0));
    }

    /** The code has no refusal of its own: an empty search opens every goods' page, and is not kept. */
    @Test
    public void anEmptySearchSendsNoKeywordAndIsNotKept() {
        Activity results = typeAndSearch(openSearch(), "");

        assertNull(resultUrl(results).getQueryParameter("keyword"));
        assertEquals(View.GONE, results.findViewById(R.id.tv_title).getVisibility());
        assertTrue(UserPrefs.getSearchHistory() == null || UserPrefs.getSearchHistory().isEmpty());
    }
}

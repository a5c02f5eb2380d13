/*
 * Two journeys from My page: favouring a goods from its detail page and finding it in the
 * favourites list, and unfollowing a brand first while the connectivity service reports no
 * network, then again with it restored.
 */
package com.MIRIVO.sph.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J23: favour a goods on its detail page and see it listed in My favourites. */
public class FavouritesJobTest extends AppTestCase {
    private static final String GOODS = "Lumiere 经典翻盖手提包 黑色";

    @Test
    public void aFavouredGoodsIsListedInMyFavourites() {
        Account.startOnMyPage("13800000023");
        Activity detail = Account.tap(GOODS); // from My page's guess-you-like
        assertEquals("GoodsDetailActivity", detail.getClass().getSimpleName());
        App.tap(detail.findViewById(R.id.ll_fav_root));
        // Back plus settle returns to My page so the favourites entry can be tapped there.
        detail.onBackPressed();
        App.settle();

        Activity favourites = Account.tap("我的收藏");
        assertEquals("MyFocusAct", favourites.getClass().getSimpleName());
        assertTrue(App.visibleTexts().toString(), App.visibleTexts().contains(GOODS));
    }

    @Test
    public void aBrandUnfollowTappedOfflineUnfollowsWhenTappedAgainOnline() {
        Account.startOnMyPage("13800000001"); // follows one brand
        Activity favourites = Account.tap("我的收藏");
        Account.tap("品牌");
        ConnectivityManager cm = (ConnectivityManager) favourites.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Setting the active network to null makes the app see no connection; the saved info is
        // put back before the second tap.
        shadowOf(cm).setActiveNetworkInfo(null);
        Account.tap("已关注");
        shadowOf(cm).setActiveNetworkInfo(online);
        Account.tap("已关注");
        // The follow label must be gone only after the online tap.
        assertFalse(App.visibleTexts().toString(), App.visibleTexts().contains("已关注"));
        // Leaves the brand followed again, as it was at the start.
        Account.tap("关注"); // follows it again
    }
}

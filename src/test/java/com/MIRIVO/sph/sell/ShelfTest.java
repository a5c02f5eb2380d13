package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.MIRIVO.sph.testing.App;
import com.MIRIVO.sph.testing.AppTestCase;

import org.junit.Test;

/** J34: the seller puts goods that are off the shelf back on sale, then takes them off again. */
public class ShelfTest extends AppTestCase {
    private static final String GOODS = "Castellan 双肩包 深蓝"; // off the shelf at the start; no other test uses it

    @Test
    public void goodsGoBackOnSaleAndOffAgain() {
        Seller.startLoggedIn("13800000002");
        Activity manage = Seller.openLink("target=goodsManage&tagId=3"); // 我发布的, the 已下架 tab
        assertTrue(String.valueOf(manage), manage.getClass().getSimpleName().equals("GoodsControlC2cActivity"));
        System.out.println("off tab: " + App.visibleTexts());
        Seller.tapInRow(GOODS, "上架");
        System.out.println("after on: " + App.visibleTexts());
        Seller.tap("在售");
        System.out.println("on sale tab: " + App.visibleTexts());
        assertTrue(App.visibleTexts().toString(), Seller.shows(GOODS));
        Seller.tapInRow(GOODS, "下架");
        System.out.println("after off: " + App.visibleTexts());
        for (String t : new String[]{"确定下架", "确定"}) {
            if (Seller.shows(t)) {
                Seller.tap(t);
                break;
            }
        }
        assertFalse(App.visibleTexts().toString(), Seller.shows(GOODS));
        Seller.tap("已下架");
        assertTrue(App.visibleTexts().toString(), Seller.shows(GOODS));
    }
}

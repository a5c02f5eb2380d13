package com.MIRIVO.sph.buy.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.bean.ShoppingCartBean;
import com.MIRIVO.sph.bean.ShoppingCartDataBean;
import com.MIRIVO.sph.bean.ShoppingCartInfoBean;
import com.MIRIVO.sph.cart.ShoppingCartViewModel;
import com.MIRIVO.sph.cart3.ShoppingCartDb;
import com.MIRIVO.sph.testing.AppTestCase;
import com.garrolia.basekit.utils.PrefsStore;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Method;
import java.util.List;

/**
 * What the cart (J7) selects when its list comes from the server: the goods the buyer selected
 * last time (kept on the device), else only the first goods; a seller is selected only when all
 * of its goods are; goods no longer on sale count in the cart number but are never selected; the
 * total is price times quantity of the selected goods.
 */
public class CartSelectionRulesTest extends AppTestCase {
    /**
     * Two sellers on sale: A has 91001 (100.50 x 2) and 91002 (300 x 1), B has 91003 (50 x 1).
     * Seller C's 91004 is in downResult with goodsState 100. The tests' sums below rest on these
     * numbers.
     */
    private static final String CART = "{\"result\":{\"saleResult\":["
            + "{\"seller\":{\"userId\":1,\"nickName\":\"A\"},\"goods\":["
            + "{\"goodsId\":\"91001\",\"salePrice\":\"100.50\",\"num\":2,\"goodsState\":1},"
            + "{\"goodsId\":\"91002\",\"salePrice\":\"300\",\"num\":1,\"goodsState\":1}]},"
            + "{\"seller\":{\"userId\":2,\"nickName\":\"B\"},\"goods\":["
            + "{\"goodsId\":\"91003\",\"salePrice\":\"50\",\"num\":1,\"goodsState\":1}]}],"
            + "\"downResult\":[{\"seller\":{\"userId\":3,\"nickName\":\"C\"},\"goods\":["
            + "{\"goodsId\":\"91004\",\"salePrice\":\"70\",\"num\":1,\"goodsState\":100}]}]}}";

    private final ShoppingCartViewModel cart = new ShoppingCartViewModel();
    private ShoppingCartBean fetched;

    /** The device keeps the selection for the whole run: these tests start and end with none of theirs. */
    @Before
    @After
    public void forgetSelection() {
        // These ids must match the goods in CART. Removing them before and after each test stops a
        // selection left by one test from reaching the next.
        for (String id : new String[]{"91001", "91002", "91003", "91004"}) {
            ShoppingCartDb.getInstance().removeGoods(id);
        }
    }

    /** The cart's answer from the server reaches the view model, as its fetch hands it on. */
    private List<ShoppingCartDataBean> fetch() throws ReflectiveOperationException {
        ShoppingCartInfoBean info = new Gson().fromJson(CART, ShoppingCartInfoBean.class);
        fetched = info.getResult();
        // handleCartInfo is private, so it is reached by name; renaming it or changing its
        // parameter makes getDeclaredMethod throw NoSuchMethodException.
        Method handle = ShoppingCartViewModel.class.getDeclaredMethod("handleCartInfo", ShoppingCartInfoBean.class);
        handle.setAccessible(true);
        handle.invoke(cart, info);
        return cart.getCartItemsLiveData().getContent();
    }

    @Test
    public void withNothingRememberedOnlyTheFirstGoodsIsSelectedAndThenRemembered() throws Exception {
        List<ShoppingCartDataBean> rows = fetch();
        // One row per goods, three on sale and then the one no longer on sale.
        assertEquals(4, rows.size());
        assertTrue(rows.get(0).isSelected());
        assertFalse(rows.get(1).isSelected() || rows.get(2).isSelected() || rows.get(3).isSelected());
        assertEquals(2, cart.getSelectedGoodsCount());
        // Only 91001 is selected: 100.50 x 2 = 201.0, and the count 2 is its quantity, not its
        // rows.
        assertEquals(201.0, Double.parseDouble(cart.getSelectedTotalPrice()), 0.001);
        assertFalse(fetched.getSaleResult().get(0).getSeller().isSelected());
        // 2 + 1 + 1 on sale plus 1 no longer on sale makes 5.
        assertEquals(5, cart.getCartNum());
        assertTrue(ShoppingCartDb.getInstance().getGoodsIds(PrefsStore.getUserId()).contains("91001"));
    }

    @Test
    public void rememberedGoodsAreSelectedAndASellerOnlyWhenAllItsGoodsAre() throws Exception {
        ShoppingCartDb.getInstance().addGoods("91002");
        ShoppingCartDb.getInstance().addGoods("91003");
        ShoppingCartDb.getInstance().addGoods("91004");
        List<ShoppingCartDataBean> rows = fetch();
        assertFalse(rows.get(0).isSelected());
        assertTrue(rows.get(1).isSelected() && rows.get(2).isSelected());
        assertFalse("goods no longer on sale", rows.get(3).isSelected());
        assertEquals(2, cart.getSelectedGoodsCount());
        // 300 x 1 + 50 x 1 = 350; 91004 is remembered but adds nothing.
        assertEquals(350.0, Double.parseDouble(cart.getSelectedTotalPrice()), 0.001);
        // Seller A has 91001 unselected, so it stays off even though 91002 is selected.
        assertFalse(fetched.getSaleResult().get(0).getSeller().isSelected());
        assertTrue(fetched.getSaleResult().get(1).getSeller().isSelected());
    }
}

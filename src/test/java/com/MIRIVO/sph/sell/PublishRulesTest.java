/*
 * Runs PublishPresenter against a stub PublishPriceView and checks validateForPublish and
 * isPublishReady. The stub returns a fixed goods id, plus the title and category name each test
 * passes in; all its display callbacks do nothing. Because of that, the only things observed are
 * the boolean results and the toast each failed validation shows, read through ShadowToast. Each
 * check builds a new presenter, while one ShipInputEntity may be changed and reused between
 * checks.
 */
package com.MIRIVO.sph.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.MIRIVO.sph.business.seller.release.publish.PublishPresenter;
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputePriceBean;
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishNoticeBean;
import com.MIRIVO.sph.testing.AppTestCase;
import com.valtetor.ship.entity.ShipInputEntity;
import com.valtetor.ship.keypad.PublishPriceView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J30's price page: the rules a seller's goods must pass before they are published. */
public class PublishRulesTest extends AppTestCase {

    /** The price page as the seller filled it: category name, title and goods code. */
    private static PublishPresenter presenter(String category, String title, ShipInputEntity input) {
        // The view is set before the ship input, and the presenter reads the title and category
        // from the view.
        PublishPresenter presenter = new PublishPresenter();
        presenter.setView(new PublishPriceView() {
            @Override public String getGoodsId() { return "A1"; }
            @Override public String getPublishTitle() { return title; }
            @Override public String getCategoryName() { return category; }
            @Override public void showPublishNotice(PublishNoticeBean data) { }
            @Override public void setSubmitEnabled(boolean enabled) { }
            @Override public void setLoading(boolean isLoading) { }
            @Override public void showComputePrice(ComputePriceBean data) { }
            @Override public void showLoading() { }
            @Override public void dismissLoading() { }
        });
        presenter.setShipInput(input);
        return presenter;
    }

    /**
     * Fills every field the tests check: bounds of 100 to 500, address 7, agree to reduce and
     * protocol both 1. Only the received price varies between tests.
     */
    private static ShipInputEntity complete(String price) {
        ShipInputEntity input = new ShipInputEntity();
        input.setToHandPrice(price);
        input.setSaleMinPrice(100);
        input.setSaleMaxPrice(500);
        input.setAddressId(7L);
        input.setAgreeReduce(1);
        input.setProtocol(1);
        return input;
    }

    @Test
    public void thePriceMustLieWithinTheBoundsBothIncluded() {
        // A price of exactly 100 or exactly 500 passes, so both bounds count as allowed.
        assertTrue(presenter("包袋", "Speedy 30", complete("100")).validateForPublish());
        assertTrue(presenter("包袋", "Speedy 30", complete("500")).validateForPublish());

        // 99.99 fails and the toast names the lower bound; on the other side, 500.01 fails with
        // the upper one.
        PublishPresenter low = presenter("包袋", "Speedy 30", complete("99.99"));
        assertFalse(low.validateForPublish());
        assertEquals("价格不能低于100", ShadowToast.getTextOfLatestToast());

        PublishPresenter high = presenter("包袋", "Speedy 30", complete("500.01"));
        assertFalse(high.validateForPublish());
        assertEquals("价格不能高于500", ShadowToast.getTextOfLatestToast());
        // The readiness of the submit button leaves the bounds to the submit itself.
        assertTrue(high.isPublishReady());
    }

    @Test
    public void theFirstMissingFieldIsTheOneTold() {
        // Starts with no price and address 0, while the protocol is still ticked. Each later step
        // fills one gap, which shows the order the fields are checked in.
        ShipInputEntity input = complete(null);
        input.setAddressId(0L);
        // Here the title is present and only the category name is empty, yet the toast is the
        // title one.
        assertFalse(presenter("", "Speedy 30", input).validateForPublish());
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        assertFalse(presenter("包袋", "Speedy 30", input).validateForPublish());
        // With the category back, a null price is the first gap found.
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());

        input.setToHandPrice("300");
        assertFalse(presenter("包袋", "Speedy 30", input).validateForPublish());
        // An address id of 0 counts as no address.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        input.setAddressId(7L);
        input.setProtocol(0);
        assertFalse(presenter("包袋", "Speedy 30", input).validateForPublish());
        // The protocol is checked last, once everything before it is filled.
        assertEquals("请阅读勾选页面协议", ShadowToast.getTextOfLatestToast());
        // Unlike a price outside the bounds, an unticked protocol also keeps the submit button
        // from being ready.
        assertFalse(presenter("包袋", "Speedy 30", input).isPublishReady());
    }
}

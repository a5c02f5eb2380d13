/*
 * Defines what a price-publishing view supplies and shows: goods id, title and category name as
 * strings, a notice, computed price data, and the submit and loading states.
 */
package com.valtetor.ship.keypad;

import com.MIRIVO.sph.business.seller.release.publish.bean.ComputePriceBean;
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishNoticeBean;
import com.mitevia.xsutil.mvp.BaseView;

public interface PublishPriceView extends BaseView {
    String getGoodsId();

    String getPublishTitle();

    String getCategoryName();

    void showPublishNotice(PublishNoticeBean data);

    void setSubmitEnabled(boolean enabled);

    void setLoading(boolean isLoading);

    void showComputePrice(ComputePriceBean data);
}

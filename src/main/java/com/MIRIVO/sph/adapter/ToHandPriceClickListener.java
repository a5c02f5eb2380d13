/*
 * Opens the price editor for one row: it copies the row's to-hand price, sale price and order id
 * into a ComputeToHandPriceBean and hands it to ModifyPricePresenter with a RefreshCallback, which
 * reloads that row when the presenter reports a refresh.
 */
package com.MIRIVO.sph.adapter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.MIRIVO.sph.bean.MyReleaseBean;
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputeToHandPriceBean;
import com.MIRIVO.sph.business.seller.widget.ModifyPricePresenter;
import com.bytedance.applog.n.a;

class ToHandPriceClickListener implements View.OnClickListener {

    final ReleaseGoodsAdapter adapter;
    final MyReleaseBean bean;
    final int position;

    ToHandPriceClickListener(ReleaseGoodsAdapter adapter, MyReleaseBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        a.onClick(view);
        // The context is cast to AppCompatActivity, so the adapter must be built from one; a null
        // context makes the tap do nothing.
        if (adapter.context != null) {
            ComputeToHandPriceBean priceBean = new ComputeToHandPriceBean();
            priceBean.setToHandPrice(bean.getGoodsInfo().getToHandPrice());
            priceBean.setSalePrice(bean.getGoodsInfo().getSalePrice());
            priceBean.setOrderId(bean.getOrderId());
            new ModifyPricePresenter((AppCompatActivity) adapter.context).bindData(
                    priceBean, new RefreshCallback(this));
        }
    }
}

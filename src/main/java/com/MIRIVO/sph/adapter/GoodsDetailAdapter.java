/*
 * Binds one GoodsDetailBean into a GoodsDetailItemBinding for a binder-based list: the binder
 * inflates the row once per holder, and convert refills it on every bind.
 */
package com.MIRIVO.sph.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MIRIVO.sph.bean.GoodsDetailBean;
import com.MIRIVO.sph.databinding.GoodsDetailItemBinding;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;

/**
 * One row of the wallet's transaction details (MyEarnActivity): title, time, amount and, when
 * there is one, the seller's goods code.
 */
public class GoodsDetailAdapter extends QuickViewBindingItemBinder<GoodsDetailBean, GoodsDetailItemBinding> {

    @Override
    public GoodsDetailItemBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // attachToParent is false because the list adds the row to its parent itself.
        return GoodsDetailItemBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(QuickViewBindingItemBinder.BinderVBHolder<GoodsDetailItemBinding> holder, GoodsDetailBean bean) {
        GoodsDetailItemBinding binding = holder.getViewBinding();
        binding.goodsDetailItemType.setText(bean.getTitle());
        binding.goodsDetailItemTime.setText(bean.getCreateTime());
        binding.goodsDetailItemMoney.setText(bean.getMoney());
        // Both null and empty codes hide the code view; the text is still set, so a reused row
        // never keeps an older code.
        boolean hasCode = !TextUtils.isEmpty(bean.getSellerGoodsCode());
        binding.sellerGoodsCodeTv.setVisibility(hasCode ? View.VISIBLE : View.GONE);
        binding.sellerGoodsCodeTv.setText(bean.getSellerGoodsCode());
    }
}

/*
 * Lists the user's favourited goods and keeps their favourite flags current. updateFavor finds the
 * first item whose safety id or goods id equals the given id, sets its flag and rebinds that
 * position through setData; an id that matches no item changes nothing. The provider hands drawing
 * to the goods item view, opens the detail page on click and records one exposure event per bean.
 */
package com.MIRIVO.sph.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.MIRIVO.sph.business.buy.detail.tracking.GoodsTracker;
import com.MIRIVO.sph.business.common.route.trade.TradeRouter;
import com.MIRIVO.sph.business.main.mainmodule.bean.GoodsInfoBean_V440;
import com.MIRIVO.sph.business.main.mainmodule.widget.GoodsItemView_V440;
import com.MIRIVO.sph.databinding.ItemRecyclerGoodsBinding;
import com.MIRIVO.sph.ui.MyFocusAct;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;

public class FavorGoodsAdapter extends com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter {
    public void updateFavor(String id, String isFavor) {
        int index=0;
        GoodsInfoBean_V440 tempBean=null;
        for (int i=0; i < getData().size(); i++){
            // The cast needs every item in the adapter to be a GoodsInfoBean_V440; a null id
            // throws at equals.
            GoodsInfoBean_V440 bean = (GoodsInfoBean_V440) getItem(i);
            if (id.equals(bean.getGoodsSafetyIdOrGoodsId())) {
                index = i;
                tempBean = bean;
                break;
            }
        }

        if (tempBean == null) {
            return;
        }

        tempBean.setFavor(isFavor);
        setData(index, tempBean);
    }

    public static class FavorGoodsProvider extends QuickViewBindingItemBinder<GoodsInfoBean_V440, ItemRecyclerGoodsBinding> {
        /**
         * convert casts the root view to GoodsItemView_V440, so the inflated binding must have
         * that view as its root.
         */
        @Override
        public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemRecyclerGoodsBinding> holder, GoodsInfoBean_V440 bean) {

            ((GoodsItemView_V440) holder.itemView).bind(bean,"我的收藏页");
            ((GoodsItemView_V440) holder.itemView).setOnGoodsClickListener(new GoodsItemView_V440.OnGoodsClickListener() {
                @Override
                public void onGoodsClick(Context context, GoodsInfoBean_V440 bean, boolean isClick) {
                    TradeRouter.INSTANCE.openSecondHandDetailWithParams(bean.goodsSafetyId, "我的收藏页", "",
                            -1,"","",  bean.getGoodsId(), bean.getSaleSceneId(),false);
                    GoodsTracker.INSTANCE.commit(
                            GoodsTracker.INSTANCE.buildEventWithPage("GoodsClick", bean, MyFocusAct.class));
                }
            });

            // The flag lives on the bean, so the exposure event is sent once per bean even when
            // its row is bound again while scrolling.
            if(!bean.isTracked) {
                bean.isTracked =true;
                GoodsTracker.INSTANCE.commit(
                        GoodsTracker.INSTANCE.buildEventWithPage("GoodsExposure", bean, MyFocusAct.class));
            }
        }

        @Override
        public ItemRecyclerGoodsBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return ItemRecyclerGoodsBinding.inflate(inflater, parent, false);
        }
    }
}

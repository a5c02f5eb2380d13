/*
 * Shows goods-recall orders in a list and runs a payment countdown on each row's order-button
 * layout. The nested binder fills a row from an order bean, then calls back into the outer adapter
 * to start or reset that row's countdown, so it only works when added to a GoodsRecallAdapter.
 * Countdowns sit in a sparse array keyed by the button layout's hash code. Rebinding a layout,
 * recycling its row, or calling release() cancels the pending messages, so no countdown keeps
 * updating a row that now shows another order.
 */
package com.MIRIVO.sph.recall.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MIRIVO.sph.bean.OrderListBean;
import com.MIRIVO.sph.business.seller.recall.view.activity.GoodsRecallDetailActivity;
import com.MIRIVO.sph.business.seller.recall.view.widget.OrderButtonLayout;
import com.MIRIVO.sph.databinding.ItemGoodsRecallBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter;
import com.garrolia.basekit.utils.AppUtils;

public class GoodsRecallAdapter extends RecyclerAdapter {

    // Payment countdowns, keyed by the hash code of the item's button layout
    private SparseArray<OrderButtonLayout.CountdownHandler> countdownHandlers = new SparseArray<>();

    /**
     * Call when the list goes away; it stops every running countdown and empties the map.
     */
    public void release() {
        clearCountDowns();
    }

    /**
     * Walks the map by index and cancels each handler's pending messages so none fires afterwards,
     * then clears all entries; returns at once if the map is null.
     */
    private void clearCountDowns() {
        if (countdownHandlers == null) {
            return;
        }
        final int size = countdownHandlers.size();
        for (int i = 0; i < size; i++) {
            final OrderButtonLayout.CountdownHandler countdownHandler = countdownHandlers.get(countdownHandlers.keyAt(i));
            if (countdownHandler != null) {
                countdownHandler.removeCallbacksAndMessages(null);
            }
        }
        countdownHandlers.clear();
    }

    /**
     * Any handler already keyed to this layout is cancelled first, because a recycled layout can
     * be rebound to another order. A positive leftTime starts a fresh handler with an immediate
     * first message and stores it. Zero or a negative value, such as an order whose pay time has
     * run out, only resets the pay button.
     */
    private void startCountDown(ItemGoodsRecallBinding holder, int buttonId, long leftTime) {
        OrderButtonLayout.CountdownHandler countdownHandler = countdownHandlers.get(buttonId);
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
        if (leftTime > 0) {
            countdownHandler = new OrderButtonLayout.CountdownHandler(leftTime, holder.vOrderButton);
            countdownHandler.sendEmptyMessage(0);
            countdownHandlers.put(buttonId, countdownHandler);
        } else {
            OrderButtonLayout orderButtonLayout = holder.vOrderButton;
            orderButtonLayout.resetPayButton();
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Only view-binding holders carry an order-button layout. For them, the countdown keyed by
        // that layout's hash is cancelled and removed, so the next order bound to the row starts
        // clean.
        if (holder instanceof com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder) {
            ItemGoodsRecallBinding itemRefundListBinding = ((com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder<ItemGoodsRecallBinding>) holder).getViewBinding();
            int buttonId = itemRefundListBinding.vOrderButton.hashCode();
            OrderButtonLayout.CountdownHandler countdownHandler = countdownHandlers.get(buttonId);
            if (countdownHandler != null) {
                countdownHandler.removeCallbacksAndMessages(null);
                countdownHandlers.remove(buttonId);
            }
        }
    }

    /**
     * Binds one OrderBean to a recall row and passes order-button clicks to the listener given at
     * construction.
     */
    public static class RecallItemAdapter extends com.chad.library.adapter.base.binder.QuickViewBindingItemBinder<OrderListBean.OrderBean, ItemGoodsRecallBinding> {

        private OrderButtonLayout.OnOrderButtonClickListener listener;

        public RecallItemAdapter(OrderButtonLayout.OnOrderButtonClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void convert(com.chad.library.adapter.base.binder.QuickViewBindingItemBinder.BinderVBHolder<ItemGoodsRecallBinding> holder, OrderListBean.OrderBean item) {
            ItemGoodsRecallBinding binding = holder.getViewBinding();
            binding.vOrderItem.setData(item);
            binding.tvTime.setText(String.format("召回时间：%s", item.getCreateTime()));
            // A null main state gives an empty name, which then hides the state label.
            String stateName = AppUtils.isNull(item.getMainState()) ? "" : item.getMainState().getName();
            binding.tvOrderState.setText(stateName);
            binding.tvOrderState.setVisibility(AppUtils.isBlank(stateName) ? View.GONE : View.VISIBLE);
            binding.tvNotice.setVisibility(resolveNoticeVisibility(item.getMainState(), item.getPostSignMsg()));
            binding.tvNotice.setText(item.getPostSignMsg());
            // Buttons are bound before the countdown starts. The countdown is keyed by this
            // layout's hash so the outer adapter can find and cancel it on recycle, and the cast
            // back to GoodsRecallAdapter assumes this binder was registered there.
            binding.vOrderButton.bindOrderButtons(holder.getAdapterPosition(), item,
                    item.getButton(), listener, true);
            ((GoodsRecallAdapter) getAdapter()).startCountDown(binding, binding.vOrderButton.hashCode(), item.getLeftPayTime());

            // Tapping the row opens the recall detail screen for this order id.
            holder.itemView.setOnClickListener(v -> {
                com.bytedance.applog.n.a.onClick(v);
                GoodsRecallDetailActivity.start(v.getContext(), item.getOrderId());
            });
        }

        /**
         * Visible only when the state is present, its code is 33 and AppUtils.isEmptyOrZero
         * rejects the post-sign message; for example, code 33 with an empty message stays GONE.
         */
        private int resolveNoticeVisibility(OrderListBean.OrderBean.OrderStateBean orderState, String postSignMsg) {
            return !AppUtils.isNull(orderState) && orderState.getCode() == 33 && !AppUtils.isEmptyOrZero(postSignMsg)
                    ? View.VISIBLE : View.GONE;
        }

        @Override
        public ItemGoodsRecallBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return ItemGoodsRecallBinding.inflate(inflater, parent, false);
        }
    }

}

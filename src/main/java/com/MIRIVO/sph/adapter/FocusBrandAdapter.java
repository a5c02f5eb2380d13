/*
 * Shows followed brands with a follow button and toggles the follow state on click. onFocusClick
 * reads the current state, flips the bean only when logged in with network, and passes the old
 * state to toggleFocus. toggleFocus then sends the user to login, shows a no-network toast, or
 * sends an analytics event, calls the cancel or add path, restyles the button and broadcasts the
 * new state. convert and toggleFocus style the button the same way, so their two branches must
 * stay in step.
 */
package com.MIRIVO.sph.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.udesk.R;

import com.MIRIVO.sph.bean.FocusBrandInfoBean;
import com.MIRIVO.sph.business.user.login.LoginManager;
import com.MIRIVO.sph.databinding.ItemFocusBinding;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.elravia.base.tracking.AnalyticsTracker;
import com.elravia.base.tracking.CustomHitBuilder;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.utils.NetworkUtils;
import com.garrolia.basekit.utils.PrefsStore;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.image.ImageLoader;

public class FocusBrandAdapter extends com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter {

    /**
     * Binds one followed brand and toggles follow state. The bean is flipped only when the user is
     * logged in and the network is available.
     */
    public static final class FocusBrandProvider extends QuickViewBindingItemBinder<FocusBrandInfoBean.BrandFocusBean, ItemFocusBinding> {
        @Override
        public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemFocusBinding> holder, FocusBrandInfoBean.BrandFocusBean bean) {

            ItemFocusBinding binding = holder.getViewBinding();
            ImageLoader.loadImage(bean.getBrandImgUrl(), binding.circleIv);
            binding.titleTv.setText(bean.getBrandName());
            binding.subTitleTv.setText(bean.getBrandChName());
            binding.descTv.setText(bean.getSaleGoodsCount());
            // A followed brand gets grey text on the focused drawable; otherwise the button gets a
            // dark solid background with white text.
            if (bean.isFocus()) {
                binding.focusBtn.setText("已关注");
                binding.focusBtn.setBackgroundResource(com.MIRIVO.sph.R.drawable.bg_focused_btn);
                binding.focusBtn.setTextColor(Color.parseColor("#a2a2a2"));
            } else {
                binding.focusBtn.setBackgroundColor(Color.parseColor("#222222"));
                binding.focusBtn.setTextColor(Color.parseColor("#ffffff"));
                binding.focusBtn.setText("关注");
            }
            // The listener is set again on each bind so it captures this row's bean and binding.
            binding.focusBtn.setOnClickListener(v->{
                onFocusClick(bean, binding, v);
            });
        }

        private void onFocusClick(FocusBrandInfoBean.BrandFocusBean bean, ItemFocusBinding binding, View v) {
            com.bytedance.applog.n.a.onClick(v);
            boolean focus = bean.isFocus();
            // The bean flips only when toggleFocus will send the request and restyle the button.
            if (PrefsStore.isLoggedIn() && NetworkUtils.isNetworkAvailable()) {
                bean.setFocus(!focus);
            }
            // focus is the state before the click, which toggleFocus uses to choose the request
            // path, the button style and the broadcast value.
            toggleFocus(getContext(), bean.getBrandId(), bean.getBrandName(), focus, binding);
        }

        private void toggleFocus(final Context context, final String brandId, final String brandName, boolean focus, ItemFocusBinding binding) {
            if (!PrefsStore.isLoggedIn()) {
                // The cast needs getContext() to return an Activity context.
                LoginManager.INSTANCE.login((Activity) context);
                return;
            }

            if (NetworkUtils.isNetworkAvailable()) {
                // The event records the page, brand name and id, and which button was pressed,
                // chosen from the old state.
                CustomHitBuilder customHitBuilder = new CustomHitBuilder("ButtonClick");

                customHitBuilder.setProperty("pageName", "我的收藏页");
                customHitBuilder.setEventPage("我的收藏页");
                customHitBuilder.setProperty("brandName",brandName);
                customHitBuilder.setProperty("brandId",brandId);
                String btnName ;
                if (focus){
                    btnName = "取消关注品牌";
                } else {
                    btnName  = "关注品牌";
                }
                customHitBuilder.setProperty("btnName", btnName);
                AnalyticsTracker.INSTANCE.send(customHitBuilder);
                ApiClient apiClient = new ApiClient();
                // The old state picks the call: true sends cancelAttention, false sends
                // addAttention, each with the brand id as its only parameter.
                String path = focus ? "brand/cancelAttention" : "brand/addAttention";
                apiClient.request(true, path,
                        apiClient.asArray("brandId"), apiClient.asArray(brandId), null, false, false, 0, null);

                // The button is restyled right after the request is issued, to the new state,
                // which is the opposite of focus.
                if (!focus) {
                    binding.focusBtn.setText("已关注");
                    binding.focusBtn.setBackgroundResource(com.MIRIVO.sph.R.drawable.bg_focused_btn);
                    binding.focusBtn.setTextColor(Color.parseColor("#a2a2a2"));
                } else {
                    binding.focusBtn.setBackgroundColor(Color.parseColor("#222222"));
                    binding.focusBtn.setTextColor(Color.parseColor("#ffffff"));
                    binding.focusBtn.setText("关注");
                }

                // The broadcast carries the brand id and the new state as "1" for followed and "0"
                // for unfollowed; after an unfollow, focus is true and the value is "0".
                Intent intent = new Intent("com.MIRIVO.sph.action_focus");
                intent.putExtra("key_brand_id", brandId);
                intent.putExtra("key_focus_state", !focus ? "1" : "0");
                context.sendBroadcast(intent);
            } else {
                // Offline, the bean was not flipped in onFocusClick, so both item and button stay
                // in the old state.
                ToastUtils.showToastById(R.string.no_wlan_text, context);
            }
        }

        @Override
        public ItemFocusBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return ItemFocusBinding.inflate(inflater, parent, false);
        }
    }
}

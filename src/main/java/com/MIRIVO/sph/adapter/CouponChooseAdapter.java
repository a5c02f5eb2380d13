/*
 * Binds coupon items of type MyRedBagBean.RedBag into choose-list cards; the outer adapter holds
 * no logic and the nested provider does the binding. convert picks background and tag icon from
 * the coupon state, formats amount and validity dates, and shows an expandable limit description
 * when one exists. The arrow click flips the item's showDetail flag and hands the same item back
 * through setData, so the next convert call redraws the description and arrow for that position.
 */
package com.MIRIVO.sph.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.MyRedBagBean;
import com.MIRIVO.sph.databinding.ItemCouponChoose2Binding;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.garrolia.basekit.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CouponChooseAdapter extends com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter {

    public static class CouponChooseProvider extends QuickViewBindingItemBinder<MyRedBagBean.RedBag,ItemCouponChoose2Binding> {

        @Override
        public void convert(QuickViewBindingItemBinder.BinderVBHolder<ItemCouponChoose2Binding> holder, MyRedBagBean.RedBag redBag) {

            ItemCouponChoose2Binding binding = holder.getViewBinding();

            // State 1 takes the first colour and the normal tag icons; any other state takes the
            // split-line colour and the disabled icons.
            if(redBag.state == 1){
                binding.rlLeftRoot.setBackgroundColor(AppUtils.getColorById(R.color.b));
                setCouponTagIcon(binding.ivCouponTag,redBag.redBagType,true);
            }else{
                binding.rlLeftRoot.setBackgroundColor(AppUtils.getColorById(com.elravia.lib.chat.R.color.color_split_line_cccccc));
                setCouponTagIcon(binding.ivCouponTag,redBag.redBagType,false);
            }

            // The select mark is hidden for every item in this list.
            binding.ivSelect.setVisibility(View.GONE);

            binding.tvPrice.setText(com.MIRIVO.sph.util.AppUtils.formatNumber(redBag.money));
            binding.tvTitle.setText(redBag.redbagName);
            binding.tvDetail.setText(redBag.redbagConditionTitle);
            // Start and end are each reformatted to year.month.day; a value that does not parse is
            // shown as given.
            binding.tvTime.setText(formatDate(redBag.startTime)+" - "+formatDate(redBag.endTime));
            // Without a limit description the arrow's listener is removed too, so a recycled card
            // does not keep a handler from an earlier item.
            if(TextUtils.isEmpty(redBag.limitDesc)) {

                binding.ivArrow.setVisibility(View.INVISIBLE);
                binding.ivArrow.setOnClickListener(null);
                binding.tvInfoBottom.setVisibility(View.INVISIBLE);
                binding.tvDescHidden.setVisibility(View.GONE);


            }else{
                binding.ivArrow.setVisibility(View.VISIBLE);
                binding.tvInfoBottom.setVisibility(View.VISIBLE);
                // The adapter position is stored on the arrow so the one click handler can find
                // which item to toggle.
                binding.ivArrow.setTag(holder.getAdapterPosition());
                binding.ivArrow.setOnClickListener(v -> {
                    onArrowClick(v);
                });
                if(redBag.showDetail){
                    binding.tvDescHidden.setVisibility(View.VISIBLE);
                    binding.tvDescHidden.setText(redBag.limitDesc);
                    binding.ivArrow.setImageResource(com.MIRIVO.sph.R.drawable.coupon_choose_arrow_open);
                }else{
                    binding.tvDescHidden.setVisibility(View.GONE);
                    binding.ivArrow.setImageResource(com.MIRIVO.sph.R.drawable.coupon_choose_arrow_close);

                }
            }
        }

        private void onArrowClick(View v) {
            com.bytedance.applog.n.a.onClick(v);
            int pos = (int) v.getTag();
            // The cast needs the item at that position to be a RedBag; the bean is changed in
            // place and then set back at the same position to trigger the rebind.
            MyRedBagBean.RedBag redBag = (MyRedBagBean.RedBag) getAdapter().getItem(pos);
            redBag.showDetail = !redBag.showDetail;
            getAdapter().setData(pos, redBag);
        }

        private String formatDate(String date){
            try {
                // The source pattern yyyy-MM-dd HH:mm:ss is turned into yyyy.MM.dd; the catch
                // returns the input unchanged for any exception, such as a parse failure or a null
                // string.
                SimpleDateFormat formatSource = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                Date sourceDate = formatSource.parse(date);
                SimpleDateFormat formatTarget = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
                return formatTarget.format(sourceDate);
            }catch (Exception ex){
                return date;
            }

        }

        /**
         * Maps coupon type 0 to 4 to a tag drawable, in a normal and a disabled set; any other
         * value leaves the view's current image as it is.
         */
        private void setCouponTagIcon(ImageView ivCouponTag, int tagStatus,boolean isNormal) {
            if(isNormal){
                switch (tagStatus){
                    case 0:
                        ivCouponTag.setImageResource(com.MIRIVO.sph.R.drawable.bg_red_tag_normal);
                        break;
                    case 1:
                        ivCouponTag.setImageResource(com.MIRIVO.sph.R.drawable.bg_discount_tag_normal);
                        break;
                    case 2:
                        ivCouponTag.setImageResource(com.MIRIVO.sph.R.drawable.bg_exchange_tag_normal);
                        break;
                    case 3:
                        ivCouponTag.setImageResource(com.MIRIVO.sph.R.drawable.bg_shipping_tag_normal);
                        break;
                    case 4:
                        ivCouponTag.setImageResource(com.MIRIVO.sph.R.drawable.bg_manzeng_tag_normal);
                        break;
                }
            }else{
                switch (tagStatus){
                    case 0:
                        ivCouponTag.setImageResource(com.MIRIVO.sph.R.drawable.bg_red_tag_disable);
                        break;
                    case 1:
                        ivCouponTag.setImageResource(com.MIRIVO.sph.R.drawable.bg_discount_tag_disable);
                        break;
                    case 2:
                        ivCouponTag.setImageResource(com.MIRIVO.sph.R.drawable.bg_exchange_tag_disable);
                        break;
                    case 3:
                        ivCouponTag.setImageResource(com.MIRIVO.sph.R.drawable.bg_shipping_tag_disable);
                        break;
                    case 4:
                        ivCouponTag.setImageResource(com.MIRIVO.sph.R.drawable.bg_manzeng_tag_disable);
                        break;
                }
            }
        }
        @Override
        public ItemCouponChoose2Binding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return ItemCouponChoose2Binding.inflate(inflater, parent, false);
        }
    }

}

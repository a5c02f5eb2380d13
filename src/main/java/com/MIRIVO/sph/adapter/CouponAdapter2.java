/*
 * Shows the order's coupon choices in a RecyclerView and lets the user pick at most one: a
 * new-customer discount row, the real coupons, and a "use none" row. The constructor adds a
 * synthetic discount entry with bonusId "-1" at index 0. If the order already carries a bonus, the
 * constructor moves the matching coupon to index 1 and selects it. getItemCount and
 * getItemViewType map positions onto the list, adding a toggle row at position 2 once there are
 * three or more entries. While collapsed, only entries 0 and 1 are visible. Picking a coupon or
 * the unused row moves coupon money between the activity's totalConserve and totalC2C, keyed by
 * pbizType. selectedCoupon and selectedView hold the one selection that binding and both click
 * paths share.
 */
package com.MIRIVO.sph.adapter;

import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.udesk.R;

import com.MIRIVO.sph.bean.CouponListBeanV439;
import com.MIRIVO.sph.business.buy.order.bean.Bonus;
import com.MIRIVO.sph.coupon.view.CouponViewHolder;
import com.MIRIVO.sph.databinding.ItemCouponNewpriceInfoBinding;
import com.MIRIVO.sph.databinding.ItemCouponUnusedBinding;
import com.MIRIVO.sph.databinding.RecycleCouponItemBinding;
import com.MIRIVO.sph.ui.OrderCouponActivity;
import com.MIRIVO.sph.util.DecimalUtils;
import com.elravia.base.ext.ResourceExtKt;
import com.elravia.base.ext.SpanBuilder;
import com.elravia.base.ui.extensions.UiUtils;
import com.elravia.base.ui.extensions.ViewExtKt;
import com.elravia.base.util.AppUtils;

import java.util.ArrayList;

public class CouponAdapter2 extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * The three view types are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder.
     */
    private final int TYPE_COUPON = 0;
    private final int TYPE_TOGGLE = 1;
    private final int TYPE_UNUSED = 2;

    /**
     * Index 0 is always the synthetic discount entry, so the list is never empty.
     */
    private final ArrayList<CouponListBeanV439.Coupon> coupons;
    /**
     * Saving shown on the discount row, taken from the newPrice argument.
     */
    private final float amount;
    /**
     * Null means no coupon is chosen, which is the state in which the unused row shows as
     * selected.
     */
    private CouponListBeanV439.Coupon selectedCoupon;
    /**
     * When false and there are three or more entries, only entries 0 and 1 are shown above the
     * toggle row.
     */
    private boolean expanded;
    private final OrderCouponActivity activity;

    /**
     * The passed list is changed in place, and null is replaced by a new empty list. bonus must be
     * non-null because getBonusId is called on it without a check.
     */
    public CouponAdapter2(OrderCouponActivity activity, ArrayList<CouponListBeanV439.Coupon> list, float newPrice, Bonus bonus) {
        this.activity = activity;
        amount = newPrice;
        if (list == null) list = new ArrayList<>();
        // The synthetic entry stands for the new-customer discount; bonusId "-1" is how binding
        // and selection recognise it.
        CouponListBeanV439.Coupon newprice = new CouponListBeanV439.Coupon();
        newprice.bonusId = "-1";
        newprice.bonusMoney = String.valueOf(newPrice);
        list.add(0, newprice);
        // A placeholder coupon is built from the bonus, then replaced by the list entry with the
        // same bonusId. That entry is moved to index 1 so it stays visible while collapsed. For
        // example, a match at index 4 is removed and reinserted at 1, and the old entries 1 to 3
        // shift down by one. With no match, the placeholder stays selected without being in the
        // list.
        if (!TextUtils.isEmpty(bonus.getBonusId())) {
            selectedCoupon = new CouponListBeanV439.Coupon();
            selectedCoupon.bonusId = bonus.getBonusId();
            selectedCoupon.bonusMoney = bonus.getBonusMoney();
            for (int i = 0; i < list.size(); i++) {
                final CouponListBeanV439.Coupon coupon = list.get(i);
                if (isSelected(coupon)) {
                    selectedCoupon = coupon;
                    if (i != 1) {
                        list.remove(coupon);
                        list.add(1, coupon);
                    }
                    break;
                }
            }
        } else if(activity.useNewPrice){
            selectedCoupon = newprice;
        }
        this.coupons = list;
    }

    /**
     * The coupon is stored as the row's tag so clickListener can read it back. A selected row's
     * ivSelect becomes selectedView so a later click can clear it.
     */
    private void bindCouponItem(CouponViewHolder holder, CouponListBeanV439.Coupon coupon) {
        holder.showSelectedState();
        holder.itemView.setTag(coupon);
        holder.itemView.setOnClickListener(clickListener);
        final RecycleCouponItemBinding binding = holder.getItemBinding();
        if (isSelected(coupon)) {
            binding.ivSelect.setSelected(true);
            selectedView = binding.ivSelect;
        } else {
            binding.ivSelect.setSelected(false);
        }
        // The discount row gets fixed labels, centred 20sp text and the saving formatted from
        // amount. The minimum-amount and type badge views are hidden.
        if ("-1".equals(coupon.bonusId)) {
            binding.tvCouponMoney.setText("新人折扣");
            binding.tvCouponMoney.setGravity(Gravity.CENTER);
            binding.tvCouponMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            binding.tvCouponMinMoney.setVisibility(View.GONE);
            binding.tvTime.setText("");
            binding.tvCouponType.setVisibility(View.GONE);
            binding.tvTitle.setText(String.format("可节省¥%s", com.MIRIVO.sph.util.AppUtils.formatNumber(amount)));
            binding.tvShopName.setText("新人首单专享");
        } else {
            // The title joins bonusTypeName, brandName and bonusName with ", ", skipping empty
            // parts. For example, type "A", no brand and name "C" gives "A, C".
            final SpanBuilder builder = new SpanBuilder();
            if (!TextUtils.isEmpty(coupon.bonusTypeName)) {
                builder.append(coupon.bonusTypeName);
            }
            if (!TextUtils.isEmpty(coupon.brandName)) {
                if (!TextUtils.isEmpty(builder)) builder.append(", ");
                builder.append(coupon.brandName);
            }
            if (!TextUtils.isEmpty(coupon.bonusName)) {
                if (!TextUtils.isEmpty(builder)) builder.append(", ");
                builder.append(coupon.bonusName);
            }
            binding.tvTitle.setText(builder);
            // Without a start time the row shows a valid-days count; otherwise it shows a
            // start-to-end range.
            if (TextUtils.isEmpty(coupon.startTimeStr)) {
                binding.tvTime.setText(String.format("有效期%s天", coupon.validDays));
            } else {
                binding.tvTime.setText(String.format("%s至%s", coupon.startTimeStr, coupon.endTimeStr));
            }
            binding.tvCouponType.setText(coupon.modeName());
            // Coupons whose modeName is "平台" get a filled red badge with white text; the rest use
            // the default badge and red text.
            int bg = R.drawable.bg_coupon_used;
            int color = R.color.color_fb5f5c;
            if ("平台".equals(coupon.modeName())) {
                bg = R.drawable.round_fb5f5c_corner_3dp;
                color = R.color.white;
            }
            binding.tvCouponType.setBackgroundDrawable(ResourceExtKt.getDrawableCompat(bg));
            binding.tvCouponType.setTextColor(ResourceExtKt.getColorCompat(color));
            // The currency sign is sized at 15dp and the formatted amount at 25dp within one
            // spanned string.
            binding.tvCouponMoney.setText(new SpanBuilder("¥", new AbsoluteSizeSpan(UiUtils.dpToPx(15)))
                    .appendSpan(com.MIRIVO.sph.util.AppUtils.formatMoneyString(coupon.bonusMoney), new AbsoluteSizeSpan(UiUtils.dpToPx(25))));
            binding.tvCouponMoney.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            binding.tvCouponMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            // The minimum-amount line is shown only when couponFlag has text.
            ViewExtKt.setVisible(binding.tvCouponMinMoney, !TextUtils.isEmpty(coupon.couponFlag));
            if (!TextUtils.isEmpty(coupon.couponFlag)) {
                binding.tvCouponMinMoney.setText(coupon.couponFlag);
            }
            binding.tvShopName.setText(coupon.merchantName);

            // Visibility is set in both branches because row views are reused across coupons.
            if (!TextUtils.isEmpty(coupon.useExplain)) {
                binding.tvUseExplain.setVisibility(View.VISIBLE);
                binding.tvUseExplain.setText(coupon.useExplain);
            } else {
                binding.tvUseExplain.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Coupons match either by equals or by equal bonusId, which lets the placeholder built from a
     * Bonus match the list entry. Any set selectedCoupon needs a non-null bonusId for this
     * comparison.
     */
    private boolean isSelected(CouponListBeanV439.Coupon coupon) {
        return coupon.equals(selectedCoupon) || (selectedCoupon != null && selectedCoupon.bonusId.equals(coupon.bonusId));
    }

    /**
     * The view last marked selected: a coupon's ivSelect, a clicked coupon row, or the unused row.
     */
    private View selectedView;
    /**
     * Handles a click on a coupon row, identified by the coupon stored in the row's tag.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            com.bytedance.applog.n.a.onClick(v);
            final CouponListBeanV439.Coupon clicked = (CouponListBeanV439.Coupon) v.getTag();
            // Clicking the coupon that is already selected does nothing.
            if (clicked.equals(selectedCoupon)) return;
            // The selection only changes inside the callback, after the activity has checked the
            // coupon.
            activity.checkCoupon(clicked, new OrderCouponActivity.LeftTimeCallback() {
                @Override
                public void onLeftTime(final String leftTime) {
                    // With nothing selected, only the clicked coupon's money is subtracted from
                    // the total for its pbizType: 1 is totalConserve, anything else is totalC2C.
                    if (selectedCoupon == null) {
                        if (clicked.pbizType == 1) {
                            activity.totalConserve = DecimalUtils.subtract(activity.totalConserve, clicked.bonusMoney);
                        } else {
                            activity.totalC2C = DecimalUtils.subtract(activity.totalC2C, clicked.bonusMoney);
                        }
                    } else {
                        // The old coupon's money is added back before the new one is subtracted.
                        // For example, old 10 with pbizType 1 and new 20 with pbizType 2 give
                        // totalConserve +10 and totalC2C −20.
                        if (selectedCoupon.pbizType == 1) {
                            activity.totalConserve = DecimalUtils.add(activity.totalConserve, selectedCoupon.bonusMoney);
                        } else {
                            activity.totalC2C = DecimalUtils.add(activity.totalC2C, selectedCoupon.bonusMoney);
                        }
                        if (clicked.pbizType == 1) {
                            activity.totalConserve = DecimalUtils.subtract(activity.totalConserve, clicked.bonusMoney);
                        } else {
                            activity.totalC2C = DecimalUtils.subtract(activity.totalC2C, clicked.bonusMoney);
                        }
                    }
                    // The new row is marked before the old selectedView is cleared, and leftTime
                    // from the check is stored on the chosen coupon.
                    v.setSelected(true);
                    selectedCoupon = clicked;
                    selectedCoupon.leftTime = leftTime;
                    if (selectedView != null) selectedView.setSelected(false);
                    selectedView = v;
                }
            });
        }
    };

    /**
     * Sets the fixed "no discount" text and shows the new-price info section inside the same root
     * view. unusedView is the click target that onClick recognises by its fl_coupon_unused id.
     */
    private static class UnusedCouponHolder extends RecyclerView.ViewHolder {
        ItemCouponUnusedBinding binding;
        View unusedView;

        UnusedCouponHolder(ItemCouponUnusedBinding binding) {
            super(binding.getRoot());
            binding.tvInfo.setText("不使用新人福利和平台优惠券");
            this.binding = binding;
            ItemCouponNewpriceInfoBinding infoBinding = ItemCouponNewpriceInfoBinding.bind(binding.getRoot());
            infoBinding.llNewsPriceInfo.setVisibility(View.VISIBLE);
            unusedView = binding.flCouponUnused;
        }
    }

    /**
     * The arrow points up while expanded and down while collapsed.
     */
    private void refreshToggleIcon(View v) {
        TextView tv = v.findViewById(R.id.tv_toggle);
        if (expanded) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coupon_arrow_up, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_coupon_arrow_down, 0);
        }
    }

    /**
     * Returns a new list on each call, holding either the single selected coupon or nothing.
     */
    public ArrayList<CouponListBeanV439.Coupon> getSelectedCoupons() {
        if (selectedCoupon != null) {
            final ArrayList<CouponListBeanV439.Coupon> coupons = new ArrayList<>(1);
            coupons.add(selectedCoupon);
            return coupons;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * One entry gives 2 rows and two entries give 3 rows, with no toggle in either case. Five
     * entries give 4 rows collapsed and 7 rows expanded.
     */
    @Override
    public int getItemCount() {
        if (coupons.size() < 3) return coupons.size() + 1;
        return expanded ? coupons.size() + 2 : 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_COUPON;

        if (coupons.size() == 1) {
            if (position == 1) return TYPE_UNUSED;
        } else if (coupons.size() == 2) {
            if (position == 2) return TYPE_UNUSED;
        } else {
            if (expanded) {
                if (position == 2) {
                    return TYPE_TOGGLE;
                } else if (position == coupons.size() + 1) {
                    return TYPE_UNUSED;
                }
            } else {
                if (position == 2) {
                    return TYPE_TOGGLE;
                } else if (position == 3) {
                    return TYPE_UNUSED;
                }
            }
        }
        return TYPE_COUPON;
    }

    /**
     * The toggle type and any unknown type both get a plain holder around the toggle layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_COUPON:
                return new CouponViewHolder(RecycleCouponItemBinding.inflate(LayoutInflater.from(parent.getContext())));
            case TYPE_UNUSED:
                return new UnusedCouponHolder(ItemCouponUnusedBinding.inflate(LayoutInflater.from(parent.getContext())));
            case TYPE_TOGGLE:
            default:
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.view_toggle_more, parent, false)) {
                };
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again from the position, so the holder casts below depend on
        // getItemViewType.
        final int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_COUPON:
                // rows after the toggle row are shifted by one
                bindCouponItem((CouponViewHolder) holder, position <= 2 ? coupons.get(position) : coupons.get(position - 1));
                break;
            case TYPE_UNUSED:
                // The unused row is shown as selected exactly when no coupon is chosen, and it
                // then becomes selectedView.
                if (selectedCoupon == null) {
                    ((UnusedCouponHolder) holder).unusedView.setSelected(true);
                    selectedView = ((UnusedCouponHolder) holder).unusedView;
                } else {
                    ((UnusedCouponHolder) holder).unusedView.setSelected(false);
                }

                // The cast assumes the row's parent is a LinearLayout. Width is set to the full
                // screen width and height to 65dp.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ((UnusedCouponHolder) holder).binding.flCouponUnused.getLayoutParams();
                layoutParams.width = AppUtils.instance.getScreenWidth();
                layoutParams.height = UiUtils.dpToPx(65);
                ((UnusedCouponHolder) holder).binding.flCouponUnused.setLayoutParams(layoutParams);
                ((UnusedCouponHolder) holder).binding.getRoot().setVisibility(View.VISIBLE);
                ((UnusedCouponHolder) holder).unusedView.setOnClickListener(this);
                break;
            case TYPE_TOGGLE:
                // The toggle row shares the adapter's own onClick, which treats any id other than
                // fl_coupon_unused as a toggle.
                holder.itemView.setOnClickListener(this);
                refreshToggleIcon(holder.itemView);
                break;
        }
    }

    /**
     * Handles both the toggle row and the unused row, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        com.bytedance.applog.n.a.onClick(v);
        // Toggling flips expanded, updates the arrow and rebinds everything, because the row count
        // changes.
        if (v.getId() != R.id.fl_coupon_unused) {
            expanded = !expanded;
            refreshToggleIcon(v);
            notifyDataSetChanged();
        } else {
            // A second click on the already selected unused row does nothing. Otherwise the
            // previous coupon's money is returned to its pbizType total, the selection is cleared,
            // and the old view is unmarked.
            if (!v.isSelected()) {
                v.setSelected(true);
                if (selectedCoupon != null) {
                    if (selectedCoupon.pbizType == 1) {
                        activity.totalConserve = DecimalUtils.add(activity.totalConserve, selectedCoupon.bonusMoney);
                    } else {
                        activity.totalC2C = DecimalUtils.add(activity.totalC2C, selectedCoupon.bonusMoney);
                    }
                }

                selectedCoupon = null;
                if (selectedView != null && selectedView != v) selectedView.setSelected(false);
                selectedView = v;
            }
        }
    }
}

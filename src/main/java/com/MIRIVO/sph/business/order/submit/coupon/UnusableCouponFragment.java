/*
 * Lists the coupons that cannot be used for the order, with expired coupons hidden behind a toggle
 * row. Both lists arrive through arguments and are read in onCreate. initView shows a "none" label
 * when the unusable list is empty; otherwise it hides the bottom button and attaches the inner
 * adapter. The adapter places the unusable coupons first, then one footer row at index
 * unavailableCount, then the expired coupons while expanded. Tapping the footer flips expanded and
 * reports the inserted or removed range. Expired coupons are reachable only when at least one
 * unusable coupon exists, because an empty unusable list takes the label branch.
 */
package com.MIRIVO.sph.business.order.submit.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.bean.CouponListBeanV439;
import com.MIRIVO.sph.coupon.view.CouponViewHolder;
import com.MIRIVO.sph.databinding.RecycleCouponItemBinding;
import com.MIRIVO.sph.fragment.BaseFragment;
import com.elravia.base.ext.ResourceExtKt;
import com.elravia.base.ext.SpanBuilder;
import com.elravia.base.ui.extensions.UiUtils;
import com.elravia.base.ui.extensions.ViewExtKt;
import com.elravia.base.ui.widget.recycler.layoutmanager.XsLinearLayoutManager;
import com.garrolia.basekit.utils.AppUtils;

import java.util.ArrayList;

public class UnusableCouponFragment extends BaseFragment {

    /**
     * Stays null when the fragment has no arguments; initView treats null like an empty list.
     */
    private ArrayList<CouponListBeanV439.Coupon> unavailableCoupons;
    private ArrayList<CouponListBeanV439.Coupon> expiredCoupons;

    public static UnusableCouponFragment newInstance(ArrayList<CouponListBeanV439.Coupon> unavailableCoupons,
                                                     ArrayList<CouponListBeanV439.Coupon> expiredCoupons) {
        UnusableCouponFragment fragment = new UnusableCouponFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("unavailableRedPacketList",unavailableCoupons);
        args.putParcelableArrayList("expiredRedPacketList",expiredCoupons);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments!=null){
            unavailableCoupons = arguments.getParcelableArrayList("unavailableRedPacketList");
            expiredCoupons = arguments.getParcelableArrayList("expiredRedPacketList");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView() {
        if (AppUtils.isCollectionEmpty(unavailableCoupons)) {
            TextView tvNCoupon = (TextView) findView(R.id.tv_none_coupon);
            tvNCoupon.setText("无不可用优惠券");
            tvNCoupon.setVisibility(View.VISIBLE);
        } else {
            // The list is read-only, so the confirm button is hidden.
            findView(R.id.tv_info).setVisibility(View.GONE);
            RecyclerView rvList = (RecyclerView) findView(R.id.rv_coupon);
            rvList.setLayoutManager(new XsLinearLayoutManager(getContext()));
            CouponAdapter adapter = new CouponAdapter(unavailableCoupons, expiredCoupons);
            rvList.setAdapter(adapter);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Positions run 0..unavailableCount-1 for unusable coupons, unavailableCount for the footer,
     * and the expired coupons after it while expanded.
     */
    private static class CouponAdapter extends RecyclerView.Adapter implements View.OnClickListener {

        private final ArrayList<CouponListBeanV439.Coupon> unavailableList;
        private final ArrayList<CouponListBeanV439.Coupon> expiredList;
        /**
         * Captured once at construction; all position arithmetic depends on it, so the unusable
         * list must not change size afterwards.
         */
        private final int unavailableCount;
        private boolean expanded;
        /**
         * View type 1 is a coupon row and 0 is the footer.
         */
        private int itemType = 1;
        private int footerType = 0;

        private CouponAdapter(ArrayList<CouponListBeanV439.Coupon> unavailableList,
                              ArrayList<CouponListBeanV439.Coupon> expiredList) {
            this.unavailableList = unavailableList;
            this.expiredList = expiredList;
            this.unavailableCount = unavailableList.size();
        }

        /**
         * Example with 3 unusable and 2 expired: collapsed gives 3+1=4 rows and expanded gives
         * 3+2+1=6. With no expired coupons there is no footer, so the count is 3.
         */
        @Override
        public int getItemCount() {
            if (AppUtils.isCollectionEmpty(expiredList)) {
                return unavailableCount;
            }
            if (expanded) {
                return unavailableCount + expiredList.size() + 1;
            }
            return unavailableCount + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // With an empty expired list the count equals unavailableCount, so this position never
            // exists and no footer is created.
            if (position == unavailableCount) {
                return footerType;
            }
            return itemType;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if(getItemViewType(position) == footerType){
                // Rebinding restores the arrow and bottom padding that match expanded, the same
                // values onClick sets directly.
                if (expanded) {
                    ((TextView) holder.itemView)
                            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.iv_expand_up, 0);
                    holder.itemView.setPadding(AppUtils.dpToPx(24), AppUtils.dpToPx(20), 0, AppUtils.dpToPx(4));
                } else {
                    ((TextView) holder.itemView)
                            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.iv_expand_down, 0);
                    holder.itemView.setPadding(AppUtils.dpToPx(24), AppUtils.dpToPx(20), 0, AppUtils.dpToPx(12));
                }
            }else if(getItemViewType(position)==itemType){
                CouponListBeanV439.Coupon couponData;
                // Expired rows skip the footer. With 3 unusable coupons, position 4 maps to
                // expired index 4-1-3=0.
                if (position < unavailableList.size()) {
                    couponData = unavailableList.get(position);
                } else {
                    couponData = expiredList.get(position - 1 - unavailableList.size());
                }
                bindCoupon((CouponViewHolder) holder,couponData);
            }
        }

        /**
         * Fills a row without the selection mark. The title joins bonusTypeName and brandName with
         * a comma only when both are present.
         */
        public void bindCoupon(CouponViewHolder holder, CouponListBeanV439.Coupon couponData) {
            holder.showCouponStyle();
            RecycleCouponItemBinding ivd = holder.getItemBinding();
            ivd.ivSelect.setVisibility(View.GONE);
            SpanBuilder spanBuilder = new SpanBuilder();
            if (!TextUtils.isEmpty(couponData.bonusTypeName)) {
                spanBuilder.append(couponData.bonusTypeName);
            }
            if (!TextUtils.isEmpty(couponData.brandName)) {
                if (!TextUtils.isEmpty(spanBuilder)) {
                    spanBuilder.append(",");
                }
                spanBuilder.append(couponData.brandName);
            }
            ivd.tvTitle.setText(spanBuilder);
            ivd.tvCouponType.setText(couponData.modeName());
            // Every row starts with the grey tag style; only a modeName equal to "平台" switches to
            // the highlighted style.
            ivd.tvCouponType.setBackgroundResource(R.drawable.bg_red_1dp_f0f0f0);
            ivd.tvCouponType.setTextColor(ResourceExtKt.getColorCompat(cn.udesk.R.color.color_c0c0c0));
            if(couponData.modeName().equals("平台")){
                ivd.tvCouponType.setBackgroundResource(R.drawable.bg_1dp_ffe9ea);
                ivd.tvCouponType.setTextColor(ResourceExtKt.getColorCompat(R.color.color_price));
            }
            // The currency sign is drawn at 15dp and the amount at 25dp.
            SpanBuilder span = new SpanBuilder("¥", new AbsoluteSizeSpan(UiUtils.dpToPx(15)));
            span.appendSpan(com.MIRIVO.sph.util.AppUtils.formatNumberString(couponData.bonusMoney),new AbsoluteSizeSpan(UiUtils.dpToPx(25)));
            ivd.tvCouponMoney.setText(span);
            // The minimum-amount line shows only when couponFlag is non-empty.
            ViewExtKt.setVisible(ivd.tvCouponMinMoney, !TextUtils.isEmpty(couponData.couponFlag));
            if (!TextUtils.isEmpty(couponData.couponFlag)) {
                ivd.tvCouponMinMoney.setText(couponData.couponFlag);
            }
            ivd.tvShopName.setText(couponData.merchantName);
            // A date range needs both dates. Otherwise the row shows the validDays form.
            if(!TextUtils.isEmpty(couponData.startTimeStr) && !TextUtils.isEmpty(couponData.endTimeStr)){
                ivd.tvTime.setText(String.format("%s至%s", couponData.startTimeStr, couponData.endTimeStr));
            }else{
                ivd.tvTime.setText(String.format("有效期%s天", couponData.validDays));
            }
            holder.bindUseExplain(couponData.useExplain);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The item type inflates a coupon row. Any other type builds the footer TextView in
            // code, with this adapter as its click listener.
            if (viewType == itemType) {
                return new CouponViewHolder(RecycleCouponItemBinding.inflate(LayoutInflater.from(parent.getContext())));
            } else {
                TextView tv = new TextView(parent.getContext());
                tv.setTextColor(AppUtils.getColorById(cn.udesk.R.color.color_a2a2a2));
                tv.setText("查看过期券");
                tv.setCompoundDrawablePadding(AppUtils.dpToPx(8));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv.setOnClickListener(this);
                return new FooterViewHolder(tv);
            }
        }

        /**
         * Updates the footer view directly and reports only the expired block, which starts just
         * after the footer. With 3 unusable and 2 expired, expanding inserts positions 4 and 5.
         */
        @Override
        public void onClick(View v) {
            com.bytedance.applog.n.a.onClick(v);
            expanded = !expanded;
            if (expanded) {
                ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.iv_expand_up, 0);
                v.setPadding(AppUtils.dpToPx(24), AppUtils.dpToPx(20), 0, AppUtils.dpToPx(4));
                notifyItemRangeInserted(unavailableCount + 1, expiredList.size());
            } else {
                ((TextView) v).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.iv_expand_down, 0);
                v.setPadding(AppUtils.dpToPx(24), AppUtils.dpToPx(20), 0, AppUtils.dpToPx(12));
                notifyItemRangeRemoved(unavailableCount + 1, expiredList.size());
            }
        }

        private static class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}

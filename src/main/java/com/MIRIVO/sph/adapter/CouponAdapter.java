/*
 * Renders coupon rows through the nested CouponItemProvider binder, which fills a CouponViewHolder
 * from one QuanBean.BonusBean. The type passed at construction changes the title text and what an
 * active coupon does when tapped. A state of 1 picks the active colours and either a go-shop
 * button or a row click. Any other state uses the holder's coupon style with no row click. Coupons
 * whose mode name is "平台" get their own badge colours and always show the go-shop button when
 * active.
 */
package com.MIRIVO.sph.adapter;

import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.udesk.R;

import com.MIRIVO.sph.bean.QuanBean;
import com.MIRIVO.sph.business.seller.main.SellerMainActivity;
import com.MIRIVO.sph.databinding.RecycleCouponItemBinding;
import com.MIRIVO.sph.coupon.view.CouponViewHolder;
import com.elravia.base.ext.ResourceExtKt;
import com.elravia.base.ext.SpanBuilder;
import com.elravia.base.ui.extensions.UiUtils;
import com.elravia.base.ui.extensions.ViewExtKt;
import com.elravia.base.ui.widget.recycler.adapter.RecyclerAdapter;
import com.chad.library.adapter.base.binder.BaseItemBinder;

public class CouponAdapter extends RecyclerAdapter {

	public static final class CouponItemProvider extends BaseItemBinder<QuanBean.BonusBean, CouponViewHolder> {

		/**
		 * When 1, the bonus name is left out of the title, and active non-"平台" coupons open the
		 * seller page on row tap.
		 */
		private int type;

		public CouponItemProvider(int type) {
			this.type = type;
		}

		@Override
		public void convert(CouponViewHolder helper, QuanBean.BonusBean data) {
			RecycleCouponItemBinding binding = helper.getItemBinding();
			binding.ivSelect.setVisibility(View.GONE);

			// Joins the non-empty parts with commas, adding a comma only once the builder already
			// has text. A type name A, an empty brand and a bonus name C give "A,C".
			SpanBuilder spanBuilder = new SpanBuilder();
			if (!TextUtils.isEmpty(data.bonusTypeName)) {
				spanBuilder.append(data.bonusTypeName);
			}
			if (!TextUtils.isEmpty(data.brandName)) {
				if (!TextUtils.isEmpty(spanBuilder))
					spanBuilder.append(",");
				spanBuilder.append(data.brandName);
			}
			if (!TextUtils.isEmpty(data.getBonusName()) && type!=1) {
				if (!TextUtils.isEmpty(spanBuilder))
					spanBuilder.append(",");
				spanBuilder.append(data.getBonusName());
			}
			binding.tvTitle.setText(spanBuilder);
			// With no start time the row shows a validity length in days; otherwise it shows the
			// start-to-end range.
			if (TextUtils.isEmpty(data.startTimeStr)) {
				binding.tvTime.setText(String.format("有效期%s天", data.validDays));
			} else {
				binding.tvTime.setText(String.format("%s至%s", data.startTimeStr, data.endTimeStr));
			}
			binding.tvCouponType.setText(data.modeName());
			// State 1 takes the used background with red text, and other states take a grey text
			// colour. The "平台" mode then replaces both with its own backgrounds and white text.
			int colorBg = data.getState() == 1 ? R.drawable.bg_coupon_used : R.drawable.round_fbf1f1_corner_3dp;
			int textColor = data.getState() == 1 ? R.color.color_fb5f5c : R.color.color_c0c0c0;
			if ("平台".equals(data.modeName())) {
				colorBg = data.getState() == 1 ? R.drawable.round_fb5f5c_corner_3dp : R.drawable.btn_333333_10px;
				textColor = R.color.white;
			}
			binding.tvCouponType.setBackgroundDrawable(ResourceExtKt.getDrawableCompat(colorBg));
			binding.tvCouponType.setTextColor(ResourceExtKt.getColorCompat(textColor));

			// The currency sign is drawn at 15dp and the formatted amount at 25dp.
			binding.tvCouponMoney.setText(
					new SpanBuilder("¥", new AbsoluteSizeSpan(UiUtils.dpToPx(15)))
							.appendSpan(com.MIRIVO.sph.util.AppUtils.formatMoneyString(data.bonusMoney), new AbsoluteSizeSpan(UiUtils.dpToPx(25)))
			);
			// The minimum-spend label is shown only when couponFlag has text.
			ViewExtKt.setVisible(binding.tvCouponMinMoney, !TextUtils.isEmpty(data.couponFlag));
			if (!TextUtils.isEmpty(data.couponFlag)) {
				binding.tvCouponMinMoney.setText(data.couponFlag);
			}
			binding.tvShopName.setText(data.merchantName);
			helper.bindUseExplain(data.useExplain);

			if (data.getState() == 1) {
				// Platform coupons, or any coupon when type is not 1, show the button and clear
				// the row click left by a recycled holder.
				if ("平台".equals(data.modeName()) || type != 1) {
					helper.showGoShopButton();
					helper.itemView.setOnClickListener(null);
				} else {
					helper.hideGoShopButton();
					helper.itemView.setOnClickListener(v -> {
						// Passes the clicked view to the click-tracking call before opening the
						// merchant's page.
						com.bytedance.applog.n.a.onClick(v);
						SellerMainActivity.launchFromContext(v.getContext(), data.getMerchantId());
					});
				}
			} else {
				// Non-active coupons drop any row click listener the recycled holder had.
				helper.showCouponStyle();
				helper.itemView.setOnClickListener(null);
			}
		}

		@Override
		public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// The row layout is inflated without a parent view.
			return new CouponViewHolder(RecycleCouponItemBinding.inflate(LayoutInflater.from(parent.getContext())));
		}
	}
}

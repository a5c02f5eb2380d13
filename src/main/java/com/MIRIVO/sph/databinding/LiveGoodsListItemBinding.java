/*
 * Binds one row of the live goods list, a RelativeLayout root, to fifteen typed children: nine
 * TextViews, two ImageViews, two LinearLayouts, a FrameLayout and a CouponCountDownView. inflate
 * builds R.layout.live_goods_list_item and hands it to bind, which must find every child before
 * the private constructor stores them. A row missing any one view makes bind throw instead of
 * returning a partial binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

import com.MIRIVO.sph.business.common.ui.widget.CouponCountDownView;

public final class LiveGoodsListItemBinding implements ViewBinding {
    public final TextView btnBuy;
    /**
     * The only app-specific widget type in this binding. A different view class at
     * coupon_count_down_view fails the cast in bind.
     */
    public final CouponCountDownView couponCountDownView;
    public final TextView explainBtn;
    public final FrameLayout flGoodsPic;
    public final ImageView ivGoodsPic;
    public final ImageView ivLiving;
    public final LinearLayout llLiving;
    public final LinearLayout llNumber;
    /**
     * Not public; getRoot returns it typed as RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final TextView tvGoodsBuyingNum;
    public final TextView tvGoodsCode;
    public final TextView tvGoodsName;
    public final TextView tvGoodsPrice;
    public final TextView tvGoodsState;
    public final TextView tvGoodsSubName;
    public final TextView tvLiveingTxt;

    /**
     * Receives only views that bind already checked for null. Because the constructor is private,
     * bind, called directly or through inflate, is the only way to obtain an instance.
     */
    private LiveGoodsListItemBinding(RelativeLayout rootView, TextView btnBuy, CouponCountDownView couponCountDownView, TextView explainBtn, FrameLayout flGoodsPic, ImageView ivGoodsPic, ImageView ivLiving, LinearLayout llLiving, LinearLayout llNumber, TextView tvGoodsBuyingNum, TextView tvGoodsCode, TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsState, TextView tvGoodsSubName, TextView tvLiveingTxt) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.couponCountDownView = couponCountDownView;
        this.explainBtn = explainBtn;
        this.flGoodsPic = flGoodsPic;
        this.ivGoodsPic = ivGoodsPic;
        this.ivLiving = ivLiving;
        this.llLiving = llLiving;
        this.llNumber = llNumber;
        this.tvGoodsBuyingNum = tvGoodsBuyingNum;
        this.tvGoodsCode = tvGoodsCode;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsState = tvGoodsState;
        this.tvGoodsSubName = tvGoodsSubName;
        this.tvLiveingTxt = tvLiveingTxt;
    }

    /**
     * Fifteen lookups run strictly in the order the fields are declared, each nested inside the
     * previous null check. Success costs fifteen tree searches from the row root, and failure
     * stops at the first missing ID. Reordering the lookups changes which ID is reported when
     * several are missing: with both iv_living and ll_number absent, the current order reports
     * iv_living.
     */
    public static LiveGoodsListItemBinding bind(View view) {
        int id = R.id.btn_buy;
        TextView btnBuy = (TextView) view.findViewById(R.id.btn_buy);
        if (btnBuy != null) {
            id = R.id.coupon_count_down_view;
            CouponCountDownView couponCountDownView = (CouponCountDownView) view.findViewById(R.id.coupon_count_down_view);
            if (couponCountDownView != null) {
                id = R.id.explain_btn;
                TextView explainBtn = (TextView) view.findViewById(R.id.explain_btn);
                if (explainBtn != null) {
                    id = R.id.fl_goods_pic;
                    FrameLayout flGoodsPic = (FrameLayout) view.findViewById(R.id.fl_goods_pic);
                    if (flGoodsPic != null) {
                        id = R.id.iv_goods_pic;
                        ImageView ivGoodsPic = (ImageView) view.findViewById(R.id.iv_goods_pic);
                        if (ivGoodsPic != null) {
                            id = R.id.iv_living;
                            ImageView ivLiving = (ImageView) view.findViewById(R.id.iv_living);
                            if (ivLiving != null) {
                                id = R.id.ll_living;
                                LinearLayout llLiving = (LinearLayout) view.findViewById(R.id.ll_living);
                                if (llLiving != null) {
                                    id = R.id.ll_number;
                                    LinearLayout llNumber = (LinearLayout) view.findViewById(R.id.ll_number);
                                    if (llNumber != null) {
                                        id = R.id.tv_goods_buying_num;
                                        TextView tvGoodsBuyingNum = (TextView) view.findViewById(R.id.tv_goods_buying_num);
                                        if (tvGoodsBuyingNum != null) {
                                            id = R.id.tv_goods_code;
                                            TextView tvGoodsCode = (TextView) view.findViewById(R.id.tv_goods_code);
                                            if (tvGoodsCode != null) {
                                                id = R.id.tv_goods_name;
                                                TextView tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
                                                if (tvGoodsName != null) {
                                                    id = R.id.tv_goods_price;
                                                    TextView tvGoodsPrice = (TextView) view.findViewById(R.id.tv_goods_price);
                                                    if (tvGoodsPrice != null) {
                                                        id = R.id.tv_goods_state;
                                                        TextView tvGoodsState = (TextView) view.findViewById(R.id.tv_goods_state);
                                                        if (tvGoodsState != null) {
                                                            id = R.id.tv_goods_sub_name;
                                                            TextView tvGoodsSubName = (TextView) view.findViewById(R.id.tv_goods_sub_name);
                                                            if (tvGoodsSubName != null) {
                                                                id = R.id.tv_liveing_txt;
                                                                TextView tvLiveingTxt = (TextView) view.findViewById(R.id.tv_liveing_txt);
                                                                if (tvLiveingTxt != null) {
                                                                    // The root is cast to RelativeLayout only here,
                                                                    // after every child was found. A wrong root type
                                                                    // therefore surfaces as ClassCastException and never
                                                                    // as the missing-view message.
                                                                    return new LiveGoodsListItemBinding((RelativeLayout) view, btnBuy, couponCountDownView, explainBtn, flGoodsPic, ivGoodsPic, ivLiving, llLiving, llNumber, tvGoodsBuyingNum, tvGoodsCode, tvGoodsName, tvGoodsPrice, tvGoodsState, tvGoodsSubName, tvLiveingTxt);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of whichever check failed, with id naming that view. For example,
        // it is R.id.tv_goods_price when the eleven lookups before it succeeded.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LiveGoodsListItemBinding inflate(LayoutInflater layoutInflater) {
        // Shortcut for inflating without a parent. The returned root is detached and has no layout
        // parameters generated from a container.
        return inflate(layoutInflater, null, false);
    }

    public static LiveGoodsListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching lets the row take the parent's layout
        // parameter type. When attachToParent is true, the row is then added with addView, which
        // requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.live_goods_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received. The binding keeps no reference to
        // the inflater or the parent.
        return this.rootView;
    }
}

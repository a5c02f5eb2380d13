/*
 * Holds typed references to the seventeen child views of the goods_detail_price_view_group_layout
 * layout so callers can reach them without doing their own lookups. There are two ways to get a
 * binding: inflate loads the layout and passes its root to bind, or a caller passes an already
 * inflated root straight to bind. bind finds each required child by id, and the private
 * constructor only stores what bind found, so every public field of a returned binding is
 * non-null. getRoot returns the same view that bind was given, typed as LinearLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.mitevia.xsview.MidBoldTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. A new inflation needs a new binding.
 */
public final class GoodsDetailPriceViewGroupLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout. If the layout's root is some other type, bind
     * throws ClassCastException before the constructor runs.
     */
    private final LinearLayout rootView;

    public final LinearLayout appointmentLayout;

    public final TextView appointmentTv;

    public final AppCompatTextView countDownTv;

    public final AppCompatTextView couponFunTv;

    public final RelativeLayout couponLayout;

    public final LinearLayout couponTypeLayout;

    public final RelativeLayout discountLayout;

    public final AppCompatTextView discountTagTv;

    public final AppCompatTextView discountTv;

    public final TextView liveTimeTv;

    public final LinearLayout llCouponsDetail;

    public final AppCompatTextView sizeTv;

    public final AppCompatTextView specialTagTV;

    public final MidBoldTextView tvGoodsDesc;

    public final AppCompatTextView tvGoodsPrice;

    public final AppCompatTextView tvGoodsStateSize;

    public final AppCompatTextView tvMarketPrice;

    /**
     * Private, so bind is the single way to get an instance. bind passes each view only after
     * checking it for null, which is what lets callers use the public fields without null checks.
     */
    private GoodsDetailPriceViewGroupLayoutBinding(LinearLayout rootView,
                                                   LinearLayout appointmentLayout, TextView appointmentTv, AppCompatTextView countDownTv,
                                                   AppCompatTextView couponFunTv, RelativeLayout couponLayout, LinearLayout couponTypeLayout,
                                                   RelativeLayout discountLayout, AppCompatTextView discountTagTv, AppCompatTextView discountTv,
                                                   TextView liveTimeTv, LinearLayout llCouponsDetail, AppCompatTextView sizeTv,
                                                   AppCompatTextView specialTagTV, MidBoldTextView tvGoodsDesc, AppCompatTextView tvGoodsPrice,
                                                   AppCompatTextView tvGoodsStateSize, AppCompatTextView tvMarketPrice) {
        this.rootView = rootView;
        this.appointmentLayout = appointmentLayout;
        this.appointmentTv = appointmentTv;
        this.countDownTv = countDownTv;
        this.couponFunTv = couponFunTv;
        this.couponLayout = couponLayout;
        this.couponTypeLayout = couponTypeLayout;
        this.discountLayout = discountLayout;
        this.discountTagTv = discountTagTv;
        this.discountTv = discountTv;
        this.liveTimeTv = liveTimeTv;
        this.llCouponsDetail = llCouponsDetail;
        this.sizeTv = sizeTv;
        this.specialTagTV = specialTagTV;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsStateSize = tvGoodsStateSize;
        this.tvMarketPrice = tvMarketPrice;
    }

    /**
     * Looks up the seventeen children one at a time with findViewById, which checks the root
     * itself and all of its descendants. Each null check is nested inside the previous one. The
     * first lookup that returns null ends the chain and falls through to the throw. Because id is
     * reassigned just before each lookup, it still holds that view's id at that point. For
     * example, if every view up to tv_goods_price is found but tv_goods_state_size is absent, id
     * equals R.id.tv_goods_state_size when the exception is built.
     */
    public static GoodsDetailPriceViewGroupLayoutBinding bind(View view) {
        // Set to the first id so the throw has a value even when the very first lookup fails.
        int id = R.id.appointment_layout;
        // Each cast assumes the layout declares this view with the matching class. A view of a
        // different class fails with ClassCastException rather than the NullPointerException
        // below.
        LinearLayout appointmentLayout = (LinearLayout)view.findViewById(R.id.appointment_layout);
        if (appointmentLayout != null) {
            id = R.id.appointment_tv;
            TextView appointmentTv = (TextView)view.findViewById(R.id.appointment_tv);
            if (appointmentTv != null) {
                id = R.id.count_down_tv;
                AppCompatTextView countDownTv = (AppCompatTextView)view.findViewById(R.id.count_down_tv);
                if (countDownTv != null) {
                    id = R.id.coupon_fun_tv;
                    AppCompatTextView couponFunTv = (AppCompatTextView)view.findViewById(R.id.coupon_fun_tv);
                    if (couponFunTv != null) {
                        id = R.id.coupon_layout;
                        RelativeLayout couponLayout = (RelativeLayout)view.findViewById(R.id.coupon_layout);
                        if (couponLayout != null) {
                            id = R.id.coupon_type_layout;
                            LinearLayout couponTypeLayout = (LinearLayout)view.findViewById(R.id.coupon_type_layout);
                            if (couponTypeLayout != null) {
                                id = R.id.discount_layout;
                                RelativeLayout discountLayout = (RelativeLayout)view.findViewById(R.id.discount_layout);
                                if (discountLayout != null) {
                                    id = R.id.discount_tag_tv;
                                    AppCompatTextView discountTagTv = (AppCompatTextView)view.findViewById(R.id.discount_tag_tv);
                                    if (discountTagTv != null) {
                                        id = R.id.discount_tv;
                                        AppCompatTextView discountTv = (AppCompatTextView)view.findViewById(R.id.discount_tv);
                                        if (discountTv != null) {
                                            id = R.id.live_time_tv;
                                            TextView liveTimeTv = (TextView)view.findViewById(R.id.live_time_tv);
                                            if (liveTimeTv != null) {
                                                id = R.id.ll_coupons_detail;
                                                LinearLayout llCouponsDetail = (LinearLayout)view.findViewById(R.id.ll_coupons_detail);
                                                if (llCouponsDetail != null) {
                                                    id = R.id.size_tv;
                                                    AppCompatTextView sizeTv = (AppCompatTextView)view.findViewById(R.id.size_tv);
                                                    if (sizeTv != null) {
                                                        id = R.id.special_tag_t_v;
                                                        AppCompatTextView specialTagTV = (AppCompatTextView)view.findViewById(R.id.special_tag_t_v);
                                                        if (specialTagTV != null) {
                                                            id = R.id.tv_goods_desc;
                                                            MidBoldTextView tvGoodsDesc = (MidBoldTextView)view.findViewById(R.id.tv_goods_desc);
                                                            if (tvGoodsDesc != null) {
                                                                id = R.id.tv_goods_price;
                                                                AppCompatTextView tvGoodsPrice = (AppCompatTextView)view.findViewById(R.id.tv_goods_price);
                                                                if (tvGoodsPrice != null) {
                                                                    id = R.id.tv_goods_state_size;
                                                                    AppCompatTextView tvGoodsStateSize = (AppCompatTextView)view.findViewById(R.id.tv_goods_state_size);
                                                                    if (tvGoodsStateSize != null) {
                                                                        id = R.id.tv_market_price;
                                                                        AppCompatTextView tvMarketPrice = (AppCompatTextView)view.findViewById(R.id.tv_market_price);
                                                                        // Reached only when all earlier lookups succeeded.
                                                                        // The root is cast to LinearLayout here, so the
                                                                        // layout's top-level element must be one.
                                                                        if (tvMarketPrice != null)
                                                                            return new GoodsDetailPriceViewGroupLayoutBinding((LinearLayout)view, appointmentLayout, appointmentTv, countDownTv, couponFunTv, couponLayout, couponTypeLayout, discountLayout, discountTagTv, discountTv, liveTimeTv, llCouponsDetail, sizeTv, specialTagTV, tvGoodsDesc, tvGoodsPrice, tvGoodsStateSize, tvMarketPrice);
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
        }
        // A missing view is reported as NullPointerException carrying the full resource name, for
        // example "com.MIRIVO.sph:id/tv_market_price", so the failing id is readable in a crash log.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
     * LayoutParams. The caller must add the view to a container and supply those params itself.
     */
    public static GoodsDetailPriceViewGroupLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachment off and then adds the view itself, so bind receives the
     * layout's root view. LayoutInflater.inflate with attachment on would return the parent
     * instead. When parent is non-null it still supplies the LayoutParams. parent must be non-null
     * whenever attachToParent is true, because addView is called on it.
     */
    public static GoodsDetailPriceViewGroupLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.goods_detail_price_view_group_layout, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    /**
     * Returns the view given to bind, the same object the public fields were looked up under.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the fourteen child views of the item_shopping_cart_child layout, which describes one cart
 * entry, to typed final fields under a LinearLayout root. Several views use widget classes from
 * outside the platform: CouponCountDownView, MidBoldTextView and AppCompat widgets. The casts in
 * bind require the layout to use those exact classes. The binding is built either by inflate
 * followed by bind, or by calling bind on a view that already exists. ItemShoppingCartNewBinding
 * calls bind on its child1 sub-view. bind checks every id in a fixed order and throws on the first
 * one missing.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.ui.widget.CouponCountDownView;
import com.mitevia.xsview.MidBoldTextView;

public final class ItemShoppingCartChildBinding implements ViewBinding {

    /**
     * The row root passed to bind and returned by getRoot. Its type is only checked by the cast
     * after all children are found.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The first view bind looks up. If the layout lacks it, every other lookup is skipped and the
     * error names can_not_sale_tv.
     */
    @NonNull
    public final AppCompatTextView canNotSaleTv;

    @NonNull
    public final LinearLayout couponLayout;

    @NonNull
    public final CouponCountDownView couponView;

    /**
     * The container around the goods image. It is bound separately from the image so callers can
     * change the frame itself.
     */
    @NonNull
    public final FrameLayout imageLayout;

    /**
     * Bound from item_shopping_cart_child1_band_name_tv, and this and the following fields keep
     * the child1 prefix. They share ids with the child1 layout, so code written against that
     * binding uses the same ids here.
     */
    @NonNull
    public final TextView itemShoppingCartChild1BrandNameTv;

    @NonNull
    public final TextView itemShoppingCartChild1CouponTv;

    @NonNull
    public final ImageView itemShoppingCartChild1GoodsIv;

    /**
     * Typed as MidBoldTextView from an external view library. bind casts the found view to that
     * class, so a plain TextView in the layout would throw ClassCastException.
     */
    @NonNull
    public final MidBoldTextView itemShoppingCartChild1GoodsNameTv;

    @NonNull
    public final MidBoldTextView itemShoppingCartChild1PriceTv;

    /**
     * Typed as AppCompatImageView here, unlike the ImageButton used for the same id in the child1
     * binding. Code moving between the two bindings must not assume one shared type.
     */
    @NonNull
    public final AppCompatImageView itemShoppingCartChild1SelectBtn;

    @NonNull
    public final TextView itemShoppingCartChild1SoldStateIv;

    /**
     * Parent layouts for the price and the select button, bound separately from the views inside
     * them so callers can act on the whole group, for example showing, hiding or handling clicks.
     */
    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout selectBtnLayout;

    @NonNull
    public final TextView tagSubmitOrderPriceView;

    /**
     * Receives the root and all fourteen checked children from bind and stores them unchanged.
     * Only bind calls it, so no argument is ever null.
     */
    private ItemShoppingCartChildBinding(@NonNull LinearLayout rootView,
                                         @NonNull AppCompatTextView canNotSaleTv, @NonNull LinearLayout couponLayout,
                                         @NonNull CouponCountDownView couponView, @NonNull FrameLayout imageLayout,
                                         @NonNull TextView itemShoppingCartChild1BrandNameTv, @NonNull TextView itemShoppingCartChild1CouponTv, @NonNull ImageView itemShoppingCartChild1GoodsIv,
                                         @NonNull MidBoldTextView itemShoppingCartChild1GoodsNameTv, @NonNull MidBoldTextView itemShoppingCartChild1PriceTv,
                                         @NonNull AppCompatImageView itemShoppingCartChild1SelectBtn, @NonNull TextView itemShoppingCartChild1SoldStateIv,
                                         @NonNull LinearLayout priceLayout, @NonNull LinearLayout selectBtnLayout,
                                         @NonNull TextView tagSubmitOrderPriceView) {
        this.rootView = rootView;
        this.canNotSaleTv = canNotSaleTv;
        this.couponLayout = couponLayout;
        this.couponView = couponView;
        this.imageLayout = imageLayout;
        this.itemShoppingCartChild1BrandNameTv = itemShoppingCartChild1BrandNameTv;
        this.itemShoppingCartChild1CouponTv = itemShoppingCartChild1CouponTv;
        this.itemShoppingCartChild1GoodsIv = itemShoppingCartChild1GoodsIv;
        this.itemShoppingCartChild1GoodsNameTv = itemShoppingCartChild1GoodsNameTv;
        this.itemShoppingCartChild1PriceTv = itemShoppingCartChild1PriceTv;
        this.itemShoppingCartChild1SelectBtn = itemShoppingCartChild1SelectBtn;
        this.itemShoppingCartChild1SoldStateIv = itemShoppingCartChild1SoldStateIv;
        this.priceLayout = priceLayout;
        this.selectBtnLayout = selectBtnLayout;
        this.tagSubmitOrderPriceView = tagSubmitOrderPriceView;
    }

    /**
     * Resolves fourteen child ids in a fixed sequence, each nested inside the previous check, so a
     * lookup runs only after every earlier one succeeded. findViewById searches the view and all
     * its descendants, so an id placed deeper in the tree is still found. Returns a full binding
     * or throws NullPointerException, and never returns null.
     */
    @NonNull
    public static ItemShoppingCartChildBinding bind(@NonNull View view) {
        // i is overwritten before each lookup so the final throw reports the failing id. For
        // example, if price_layout is missing, the eleven lookups before it succeed, i holds
        // price_layout, and the message names it, even though select_btn_layout and
        // tag_submit_order_price_view are never checked.
        int i = R.id.can_not_sale_tv;
        AppCompatTextView canNotSaleTv = (AppCompatTextView) view.findViewById(R.id.can_not_sale_tv);
        if (canNotSaleTv != null) {
            i = R.id.coupon_layout;
            LinearLayout couponLayout = (LinearLayout) view.findViewById(R.id.coupon_layout);
            if (couponLayout != null) {
                i = R.id.coupon_view;
                CouponCountDownView couponView = (CouponCountDownView) view.findViewById(R.id.coupon_view);
                if (couponView != null) {
                    i = R.id.image_layout;
                    FrameLayout imageLayout = (FrameLayout) view.findViewById(R.id.image_layout);
                    if (imageLayout != null) {
                        i = R.id.item_shopping_cart_child1_band_name_tv;
                        TextView itemShoppingCartChild1BrandNameTv = (TextView) view.findViewById(R.id.item_shopping_cart_child1_band_name_tv);
                        if (itemShoppingCartChild1BrandNameTv != null) {
                            i = R.id.item_shopping_cart_child1_coupon_tv;
                            TextView itemShoppingCartChild1CouponTv = (TextView) view.findViewById(R.id.item_shopping_cart_child1_coupon_tv);
                            if (itemShoppingCartChild1CouponTv != null) {
                                i = R.id.item_shopping_cart_child1_goods_iv;
                                ImageView itemShoppingCartChild1GoodsIv = (ImageView) view.findViewById(R.id.item_shopping_cart_child1_goods_iv);
                                if (itemShoppingCartChild1GoodsIv != null) {
                                    i = R.id.item_shopping_cart_child1_goods_name_tv;
                                    MidBoldTextView itemShoppingCartChild1GoodsNameTv = (MidBoldTextView) view.findViewById(R.id.item_shopping_cart_child1_goods_name_tv);
                                    if (itemShoppingCartChild1GoodsNameTv != null) {
                                        i = R.id.item_shopping_cart_child1_price_tv;
                                        MidBoldTextView itemShoppingCartChild1PriceTv = (MidBoldTextView) view.findViewById(R.id.item_shopping_cart_child1_price_tv);
                                        if (itemShoppingCartChild1PriceTv != null) {
                                            // The cast to AppCompatImageView is where a layout
                                            // that declares a different view class at this id
                                            // fails, with ClassCastException rather than the
                                            // missing-view message.
                                            i = R.id.item_shopping_cart_child1_select_btn;
                                            AppCompatImageView itemShoppingCartChild1SelectBtn = (AppCompatImageView) view.findViewById(R.id.item_shopping_cart_child1_select_btn);
                                            if (itemShoppingCartChild1SelectBtn != null) {
                                                i = R.id.item_shopping_cart_child1_sold_state_iv;
                                                TextView itemShoppingCartChild1SoldStateIv = (TextView) view.findViewById(R.id.item_shopping_cart_child1_sold_state_iv);
                                                if (itemShoppingCartChild1SoldStateIv != null) {
                                                    i = R.id.price_layout;
                                                    LinearLayout priceLayout = (LinearLayout) view.findViewById(R.id.price_layout);
                                                    if (priceLayout != null) {
                                                        i = R.id.select_btn_layout;
                                                        LinearLayout selectBtnLayout = (LinearLayout) view.findViewById(R.id.select_btn_layout);
                                                        if (selectBtnLayout != null) {
                                                            i = R.id.tag_submit_order_price_view;
                                                            TextView tagSubmitOrderPriceView = (TextView) view.findViewById(R.id.tag_submit_order_price_view);
                                                            if (tagSubmitOrderPriceView != null) {
                                                                // All fourteen children exist at this point. The
                                                                // only remaining failure is the root cast to
                                                                // LinearLayout.
                                                                return new ItemShoppingCartChildBinding((LinearLayout) view,
                                                                        canNotSaleTv, couponLayout, couponView,
                                                                        imageLayout, itemShoppingCartChild1BrandNameTv, itemShoppingCartChild1CouponTv, itemShoppingCartChild1GoodsIv,
                                                                        itemShoppingCartChild1GoodsNameTv, itemShoppingCartChild1PriceTv,
                                                                        itemShoppingCartChild1SelectBtn, itemShoppingCartChild1SoldStateIv, priceLayout,
                                                                        selectBtnLayout, tagSubmitOrderPriceView);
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
        // Reached after the first null lookup. getResourceName converts the int in i into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root has no parent layout params and is not attached.
     */
    @NonNull
    public static ItemShoppingCartChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so viewGroup only supplies layout params. It then adds the
     * root itself when attachToParent is true, which requires viewGroup to be non-null in that
     * case.
     */
    @NonNull
    public static ItemShoppingCartChildBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                       @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_shopping_cart_child, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

/*
 * Holds typed references to the ten child views of the item_shopping_cart_child1 layout, including
 * a CouponCountDownView, along with its LinearLayout root. Callers either inflate the layout
 * through inflate, which hands the new root to bind, or call bind on a row view they already have.
 * bind resolves the ids one at a time in a fixed order and never builds a partial binding. After
 * construction every field is final and non-null.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.ui.widget.CouponCountDownView;

public final class ItemShoppingCartChild1Binding implements ViewBinding {

    /**
     * The row's outermost view, which is also the view given to bind. getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout couponLayout;

    /**
     * A widget from the app's common ui package. The cast in bind needs the layout to declare this
     * class, or a subclass of it, at coupon_view.
     */
    @NonNull
    public final CouponCountDownView couponView;

    /**
     * Bound from the id item_shopping_cart_child1_band_name_tv, so search the layout for that id
     * when tracing this view.
     */
    @NonNull
    public final TextView itemShoppingCartChild1BrandNameTv;

    @NonNull
    public final TextView itemShoppingCartChild1CouponTv;

    @NonNull
    public final ImageView itemShoppingCartChild1GoodsIv;

    @NonNull
    public final TextView itemShoppingCartChild1GoodsNameTv;

    @NonNull
    public final TextView itemShoppingCartChild1PriceTv;

    @NonNull
    public final ImageButton itemShoppingCartChild1SelectBtn;

    @NonNull
    public final TextView itemShoppingCartChild1SoldStateIv;

    @NonNull
    public final TextView tagSubmitOrderPriceView;

    /**
     * Only bind calls this, passing the same views it has just checked, so all ten children and
     * the root are set together.
     */
    private ItemShoppingCartChild1Binding(@NonNull LinearLayout rootView,
         @NonNull LinearLayout couponLayout, @NonNull CouponCountDownView couponView,
         @NonNull TextView itemShoppingCartChild1BrandNameTv, @NonNull TextView itemShoppingCartChild1CouponTv, @NonNull ImageView itemShoppingCartChild1GoodsIv,
         @NonNull TextView itemShoppingCartChild1GoodsNameTv, @NonNull TextView itemShoppingCartChild1PriceTv, @NonNull ImageButton itemShoppingCartChild1SelectBtn,
         @NonNull TextView itemShoppingCartChild1SoldStateIv, @NonNull TextView tagSubmitOrderPriceView) {
        this.rootView = rootView;
        this.couponLayout = couponLayout;
        this.couponView = couponView;
        this.itemShoppingCartChild1BrandNameTv = itemShoppingCartChild1BrandNameTv;
        this.itemShoppingCartChild1CouponTv = itemShoppingCartChild1CouponTv;
        this.itemShoppingCartChild1GoodsIv = itemShoppingCartChild1GoodsIv;
        this.itemShoppingCartChild1GoodsNameTv = itemShoppingCartChild1GoodsNameTv;
        this.itemShoppingCartChild1PriceTv = itemShoppingCartChild1PriceTv;
        this.itemShoppingCartChild1SelectBtn = itemShoppingCartChild1SelectBtn;
        this.itemShoppingCartChild1SoldStateIv = itemShoppingCartChild1SoldStateIv;
        this.tagSubmitOrderPriceView = tagSubmitOrderPriceView;
    }

    /**
     * Resolves the ten child ids nested one inside another, so each lookup runs only if the one
     * before it succeeded. On the first null it leaves the nesting and throws. Each found view is
     * cast to the type its field declares, and a mismatch there throws ClassCastException.
     */
    @NonNull
    public static ItemShoppingCartChild1Binding bind(@NonNull View view) {
        // i tracks the id being looked up for the error message. For example, if only
        // tag_submit_order_price_view is missing, the first nine lookups succeed, i is set to that
        // id last, and the exception names it.
        int i = R.id.coupon_layout;
        LinearLayout couponLayout = (LinearLayout) view.findViewById(R.id.coupon_layout);
        if (couponLayout != null) {
            i = R.id.coupon_view;
            CouponCountDownView couponView = (CouponCountDownView) view.findViewById(R.id.coupon_view);
            if (couponView != null) {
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
                            TextView itemShoppingCartChild1GoodsNameTv = (TextView) view.findViewById(R.id.item_shopping_cart_child1_goods_name_tv);
                            if (itemShoppingCartChild1GoodsNameTv != null) {
                                i = R.id.item_shopping_cart_child1_price_tv;
                                TextView itemShoppingCartChild1PriceTv = (TextView) view.findViewById(R.id.item_shopping_cart_child1_price_tv);
                                if (itemShoppingCartChild1PriceTv != null) {
                                    i = R.id.item_shopping_cart_child1_select_btn;
                                    ImageButton itemShoppingCartChild1SelectBtn = (ImageButton) view.findViewById(R.id.item_shopping_cart_child1_select_btn);
                                    if (itemShoppingCartChild1SelectBtn != null) {
                                        i = R.id.item_shopping_cart_child1_sold_state_iv;
                                        TextView itemShoppingCartChild1SoldStateIv = (TextView) view.findViewById(R.id.item_shopping_cart_child1_sold_state_iv);
                                        if (itemShoppingCartChild1SoldStateIv != null) {
                                            i = R.id.tag_submit_order_price_view;
                                            TextView tagSubmitOrderPriceView = (TextView) view.findViewById(R.id.tag_submit_order_price_view);
                                            if (tagSubmitOrderPriceView != null) {
                                                // The root is cast to LinearLayout only here, after
                                                // all children are found. A wrong root type
                                                // therefore shows up as ClassCastException, not as
                                                // the missing-view message.
                                                return new ItemShoppingCartChild1Binding((LinearLayout) view,
                                                        couponLayout, couponView, itemShoppingCartChild1BrandNameTv, itemShoppingCartChild1CouponTv,
                                                        itemShoppingCartChild1GoodsIv, itemShoppingCartChild1GoodsNameTv, itemShoppingCartChild1PriceTv, itemShoppingCartChild1SelectBtn, itemShoppingCartChild1SoldStateIv,
                                                        tagSubmitOrderPriceView);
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
        // getResourceName turns the numeric id left in i into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent: the root gets no parent layout params and is returned detached.
     */
    @NonNull
    public static ItemShoppingCartChild1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is passed to inflate with attachToRoot false, so it only supplies layout params
     * for the root. Attaching happens afterwards with addView, and only when attachToParent is
     * true, which then needs viewGroup to be non-null.
     */
    @NonNull
    public static ItemShoppingCartChild1Binding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_shopping_cart_child1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the item_shopping_cart_new layout, which is a header row with a select button, avatar,
 * user name and coupon text, above nested sub-layouts. Two of its fields are whole bindings rather
 * than views. bind finds the child1 and child1_cover_layout sub-views and delegates them to
 * ItemShoppingCartChildBinding.bind and ItemCartCoverBinding.bind, so one call checks the outer
 * ids and the ids inside child1. Build it with inflate, which calls bind, or with bind on an
 * existing row view.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.mitevia.xsview.MidBoldTextView;
import com.garrolia.basekit.widget.CircleImageView;

public final class ItemShoppingCartNewBinding implements ViewBinding {

    /**
     * A full nested binding for the child1 sub-view, so its fourteen child views are reached as
     * child1.couponView and so on, not as direct fields here.
     */
    @NonNull
    public final ItemShoppingCartChildBinding child1;

    /**
     * Nested binding created by ItemCartCoverBinding.bind on the child1_cover_layout sub-view.
     */
    @NonNull
    public final ItemCartCoverBinding child1CoverLayout;

    /**
     * CircleImageView from an external base kit. The cast in bind requires the layout to declare
     * that class at head_view.
     */
    @NonNull
    public final CircleImageView headView;

    @NonNull
    public final LinearLayout headViewClickLayout;

    @NonNull
    public final LinearLayout itemSelectBtnLayout;

    @NonNull
    public final AppCompatImageView selectBtn;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvGetCoupon;

    @NonNull
    public final MidBoldTextView userNameTv;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Receives the root, the two nested bindings and eight views, all checked by bind. No argument
     * reaching here is null.
     */
    private ItemShoppingCartNewBinding(@NonNull LinearLayout rootView,
                                       @NonNull ItemShoppingCartChildBinding child1,
                                       @NonNull ItemCartCoverBinding child1CoverLayout, @NonNull CircleImageView headView,
                                       @NonNull LinearLayout headViewClickLayout, @NonNull LinearLayout itemSelectBtnLayout,
                                       @NonNull AppCompatImageView selectBtn, @NonNull LinearLayout topLayout,
                                       @NonNull View topView, @NonNull TextView tvGetCoupon, @NonNull MidBoldTextView userNameTv) {
        this.rootView = rootView;
        this.child1 = child1;
        this.child1CoverLayout = child1CoverLayout;
        this.headView = headView;
        this.headViewClickLayout = headViewClickLayout;
        this.itemSelectBtnLayout = itemSelectBtnLayout;
        this.selectBtn = selectBtn;
        this.topLayout = topLayout;
        this.topView = topView;
        this.tvGetCoupon = tvGetCoupon;
        this.userNameTv = userNameTv;
    }

    /**
     * Each outer id is resolved in order, and a nested binding is built as soon as its sub-view is
     * found. So ids inside child1 are checked before head_view and the other outer ids. If a
     * nested bind fails, its own exception, naming the inner id, propagates instead of the one at
     * the end of this method.
     */
    @NonNull
    public static ItemShoppingCartNewBinding bind(@NonNull View view) {
        // i tracks the outer id being looked up. For example, if top_view is missing, i holds
        // top_view when the loop of checks breaks and the message names it. A missing coupon_view
        // inside child1 is reported by ItemShoppingCartChildBinding.bind instead.
        int i = R.id.child1;
        View child1Root = view.findViewById(R.id.child1);
        if (child1Root != null) {
            // The child1 sub-view must itself be a LinearLayout holding all fourteen ids that
            // ItemShoppingCartChildBinding.bind requires. Otherwise that call throws before the
            // remaining outer lookups run.
            ItemShoppingCartChildBinding child1 = ItemShoppingCartChildBinding.bind(child1Root);
            i = R.id.child1_cover_layout;
            View child1CoverLayoutRoot = view.findViewById(R.id.child1_cover_layout);
            if (child1CoverLayoutRoot != null) {
                ItemCartCoverBinding child1CoverLayout = ItemCartCoverBinding.bind(child1CoverLayoutRoot);
                i = R.id.head_view;
                CircleImageView headView = (CircleImageView) view.findViewById(R.id.head_view);
                if (headView != null) {
                    i = R.id.head_view_click_layout;
                    LinearLayout headViewClickLayout = (LinearLayout) view.findViewById(R.id.head_view_click_layout);
                    if (headViewClickLayout != null) {
                        i = R.id.item_select_btn_layout;
                        LinearLayout itemSelectBtnLayout = (LinearLayout) view.findViewById(R.id.item_select_btn_layout);
                        if (itemSelectBtnLayout != null) {
                            i = R.id.select_btn;
                            AppCompatImageView selectBtn = (AppCompatImageView) view.findViewById(R.id.select_btn);
                            if (selectBtn != null) {
                                i = R.id.top_layout;
                                LinearLayout topLayout = (LinearLayout) view.findViewById(R.id.top_layout);
                                if (topLayout != null) {
                                    i = R.id.top_view;
                                    View topView = view.findViewById(R.id.top_view);
                                    if (topView != null) {
                                        i = R.id.tv_get_coupon;
                                        TextView tvGetCoupon = (TextView) view.findViewById(R.id.tv_get_coupon);
                                        if (tvGetCoupon != null) {
                                            i = R.id.user_name_tv;
                                            MidBoldTextView userNameTv = (MidBoldTextView) view.findViewById(R.id.user_name_tv);
                                            if (userNameTv != null) {
                                                // The outer root is cast to LinearLayout only after
                                                // all outer lookups and both nested bindings
                                                // succeed.
                                                return new ItemShoppingCartNewBinding((LinearLayout) view, child1, child1CoverLayout,
                                                        headView, headViewClickLayout, itemSelectBtnLayout, selectBtn,
                                                        topLayout, topView, tvGetCoupon, userNameTv);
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
        // Reports only outer ids. getResourceName converts the int left in i into its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the row gets no parent layout params and stays detached.
     */
    @NonNull
    public static ItemShoppingCartNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates detached so viewGroup only supplies layout params, then adds the root to viewGroup
     * when attachToParent is true. That requires viewGroup to be non-null.
     */
    @NonNull
    public static ItemShoppingCartNewBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_shopping_cart_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}

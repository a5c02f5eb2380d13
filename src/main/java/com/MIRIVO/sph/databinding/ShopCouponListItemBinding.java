/*
 * Wraps a coupon row: a LinearLayout root containing layouts, an arrow image, auto-fitting
 * description and amount texts, time, title and type texts, four AppCompat text views, and a plain
 * divider view. inflate creates the row and calls bind. bind walks fifteen id lookups and treats
 * the root itself as one more field. The resulting holder exposes every part as a final public
 * field. Any absent id stops construction with a NullPointerException carrying that id's resource
 * name.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.AutofitTextView;

public final class ShopCouponListItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout shopCouponListItemBottomLayout;
    public final LinearLayout shopCouponListItemContainerLayout;
    public final ImageView shopCouponListItemCouponArrowIv;
    public final AutofitTextView shopCouponListItemCouponDescTv;
    public final LinearLayout shopCouponListItemCouponLayout;
    public final AutofitTextView shopCouponListItemCouponMoneyTv;
    public final TextView shopCouponListItemCouponTimeTv;
    public final TextView shopCouponListItemCouponTitleTv;
    public final TextView shopCouponListItemCouponTypeTv;
    /**
     * This field holds the same object as rootView. bind passes the root view for both, so changes
     * made through either reference affect the same layout.
     */
    public final LinearLayout shopCouponListItemFatherLayout;
    public final AppCompatTextView shopCouponListItemLeftBtn;
    public final AppCompatTextView shopCouponListItemMidBtn;
    public final AppCompatTextView shopCouponListItemReceiveNumTv;
    public final AppCompatTextView shopCouponListItemRightBtn;
    public final AppCompatTextView shopCouponListItemUseNumTv;
    /**
     * This view is typed only as View, so any widget with this id satisfies the binding, and
     * callers get only base View methods without a cast.
     */
    public final View vDotLine;

    private ShopCouponListItemBinding(LinearLayout linearLayout, LinearLayout shopCouponListItemBottomLayout, LinearLayout shopCouponListItemContainerLayout, ImageView shopCouponListItemCouponArrowIv, AutofitTextView shopCouponListItemCouponDescTv, LinearLayout shopCouponListItemCouponLayout, AutofitTextView shopCouponListItemCouponMoneyTv, TextView shopCouponListItemCouponTimeTv, TextView shopCouponListItemCouponTitleTv, TextView shopCouponListItemCouponTypeTv, LinearLayout shopCouponListItemFatherLayout, AppCompatTextView shopCouponListItemLeftBtn, AppCompatTextView shopCouponListItemMidBtn, AppCompatTextView shopCouponListItemReceiveNumTv, AppCompatTextView shopCouponListItemRightBtn, AppCompatTextView shopCouponListItemUseNumTv, View vDotLine) {
        this.rootView = linearLayout;
        this.shopCouponListItemBottomLayout = shopCouponListItemBottomLayout;
        this.shopCouponListItemContainerLayout = shopCouponListItemContainerLayout;
        this.shopCouponListItemCouponArrowIv = shopCouponListItemCouponArrowIv;
        this.shopCouponListItemCouponDescTv = shopCouponListItemCouponDescTv;
        this.shopCouponListItemCouponLayout = shopCouponListItemCouponLayout;
        this.shopCouponListItemCouponMoneyTv = shopCouponListItemCouponMoneyTv;
        this.shopCouponListItemCouponTimeTv = shopCouponListItemCouponTimeTv;
        this.shopCouponListItemCouponTitleTv = shopCouponListItemCouponTitleTv;
        this.shopCouponListItemCouponTypeTv = shopCouponListItemCouponTypeTv;
        this.shopCouponListItemFatherLayout = shopCouponListItemFatherLayout;
        this.shopCouponListItemLeftBtn = shopCouponListItemLeftBtn;
        this.shopCouponListItemMidBtn = shopCouponListItemMidBtn;
        this.shopCouponListItemReceiveNumTv = shopCouponListItemReceiveNumTv;
        this.shopCouponListItemRightBtn = shopCouponListItemRightBtn;
        this.shopCouponListItemUseNumTv = shopCouponListItemUseNumTv;
        this.vDotLine = vDotLine;
    }

    public static ShopCouponListItemBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = 2131298781;
        // Each nested check sets id before its lookup, so the exception names exactly the first
        // absent view in this sequence.
        LinearLayout shopCouponListItemBottomLayout = (LinearLayout) view.findViewById(2131298781);
        if (shopCouponListItemBottomLayout != null) {
            id = 2131298782;
            LinearLayout shopCouponListItemContainerLayout = (LinearLayout) view.findViewById(2131298782);
            if (shopCouponListItemContainerLayout != null) {
                id = 2131298783;
                ImageView shopCouponListItemCouponArrowIv = (ImageView) view.findViewById(2131298783);
                if (shopCouponListItemCouponArrowIv != null) {
                    id = 2131298784;
                    AutofitTextView shopCouponListItemCouponDescTv = (AutofitTextView) view.findViewById(2131298784);
                    if (shopCouponListItemCouponDescTv != null) {
                        id = 2131298789;
                        // This id is searched before the amount text even though its value is
                        // higher, because lookups follow field order, not numeric order. If both
                        // are missing, the message names this layout's id.
                        LinearLayout shopCouponListItemCouponLayout = (LinearLayout) view.findViewById(2131298789);
                        if (shopCouponListItemCouponLayout != null) {
                            id = 2131298785;
                            AutofitTextView shopCouponListItemCouponMoneyTv = (AutofitTextView) view.findViewById(2131298785);
                            if (shopCouponListItemCouponMoneyTv != null) {
                                id = 2131298786;
                                TextView shopCouponListItemCouponTimeTv = (TextView) view.findViewById(2131298786);
                                if (shopCouponListItemCouponTimeTv != null) {
                                    id = 2131298787;
                                    TextView shopCouponListItemCouponTitleTv = (TextView) view.findViewById(2131298787);
                                    if (shopCouponListItemCouponTitleTv != null) {
                                        id = 2131298788;
                                        TextView shopCouponListItemCouponTypeTv = (TextView) view.findViewById(2131298788);
                                        if (shopCouponListItemCouponTypeTv != null) {
                                            // No lookup is made for this field: the root itself
                                            // fills it, so it cannot be missing. It is cast to
                                            // LinearLayout, which throws ClassCastException if the
                                            // root is another type.
                                            LinearLayout shopCouponListItemFatherLayout = (LinearLayout) view;
                                            id = 2131298791;
                                            AppCompatTextView shopCouponListItemLeftBtn = (AppCompatTextView) view.findViewById(2131298791);
                                            if (shopCouponListItemLeftBtn != null) {
                                                id = 2131298792;
                                                AppCompatTextView shopCouponListItemMidBtn = (AppCompatTextView) view.findViewById(2131298792);
                                                if (shopCouponListItemMidBtn != null) {
                                                    id = 2131298793;
                                                    AppCompatTextView shopCouponListItemReceiveNumTv = (AppCompatTextView) view.findViewById(2131298793);
                                                    if (shopCouponListItemReceiveNumTv != null) {
                                                        id = 2131298794;
                                                        AppCompatTextView shopCouponListItemRightBtn = (AppCompatTextView) view.findViewById(2131298794);
                                                        if (shopCouponListItemRightBtn != null) {
                                                            id = 2131298795;
                                                            AppCompatTextView shopCouponListItemUseNumTv = (AppCompatTextView) view.findViewById(2131298795);
                                                            if (shopCouponListItemUseNumTv != null) {
                                                                id = 2131299618;
                                                                // No cast is applied here, so this lookup can fail
                                                                // only by returning null, never by a type mismatch.
                                                                View vDotLine = view.findViewById(2131299618);
                                                                if (vDotLine != null) {
                                                                    // The root appears twice in the argument list, first
                                                                    // as rootView and later as the father layout, which
                                                                    // is how both fields end up referring to one view.
                                                                    return new ShopCouponListItemBinding(shopCouponListItemFatherLayout, shopCouponListItemBottomLayout, shopCouponListItemContainerLayout, shopCouponListItemCouponArrowIv, shopCouponListItemCouponDescTv, shopCouponListItemCouponLayout, shopCouponListItemCouponMoneyTv, shopCouponListItemCouponTimeTv, shopCouponListItemCouponTitleTv, shopCouponListItemCouponTypeTv, shopCouponListItemFatherLayout, shopCouponListItemLeftBtn, shopCouponListItemMidBtn, shopCouponListItemReceiveNumTv, shopCouponListItemRightBtn, shopCouponListItemUseNumTv, vDotLine);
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
        // Reached from any of the fifteen failed checks. Because id was updated before each
        // lookup, the message identifies the first missing view, and views after it are not
        // examined.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ShopCouponListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShopCouponListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // A fresh row is inflated on every call, with the parent used only for layout params;
        // attachment is decided by z below.
        View inflate = layoutInflater.inflate(2131493502, viewGroup, false);
        // When z is true the parent must be non-null, since addView is invoked on it before bind
        // runs.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * getRoot returns the view given to bind, which is the same object exposed as
     * shopCouponListItemFatherLayout.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Holds 25 typed child views of the item_goods_control layout: product image, name, id, code,
 * state, prices with their titles, a tip row, a button row, and a notification block with a
 * countdown view. The root must be a LinearLayout. bind looks up each child by id in the same
 * order as the constructor parameters and returns a binding only when all 25 are found. Otherwise
 * it throws with the resource name of the first missing id. Both inflate overloads finish by
 * calling bind, so every id below must exist in the inflated layout for a binding to be built.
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.CountDownView;
import com.mitevia.xsview.MidBoldTextView;
import com.mitevia.xsview.RoundCornerImageView;

public final class ItemGoodsControlBinding implements ViewBinding {
    /**
     * Returned by getRoot; set from the view passed to bind, so it is the top of the bound tree.
     */
    private final LinearLayout rootView;

    public final LinearLayout buttonLayout;
    public final TextView descTv;
    public final FrameLayout goodsImageContainer;
    public final LinearLayout goodsPriceContainer;
    public final LinearLayout itemGoodsControlBtnLayout;
    public final ImageView itemGoodsControlCheckIv;
    public final TextView itemGoodsControlGoodsIdTv;
    public final RoundCornerImageView itemGoodsControlGoodsIv;
    public final RelativeLayout itemGoodsControlGoodsLayout;
    public final TextView itemGoodsControlGoodsNameTv;
    public final MidBoldTextView itemGoodsControlLeftPriceTv;
    public final TextView itemGoodsControlPublishTimeTv;
    public final MidBoldTextView itemGoodsControlRightPriceTv;
    public final TextView itemGoodsControlSellerGoodsCode;
    public final TextView itemGoodsControlStateTv;
    public final LinearLayout itemGoodsControlTipLayout;
    public final TextView itemGoodsControlTipTv;
    public final ImageView itemGoodsControlUnSalableLabelIv;
    public final MidBoldTextView leftPriceTitleTv;
    public final LinearLayout notificationBtnLayout;
    public final AppCompatTextView notificationContentTv;
    public final LinearLayout notificationLayout;
    /**
     * CountDownView comes from this app's widget package; bind requires the notificationLeftTimeTv
     * id to resolve to that class or a subclass.
     */
    public final CountDownView notificationLeftTimeTv;
    public final MidBoldTextView notificationTitleTv;
    public final MidBoldTextView rightPriceTitleTv;

    /**
     * Private, so the only way to get an instance is through bind, which passes the root plus the
     * 25 found views in parameter order.
     */
    private ItemGoodsControlBinding(LinearLayout rootView, LinearLayout buttonLayout,
            TextView descTv, FrameLayout goodsImageContainer, LinearLayout goodsPriceContainer,
            LinearLayout itemGoodsControlBtnLayout, ImageView itemGoodsControlCheckIv,
            TextView itemGoodsControlGoodsIdTv, RoundCornerImageView itemGoodsControlGoodsIv,
            RelativeLayout itemGoodsControlGoodsLayout, TextView itemGoodsControlGoodsNameTv,
            MidBoldTextView itemGoodsControlLeftPriceTv, TextView itemGoodsControlPublishTimeTv,
            MidBoldTextView itemGoodsControlRightPriceTv,
            TextView itemGoodsControlSellerGoodsCode, TextView itemGoodsControlStateTv,
            LinearLayout itemGoodsControlTipLayout, TextView itemGoodsControlTipTv,
            ImageView itemGoodsControlUnSalableLabelIv, MidBoldTextView leftPriceTitleTv,
            LinearLayout notificationBtnLayout, AppCompatTextView notificationContentTv,
            LinearLayout notificationLayout, CountDownView notificationLeftTimeTv,
            MidBoldTextView notificationTitleTv, MidBoldTextView rightPriceTitleTv) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.descTv = descTv;
        this.goodsImageContainer = goodsImageContainer;
        this.goodsPriceContainer = goodsPriceContainer;
        this.itemGoodsControlBtnLayout = itemGoodsControlBtnLayout;
        this.itemGoodsControlCheckIv = itemGoodsControlCheckIv;
        this.itemGoodsControlGoodsIdTv = itemGoodsControlGoodsIdTv;
        this.itemGoodsControlGoodsIv = itemGoodsControlGoodsIv;
        this.itemGoodsControlGoodsLayout = itemGoodsControlGoodsLayout;
        this.itemGoodsControlGoodsNameTv = itemGoodsControlGoodsNameTv;
        this.itemGoodsControlLeftPriceTv = itemGoodsControlLeftPriceTv;
        this.itemGoodsControlPublishTimeTv = itemGoodsControlPublishTimeTv;
        this.itemGoodsControlRightPriceTv = itemGoodsControlRightPriceTv;
        this.itemGoodsControlSellerGoodsCode = itemGoodsControlSellerGoodsCode;
        this.itemGoodsControlStateTv = itemGoodsControlStateTv;
        this.itemGoodsControlTipLayout = itemGoodsControlTipLayout;
        this.itemGoodsControlTipTv = itemGoodsControlTipTv;
        this.itemGoodsControlUnSalableLabelIv = itemGoodsControlUnSalableLabelIv;
        this.leftPriceTitleTv = leftPriceTitleTv;
        this.notificationBtnLayout = notificationBtnLayout;
        this.notificationContentTv = notificationContentTv;
        this.notificationLayout = notificationLayout;
        this.notificationLeftTimeTv = notificationLeftTimeTv;
        this.notificationTitleTv = notificationTitleTv;
        this.rightPriceTitleTv = rightPriceTitleTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGoodsControlBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.buttonLayout;
            // findViewById is generic, so each assignment in this block also checks the view's
            // class; a view with the right id but the wrong class throws ClassCastException on its
            // own line, not the missing-view error.
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                break missingId;
            }
            id = R.id.descTv;
            TextView descTv = rootView.findViewById(id);
            if (descTv == null) {
                break missingId;
            }
            // Lookups run in constructor-parameter order; this is the third of 25, so a layout
            // missing both this container and a later view reports only this one.
            id = R.id.goods_image_container;
            FrameLayout goodsImageContainer = rootView.findViewById(id);
            if (goodsImageContainer == null) {
                break missingId;
            }
            id = R.id.goods_price_container;
            LinearLayout goodsPriceContainer = rootView.findViewById(id);
            if (goodsPriceContainer == null) {
                break missingId;
            }
            id = R.id.item_goods_control_btn_layout;
            LinearLayout itemGoodsControlBtnLayout = rootView.findViewById(id);
            if (itemGoodsControlBtnLayout == null) {
                break missingId;
            }
            id = R.id.item_goods_control_check_iv;
            ImageView itemGoodsControlCheckIv = rootView.findViewById(id);
            if (itemGoodsControlCheckIv == null) {
                break missingId;
            }
            id = R.id.item_goods_control_goods_id_tv;
            // Between this lookup and the next, ids alternate between text and image views; each
            // must match the class declared here, such as RoundCornerImageView for the goods
            // image.
            TextView itemGoodsControlGoodsIdTv = rootView.findViewById(id);
            if (itemGoodsControlGoodsIdTv == null) {
                break missingId;
            }
            id = R.id.item_goods_control_goods_iv;
            RoundCornerImageView itemGoodsControlGoodsIv = rootView.findViewById(id);
            if (itemGoodsControlGoodsIv == null) {
                break missingId;
            }
            id = R.id.item_goods_control_goods_layout;
            RelativeLayout itemGoodsControlGoodsLayout = rootView.findViewById(id);
            if (itemGoodsControlGoodsLayout == null) {
                break missingId;
            }
            id = R.id.item_goods_control_goods_name_tv;
            TextView itemGoodsControlGoodsNameTv = rootView.findViewById(id);
            if (itemGoodsControlGoodsNameTv == null) {
                break missingId;
            }
            id = R.id.item_goods_control_left_price_tv;
            // Both price fields and both price title fields use MidBoldTextView; a plain TextView
            // under one of these ids would fail the cast.
            MidBoldTextView itemGoodsControlLeftPriceTv = rootView.findViewById(id);
            if (itemGoodsControlLeftPriceTv == null) {
                break missingId;
            }
            id = R.id.item_goods_control_publish_time_tv;
            TextView itemGoodsControlPublishTimeTv = rootView.findViewById(id);
            if (itemGoodsControlPublishTimeTv == null) {
                break missingId;
            }
            id = R.id.item_goods_control_right_price_tv;
            MidBoldTextView itemGoodsControlRightPriceTv = rootView.findViewById(id);
            if (itemGoodsControlRightPriceTv == null) {
                break missingId;
            }
            id = R.id.item_goods_control_seller_goods_code;
            // The seller goods code is a TextView like its neighbours; only its id tells it apart
            // from the goods id text view above.
            TextView itemGoodsControlSellerGoodsCode = rootView.findViewById(id);
            if (itemGoodsControlSellerGoodsCode == null) {
                break missingId;
            }
            id = R.id.item_goods_control_state_tv;
            TextView itemGoodsControlStateTv = rootView.findViewById(id);
            if (itemGoodsControlStateTv == null) {
                break missingId;
            }
            id = R.id.item_goods_control_tip_layout;
            LinearLayout itemGoodsControlTipLayout = rootView.findViewById(id);
            if (itemGoodsControlTipLayout == null) {
                break missingId;
            }
            id = R.id.item_goods_control_tip_tv;
            TextView itemGoodsControlTipTv = rootView.findViewById(id);
            if (itemGoodsControlTipTv == null) {
                break missingId;
            }
            id = R.id.item_goods_control_un_salable_label_iv;
            // The eighteenth lookup; every view in the item_goods_control group must be present
            // before the price titles and notification views are checked.
            ImageView itemGoodsControlUnSalableLabelIv = rootView.findViewById(id);
            if (itemGoodsControlUnSalableLabelIv == null) {
                break missingId;
            }
            id = R.id.leftPriceTitleTv;
            MidBoldTextView leftPriceTitleTv = rootView.findViewById(id);
            if (leftPriceTitleTv == null) {
                break missingId;
            }
            id = R.id.notificationBtnLayout;
            LinearLayout notificationBtnLayout = rootView.findViewById(id);
            if (notificationBtnLayout == null) {
                break missingId;
            }
            id = R.id.notificationContentTv;
            AppCompatTextView notificationContentTv = rootView.findViewById(id);
            if (notificationContentTv == null) {
                break missingId;
            }
            id = R.id.notificationLayout;
            // Example: if the first 21 views are found but notificationLayout is absent, the block
            // exits here, the last three lookups never run, and the message names
            // notificationLayout.
            LinearLayout notificationLayout = rootView.findViewById(id);
            if (notificationLayout == null) {
                break missingId;
            }
            id = R.id.notificationLeftTimeTv;
            // If this id is present but the view is not a CountDownView, the failure is a
            // ClassCastException on this line, before the notification title is searched.
            CountDownView notificationLeftTimeTv = rootView.findViewById(id);
            if (notificationLeftTimeTv == null) {
                break missingId;
            }
            id = R.id.notificationTitleTv;
            MidBoldTextView notificationTitleTv = rootView.findViewById(id);
            if (notificationTitleTv == null) {
                break missingId;
            }
            id = R.id.rightPriceTitleTv;
            // Last lookup; once it passes, only the root cast remains between bind and a finished
            // binding.
            MidBoldTextView rightPriceTitleTv = rootView.findViewById(id);
            if (rightPriceTitleTv == null) {
                break missingId;
            }

            // The root cast happens only here, after all 25 lookups succeed, so a non-LinearLayout
            // root is detected last.
            return new ItemGoodsControlBinding((LinearLayout) rootView, buttonLayout, descTv,
                    goodsImageContainer, goodsPriceContainer, itemGoodsControlBtnLayout,
                    itemGoodsControlCheckIv, itemGoodsControlGoodsIdTv, itemGoodsControlGoodsIv,
                    itemGoodsControlGoodsLayout, itemGoodsControlGoodsNameTv,
                    itemGoodsControlLeftPriceTv, itemGoodsControlPublishTimeTv,
                    itemGoodsControlRightPriceTv, itemGoodsControlSellerGoodsCode,
                    itemGoodsControlStateTv, itemGoodsControlTipLayout, itemGoodsControlTipTv,
                    itemGoodsControlUnSalableLabelIv, leftPriceTitleTv, notificationBtnLayout,
                    notificationContentTv, notificationLayout, notificationLeftTimeTv,
                    notificationTitleTv, rightPriceTitleTv);
        }
        // id holds whichever of the 25 ids failed; getResourceName turns it into the full name,
        // such as one ending in id/notificationLayout in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemGoodsControlBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attachment; the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static ItemGoodsControlBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true the root is added by hand, so
        // the parent must then be non-null.
        View root = inflater.inflate(R.layout.item_goods_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

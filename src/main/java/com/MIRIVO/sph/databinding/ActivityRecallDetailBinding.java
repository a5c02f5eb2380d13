/*
 * Wraps the view tree of the recall-detail layout and keeps a typed, final reference to each of
 * its required child views, so callers read fields instead of searching the tree. Both inflate
 * methods build the tree from R.layout.activity_recall_detail and pass its root to bind. bind can
 * also be called directly on a tree that already exists. It looks the ids up one after another in
 * a fixed order and constructs the object only when every one is found. The first id that comes
 * back null ends the lookups and is reported by resource name in a NullPointerException.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.seller.recall.view.widget.OrderButtonLayout;
import com.MIRIVO.sph.business.seller.recall.view.widget.RecallGoodsItemView;
import com.MIRIVO.sph.widget.StatusLayout;
import com.garrolia.basekit.widget.ToolBars;

/**
 * Instances come only from bind, because the constructor is private, so every instance holds a
 * non-null reference in each field.
 */
public final class ActivityRecallDetailBinding implements ViewBinding {

    /**
     * Root of the bound tree, exposed through getRoot; it is the same view bind received, not a
     * child found by id.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final FrameLayout flCashFee;

    /**
     * Typed as StatusLayout, so the view under R.id.flStatus must be that class or a subclass for
     * the cast in bind to succeed.
     */
    @NonNull
    public final StatusLayout flStatus;

    /**
     * hintDetailTv and hintTv are held as AppCompatTextView rather than TextView, which makes the
     * cast in bind stricter: a plain TextView under these ids fails with ClassCastException.
     */
    @NonNull
    public final AppCompatTextView hintDetailTv;

    @NonNull
    public final RelativeLayout hintLayout;

    @NonNull
    public final AppCompatTextView hintTv;

    @NonNull
    public final ImageView ivContactsService;

    @NonNull
    public final HorizontalScrollView layoutNormalBtn;

    @NonNull
    public final LinearLayout llOrderId;

    @NonNull
    public final LinearLayout llToPay;

    @NonNull
    public final RelativeLayout rlStateView;

    @NonNull
    public final ToolBars toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCashFee;

    @NonNull
    public final TextView tvContacts;

    @NonNull
    public final TextView tvCopyId;

    @NonNull
    public final TextView tvDiscountFee;

    @NonNull
    public final TextView tvExpressFee;

    @NonNull
    public final TextView tvExpressTime;

    @NonNull
    public final TextView tvFinishTime;

    @NonNull
    public final TextView tvGoPay;

    @NonNull
    public final TextView tvMoneyCost;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvPayTime;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvPublishDate;

    @NonNull
    public final TextView tvRealMoney;

    @NonNull
    public final TextView tvRecallTime;

    @NonNull
    public final TextView tvServiceFee;

    @NonNull
    public final TextView tvStateDesc;

    @NonNull
    public final TextView tvStateName;

    /**
     * vGoods and vOrderButton are widgets from the recall view package; as with every field, the
     * layout must declare those classes or subclasses under their ids.
     */
    @NonNull
    public final RecallGoodsItemView vGoods;

    @NonNull
    public final OrderButtonLayout vOrderButton;

    /**
     * Stores each argument in the field of the same name and does nothing else. Many parameters
     * share the type TextView, so a swapped argument in the call inside bind still compiles; keep
     * this order and that call in step.
     */
    private ActivityRecallDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomLayout,
            @NonNull FrameLayout flCashFee, @NonNull StatusLayout flStatus, @NonNull AppCompatTextView hintDetailTv,
            @NonNull RelativeLayout hintLayout, @NonNull AppCompatTextView hintTv, @NonNull ImageView ivContactsService,
            @NonNull HorizontalScrollView layoutNormalBtn, @NonNull LinearLayout llOrderId,
            @NonNull LinearLayout llToPay, @NonNull RelativeLayout rlStateView, @NonNull ToolBars toolbar,
            @NonNull TextView tvAddress, @NonNull TextView tvCancel, @NonNull TextView tvCashFee,
            @NonNull TextView tvContacts, @NonNull TextView tvCopyId, @NonNull TextView tvDiscountFee,
            @NonNull TextView tvExpressFee, @NonNull TextView tvExpressTime, @NonNull TextView tvFinishTime,
            @NonNull TextView tvGoPay, @NonNull TextView tvMoneyCost, @NonNull TextView tvOrderId,
            @NonNull TextView tvPayTime, @NonNull TextView tvPayWay, @NonNull TextView tvPublishDate,
            @NonNull TextView tvRealMoney, @NonNull TextView tvRecallTime, @NonNull TextView tvServiceFee,
            @NonNull TextView tvStateDesc, @NonNull TextView tvStateName, @NonNull RecallGoodsItemView vGoods,
            @NonNull OrderButtonLayout vOrderButton) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.flCashFee = flCashFee;
        this.flStatus = flStatus;
        this.hintDetailTv = hintDetailTv;
        this.hintLayout = hintLayout;
        this.hintTv = hintTv;
        this.ivContactsService = ivContactsService;
        this.layoutNormalBtn = layoutNormalBtn;
        this.llOrderId = llOrderId;
        this.llToPay = llToPay;
        this.rlStateView = rlStateView;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCancel = tvCancel;
        this.tvCashFee = tvCashFee;
        this.tvContacts = tvContacts;
        this.tvCopyId = tvCopyId;
        this.tvDiscountFee = tvDiscountFee;
        this.tvExpressFee = tvExpressFee;
        this.tvExpressTime = tvExpressTime;
        this.tvFinishTime = tvFinishTime;
        this.tvGoPay = tvGoPay;
        this.tvMoneyCost = tvMoneyCost;
        this.tvOrderId = tvOrderId;
        this.tvPayTime = tvPayTime;
        this.tvPayWay = tvPayWay;
        this.tvPublishDate = tvPublishDate;
        this.tvRealMoney = tvRealMoney;
        this.tvRecallTime = tvRecallTime;
        this.tvServiceFee = tvServiceFee;
        this.tvStateDesc = tvStateDesc;
        this.tvStateName = tvStateName;
        this.vGoods = vGoods;
        this.vOrderButton = vOrderButton;
    }

    /**
     * Returns the same root passed to bind, narrowed from the View of ViewBinding.getRoot to
     * RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and attachToParent false: the tree is
     * built without parent layout params and is not added anywhere.
     */
    @NonNull
    public static ActivityRecallDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Uses the parent only as a source of layout params and attaches by hand afterwards. When
     * attachToParent is true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ActivityRecallDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater.inflate returns the parent, not the new
        // root, when it attaches, and bind must receive the layout's own root.
        View root = inflater.inflate(R.layout.activity_recall_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a required id is missing the exception is thrown with
        // the root already attached to parent.
        return bind(root);
    }

    /**
     * Finds each required child under rootView and either returns a binding holding all of them or
     * throws on the first one missing. A view whose id is found but whose class differs from the
     * field type fails with ClassCastException instead.
     */
    @NonNull
    public static ActivityRecallDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id that
        // was being looked up when the search failed.
        int id;
        // Any break jumps past the return to the throw below, so reaching the return means every
        // lookup succeeded. Example: if R.id.tv_cancel is absent, id equals R.id.tv_cancel at the
        // break and no later ids are tried.
        missingId: {
            id = R.id.bottom_layout;
            // findViewById searches rootView and all its descendants and yields null when no view
            // carries the id.
            FrameLayout bottomLayout = (FrameLayout) rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of field name, and that order decides which id is
            // reported when several are missing: with both fl_cash_fee and tv_address absent,
            // fl_cash_fee is the one named.
            id = R.id.fl_cash_fee;
            FrameLayout flCashFee = (FrameLayout) rootView.findViewById(id);
            if (flCashFee == null) {
                break missingId;
            }

            id = R.id.flStatus;
            StatusLayout flStatus = (StatusLayout) rootView.findViewById(id);
            if (flStatus == null) {
                break missingId;
            }

            id = R.id.hint_detail_tv;
            AppCompatTextView hintDetailTv = (AppCompatTextView) rootView.findViewById(id);
            if (hintDetailTv == null) {
                break missingId;
            }

            id = R.id.hint_layout;
            RelativeLayout hintLayout = (RelativeLayout) rootView.findViewById(id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.hint_tv;
            AppCompatTextView hintTv = (AppCompatTextView) rootView.findViewById(id);
            if (hintTv == null) {
                break missingId;
            }

            id = R.id.iv_contacts_service;
            ImageView ivContactsService = (ImageView) rootView.findViewById(id);
            if (ivContactsService == null) {
                break missingId;
            }

            id = R.id.layout_normal_btn;
            HorizontalScrollView layoutNormalBtn = (HorizontalScrollView) rootView.findViewById(id);
            if (layoutNormalBtn == null) {
                break missingId;
            }

            id = R.id.ll_order_id;
            LinearLayout llOrderId = (LinearLayout) rootView.findViewById(id);
            if (llOrderId == null) {
                break missingId;
            }

            id = R.id.ll_to_pay;
            LinearLayout llToPay = (LinearLayout) rootView.findViewById(id);
            if (llToPay == null) {
                break missingId;
            }

            id = R.id.rl_state_view;
            RelativeLayout rlStateView = (RelativeLayout) rootView.findViewById(id);
            if (rlStateView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolBars toolbar = (ToolBars) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_cash_fee;
            TextView tvCashFee = (TextView) rootView.findViewById(id);
            if (tvCashFee == null) {
                break missingId;
            }

            id = R.id.tv_contacts;
            TextView tvContacts = (TextView) rootView.findViewById(id);
            if (tvContacts == null) {
                break missingId;
            }

            id = R.id.tv_copy_id;
            TextView tvCopyId = (TextView) rootView.findViewById(id);
            if (tvCopyId == null) {
                break missingId;
            }

            id = R.id.tv_discount_fee;
            TextView tvDiscountFee = (TextView) rootView.findViewById(id);
            if (tvDiscountFee == null) {
                break missingId;
            }

            id = R.id.tv_express_fee;
            TextView tvExpressFee = (TextView) rootView.findViewById(id);
            if (tvExpressFee == null) {
                break missingId;
            }

            id = R.id.tv_express_time;
            TextView tvExpressTime = (TextView) rootView.findViewById(id);
            if (tvExpressTime == null) {
                break missingId;
            }

            id = R.id.tv_finish_time;
            TextView tvFinishTime = (TextView) rootView.findViewById(id);
            if (tvFinishTime == null) {
                break missingId;
            }

            id = R.id.tv_go_pay;
            TextView tvGoPay = (TextView) rootView.findViewById(id);
            if (tvGoPay == null) {
                break missingId;
            }

            id = R.id.tv_money_cost;
            TextView tvMoneyCost = (TextView) rootView.findViewById(id);
            if (tvMoneyCost == null) {
                break missingId;
            }

            id = R.id.tv_order_id;
            TextView tvOrderId = (TextView) rootView.findViewById(id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tv_pay_time;
            TextView tvPayTime = (TextView) rootView.findViewById(id);
            if (tvPayTime == null) {
                break missingId;
            }

            id = R.id.tv_pay_way;
            TextView tvPayWay = (TextView) rootView.findViewById(id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_publish_date;
            TextView tvPublishDate = (TextView) rootView.findViewById(id);
            if (tvPublishDate == null) {
                break missingId;
            }

            id = R.id.tv_real_money;
            TextView tvRealMoney = (TextView) rootView.findViewById(id);
            if (tvRealMoney == null) {
                break missingId;
            }

            id = R.id.tv_recall_time;
            TextView tvRecallTime = (TextView) rootView.findViewById(id);
            if (tvRecallTime == null) {
                break missingId;
            }

            id = R.id.tv_service_fee;
            TextView tvServiceFee = (TextView) rootView.findViewById(id);
            if (tvServiceFee == null) {
                break missingId;
            }

            id = R.id.tv_state_desc;
            TextView tvStateDesc = (TextView) rootView.findViewById(id);
            if (tvStateDesc == null) {
                break missingId;
            }

            id = R.id.tv_state_name;
            TextView tvStateName = (TextView) rootView.findViewById(id);
            if (tvStateName == null) {
                break missingId;
            }

            id = R.id.v_goods;
            RecallGoodsItemView vGoods = (RecallGoodsItemView) rootView.findViewById(id);
            if (vGoods == null) {
                break missingId;
            }

            id = R.id.v_order_button;
            OrderButtonLayout vOrderButton = (OrderButtonLayout) rootView.findViewById(id);
            if (vOrderButton == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only here, after every child lookup has
            // succeeded; a root of another class fails with ClassCastException at this point.
            return new ActivityRecallDetailBinding((RelativeLayout) rootView, bottomLayout, flCashFee, flStatus,
                    hintDetailTv, hintLayout, hintTv, ivContactsService, layoutNormalBtn, llOrderId, llToPay,
                    rlStateView, toolbar, tvAddress, tvCancel, tvCashFee, tvContacts, tvCopyId, tvDiscountFee,
                    tvExpressFee, tvExpressTime, tvFinishTime, tvGoPay, tvMoneyCost, tvOrderId, tvPayTime, tvPayWay,
                    tvPublishDate, tvRealMoney, tvRecallTime, tvServiceFee, tvStateDesc, tvStateName, vGoods,
                    vOrderButton);
        }
        // getResourceName turns the numeric id into its full name of the form package:type/entry,
        // for example com.MIRIVO.sph:id/tv_cancel, so the message names the missing view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned: callers either get every view or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

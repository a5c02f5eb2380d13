/*
 * Holds typed references to the twenty child views of a layout with a RelativeLayout root: a
 * checkbox, a status layout, a loading view, three relative layouts, a toolbar, eleven text views
 * and two custom views. inflate creates the tree from the layout resource and hands its root to
 * bind. bind checks each id in field order, stops at the first one it cannot find and throws with
 * that id's name, and otherwise passes every found view to the private constructor. Callers attach
 * getRoot and then work through the public fields without further lookups.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.seller.recall.view.widget.PayListView;
import com.MIRIVO.sph.business.seller.recall.view.widget.RecallGoodsItemView;
import com.MIRIVO.sph.widget.StatusLayout;
import com.elravia.base.ui.widget.LoadingView;
import com.garrolia.basekit.widget.ToolBars;

public final class ActivityGoodsRecallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbMoneySelect;

    @NonNull
    public final StatusLayout flStatus;

    @NonNull
    public final LoadingView loadingView;

    /**
     * rlAddress and rlNoAddress are separate required fields, so bind throws if the layout lacks
     * either one.
     */
    @NonNull
    public final RelativeLayout rlAddress;

    @NonNull
    public final RelativeLayout rlCashFee;

    @NonNull
    public final RelativeLayout rlNoAddress;

    @NonNull
    public final ToolBars toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCashTotalFee;

    @NonNull
    public final TextView tvContacts;

    @NonNull
    public final TextView tvDiscountAmount;

    @NonNull
    public final TextView tvExpressFee;

    @NonNull
    public final TextView tvExpressInfo;

    @NonNull
    public final TextView tvGoPay;

    @NonNull
    public final TextView tvMoneyCost;

    @NonNull
    public final TextView tvPublishDate;

    @NonNull
    public final TextView tvServiceFee;

    @NonNull
    public final TextView tvTotalFee;

    @NonNull
    public final RecallGoodsItemView vGoods;

    @NonNull
    public final PayListView vPayList;

    /**
     * Private, so instances only come from bind after every lookup has returned non-null; bind
     * passes its locals in exactly this parameter order.
     */
    private ActivityGoodsRecallBinding(@NonNull RelativeLayout rootView,
                                       @NonNull CheckBox cbMoneySelect,
                                       @NonNull StatusLayout flStatus,
                                       @NonNull LoadingView loadingView,
                                       @NonNull RelativeLayout rlAddress,
                                       @NonNull RelativeLayout rlCashFee,
                                       @NonNull RelativeLayout rlNoAddress,
                                       @NonNull ToolBars toolbar,
                                       @NonNull TextView tvAddress,
                                       @NonNull TextView tvCashTotalFee,
                                       @NonNull TextView tvContacts,
                                       @NonNull TextView tvDiscountAmount,
                                       @NonNull TextView tvExpressFee,
                                       @NonNull TextView tvExpressInfo,
                                       @NonNull TextView tvGoPay,
                                       @NonNull TextView tvMoneyCost,
                                       @NonNull TextView tvPublishDate,
                                       @NonNull TextView tvServiceFee,
                                       @NonNull TextView tvTotalFee,
                                       @NonNull RecallGoodsItemView vGoods,
                                       @NonNull PayListView vPayList) {
        this.rootView = rootView;
        this.cbMoneySelect = cbMoneySelect;
        this.flStatus = flStatus;
        this.loadingView = loadingView;
        this.rlAddress = rlAddress;
        this.rlCashFee = rlCashFee;
        this.rlNoAddress = rlNoAddress;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCashTotalFee = tvCashTotalFee;
        this.tvContacts = tvContacts;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvExpressFee = tvExpressFee;
        this.tvExpressInfo = tvExpressInfo;
        this.tvGoPay = tvGoPay;
        this.tvMoneyCost = tvMoneyCost;
        this.tvPublishDate = tvPublishDate;
        this.tvServiceFee = tvServiceFee;
        this.tvTotalFee = tvTotalFee;
        this.vGoods = vGoods;
        this.vPayList = vPayList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsRecallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is created without container layout params and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsRecallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root that bind needs rather
        // than parent; parent, when given, only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_goods_recall, parent, false);
        // When attachToParent is true the root is added by hand, so parent must not be null in
        // that case or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsRecallBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // Each null result breaks out of this labelled block to the throw after it; the return
        // inside is reached only when all twenty lookups succeed.
        missingId:
        {
            id = R.id.cb_money_select;
            CheckBox cbMoneySelect = rootView.findViewById(R.id.cb_money_select);
            if (cbMoneySelect == null) {
                break missingId;
            }

            id = R.id.fl_status;
            StatusLayout flStatus = rootView.findViewById(R.id.fl_status);
            if (flStatus == null) {
                break missingId;
            }

            // This id comes from another package's generated R class rather than this app's R; the
            // view with that id must still sit under this root, or bind stops here.
            id = cn.udesk.R.id.loading_view;
            LoadingView loadingView = rootView.findViewById(cn.udesk.R.id.loading_view);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rl_address;
            RelativeLayout rlAddress = rootView.findViewById(R.id.rl_address);
            if (rlAddress == null) {
                break missingId;
            }

            id = R.id.rl_cash_fee;
            RelativeLayout rlCashFee = rootView.findViewById(R.id.rl_cash_fee);
            if (rlCashFee == null) {
                break missingId;
            }

            id = R.id.rl_no_address;
            RelativeLayout rlNoAddress = rootView.findViewById(R.id.rl_no_address);
            if (rlNoAddress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolBars toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Example: if the layout lacks tv_address, id is set to R.id.tv_address, the lookup
            // returns null, control jumps past the block, and the exception message ends with that
            // id's full resource name; the text views after it are never looked up.
            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_cash_total_fee;
            TextView tvCashTotalFee = rootView.findViewById(R.id.tv_cash_total_fee);
            if (tvCashTotalFee == null) {
                break missingId;
            }

            id = R.id.tv_contacts;
            TextView tvContacts = rootView.findViewById(R.id.tv_contacts);
            if (tvContacts == null) {
                break missingId;
            }

            id = R.id.tv_discount_amount;
            TextView tvDiscountAmount = rootView.findViewById(R.id.tv_discount_amount);
            if (tvDiscountAmount == null) {
                break missingId;
            }

            id = R.id.tv_express_fee;
            TextView tvExpressFee = rootView.findViewById(R.id.tv_express_fee);
            if (tvExpressFee == null) {
                break missingId;
            }

            id = R.id.tv_express_info;
            TextView tvExpressInfo = rootView.findViewById(R.id.tv_express_info);
            if (tvExpressInfo == null) {
                break missingId;
            }

            id = R.id.tv_go_pay;
            TextView tvGoPay = rootView.findViewById(R.id.tv_go_pay);
            if (tvGoPay == null) {
                break missingId;
            }

            id = R.id.tv_money_cost;
            TextView tvMoneyCost = rootView.findViewById(R.id.tv_money_cost);
            if (tvMoneyCost == null) {
                break missingId;
            }

            id = R.id.tv_publish_date;
            TextView tvPublishDate = rootView.findViewById(R.id.tv_publish_date);
            if (tvPublishDate == null) {
                break missingId;
            }

            id = R.id.tv_service_fee;
            TextView tvServiceFee = rootView.findViewById(R.id.tv_service_fee);
            if (tvServiceFee == null) {
                break missingId;
            }

            id = R.id.tv_total_fee;
            TextView tvTotalFee = rootView.findViewById(R.id.tv_total_fee);
            if (tvTotalFee == null) {
                break missingId;
            }

            // vGoods and vPayList must be found as these custom view types; findViewById casts to
            // the declared type on assignment, so a different class at either id throws
            // ClassCastException instead of taking the missing-id path.
            id = R.id.v_goods;
            RecallGoodsItemView vGoods = rootView.findViewById(R.id.v_goods);
            if (vGoods == null) {
                break missingId;
            }

            id = R.id.v_pay_list;
            PayListView vPayList = rootView.findViewById(R.id.v_pay_list);
            if (vPayList == null) {
                break missingId;
            }

            // Eleven of these arguments are TextViews, so swapping two of them would still compile
            // but bind each field to the wrong view; the list has to stay in constructor order.
            return new ActivityGoodsRecallBinding((RelativeLayout) rootView, cbMoneySelect, flStatus,
                    loadingView, rlAddress, rlCashFee, rlNoAddress, toolbar, tvAddress, tvCashTotalFee,
                    tvContacts, tvDiscountAmount, tvExpressFee, tvExpressInfo, tvGoPay, tvMoneyCost,
                    tvPublishDate, tvServiceFee, tvTotalFee, vGoods, vPayList);
        }
        // Only the first missing id is named, because the block is left at the first null and
        // later ids are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the pay_success_activity layout, rooted in a RelativeLayout, and exposes two LinearLayouts
 * and three TextViews as public final fields. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind directly. Both paths end in bind,
 * which resolves the five children in a fixed order and throws at the first one absent, so a
 * returned binding always has all five set.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class PaySuccessActivityBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayout btnLayout;
    public final LinearLayout llServiceLayout;
    public final TextView tvDetail;
    public final TextView tvMoney;
    public final TextView tvSuccessDesc;

    private PaySuccessActivityBinding(RelativeLayout rootView, LinearLayout btnLayout, LinearLayout llServiceLayout, TextView tvDetail, TextView tvMoney, TextView tvSuccessDesc) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.llServiceLayout = llServiceLayout;
        this.tvDetail = tvDetail;
        this.tvMoney = tvMoney;
        this.tvSuccessDesc = tvSuccessDesc;
    }

    public static PaySuccessActivityBinding bind(View rootView) {
        int id;
        // The lookups run in the order btn_layout, ll_service_layout, tv_detail, tv_money,
        // tv_success_desc. If, say, both tv_detail and tv_money are absent, id still holds
        // tv_detail when the block exits, so only the first missing view is reported.
        missingId:
        {
            id = R.id.btn_layout;
            LinearLayout btnLayout = (LinearLayout) rootView.findViewById(R.id.btn_layout);
            if (btnLayout != null) {
                id = R.id.ll_service_layout;
                LinearLayout llServiceLayout = (LinearLayout) rootView.findViewById(R.id.ll_service_layout);
                if (llServiceLayout != null) {
                    id = R.id.tv_detail;
                    TextView tvDetail = (TextView) rootView.findViewById(R.id.tv_detail);
                    if (tvDetail != null) {
                        id = R.id.tv_money;
                        TextView tvMoney = (TextView) rootView.findViewById(R.id.tv_money);
                        if (tvMoney != null) {
                            id = R.id.tv_success_desc;
                            TextView tvSuccessDesc = (TextView) rootView.findViewById(R.id.tv_success_desc);
                            if (tvSuccessDesc != null) {
                                return new PaySuccessActivityBinding((RelativeLayout) rootView,
                                        btnLayout, llServiceLayout, tvDetail, tvMoney, tvSuccessDesc);
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, which gives
        // the NullPointerException a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PaySuccessActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaySuccessActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_success_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * getRoot narrows the ViewBinding return type to RelativeLayout, so callers can use the root
     * without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}

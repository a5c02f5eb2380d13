/*
 * Exposes the eleven required children of the activity_cashier_desk layout through final fields,
 * under a RelativeLayout root rather than a LinearLayout. The children include a CheckBox
 * alongside LinearLayouts and TextViews, two MidBoldTextView instances, a PayWayListView and a
 * StatusLayout. inflate produces the tree and passes it to bind. bind fetches each child, stops
 * with a NullPointerException at the first one not found, and otherwise builds the binding;
 * getRoot returns the same RelativeLayout that bind received.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.cashierdesk.widget.PayWayListView;
import com.MIRIVO.sph.widget.StatusLayout;
import com.mitevia.xsview.MidBoldTextView;

public final class ActivityCashierDeskBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CheckBox agreementCb;

  public final LinearLayout agreementLayout;

  public final TextView agreementTv;

  public final LinearLayout bottomLayout;

  public final MidBoldTextView btnPay;

  public final RelativeLayout rlPayInfo;

  public final TextView tvMark;

  public final MidBoldTextView tvPayAmount;

  public final TextView tvPayCountdown;

  public final PayWayListView vPayList;

  public final StatusLayout vStateLayout;

  private ActivityCashierDeskBinding(RelativeLayout rootView, CheckBox agreementCb,
      LinearLayout agreementLayout, TextView agreementTv, LinearLayout bottomLayout,
      MidBoldTextView btnPay, RelativeLayout rlPayInfo, TextView tvMark,
      MidBoldTextView tvPayAmount, TextView tvPayCountdown, PayWayListView vPayList,
      StatusLayout vStateLayout) {
    this.rootView = rootView;
    this.agreementCb = agreementCb;
    this.agreementLayout = agreementLayout;
    this.agreementTv = agreementTv;
    this.bottomLayout = bottomLayout;
    this.btnPay = btnPay;
    this.rlPayInfo = rlPayInfo;
    this.tvMark = tvMark;
    this.tvPayAmount = tvPayAmount;
    this.tvPayCountdown = tvPayCountdown;
    this.vPayList = vPayList;
    this.vStateLayout = vStateLayout;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCashierDeskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached; when attachToParent is true the root is then appended as the
   * parent's last child through addView.
   */
  public static ActivityCashierDeskBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashier_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so after a break id holds the one that failed. For
   * example, if only v_state_layout is absent, all ten earlier lookups succeed, the last check
   * breaks with id set to v_state_layout, and the message names that view.
   */
  public static ActivityCashierDeskBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.agreement_cb;
      CheckBox agreementCb = rootView.findViewById(id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MidBoldTextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rl_pay_info;
      RelativeLayout rlPayInfo = rootView.findViewById(id);
      if (rlPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      MidBoldTextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_countdown;
      TextView tvPayCountdown = rootView.findViewById(id);
      if (tvPayCountdown == null) {
        break missingId;
      }

      id = R.id.v_pay_list;
      PayWayListView vPayList = rootView.findViewById(id);
      if (vPayList == null) {
        break missingId;
      }

      id = R.id.v_state_layout;
      StatusLayout vStateLayout = rootView.findViewById(id);
      if (vStateLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eleven children were found, so a root of
      // another type is reported by a ClassCastException, not by the missing-view message.
      return new ActivityCashierDeskBinding((RelativeLayout) rootView, agreementCb, agreementLayout,
          agreementTv, bottomLayout, btnPay, rlPayInfo, tvMark, tvPayAmount, tvPayCountdown,
          vPayList, vStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment-list layout: a LinearLayout root containing a RecyclerView and a TextView.
 * inflate creates the views from R.layout.view_pay_list and passes the root to bind. bind fills
 * both public fields or throws a NullPointerException naming the first missing id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ViewPayListBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RecyclerView rvPay;

  public final TextView tvNeedPayTip;

  private ViewPayListBinding(LinearLayout rootView, RecyclerView rvPay, TextView tvNeedPayTip) {
    this.rootView = rootView;
    this.rvPay = rvPay;
    this.tvNeedPayTip = tvNeedPayTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewPayListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPayListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing true for attachToParent requires a non-null parent, since addView is called on it
    // directly. parent alone, without attaching, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rv_pay is checked first, so with both views absent the message names rv_pay. The root is then
   * cast to LinearLayout, which throws ClassCastException for any other root type.
   */
  public static ViewPayListBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_pay;
      RecyclerView rvPay = rootView.findViewById(id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tv_need_pay_tip;
      TextView tvNeedPayTip = rootView.findViewById(id);
      if (tvNeedPayTip == null) {
        break missingId;
      }

      return new ViewPayListBinding((LinearLayout) rootView, rvPay, tvNeedPayTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

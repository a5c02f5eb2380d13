/*
 * Holds typed references to the four required children of the activity_bail_manager layout, two
 * TextViews, an ImageView and a PullToRefreshListView, beneath a LinearLayout root. bind performs
 * every lookup and throws on the first absent view; inflate only builds the tree and delegates to
 * it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

public final class ActivityBailManagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView addAccountMoneyBtn;

  public final ImageView ivNotice;

  public final PullToRefreshListView refreshView;

  public final TextView refundBtn;

  private ActivityBailManagerBinding(LinearLayout rootView, TextView addAccountMoneyBtn,
      ImageView ivNotice, PullToRefreshListView refreshView, TextView refundBtn) {
    this.rootView = rootView;
    this.addAccountMoneyBtn = addAccountMoneyBtn;
    this.ivNotice = ivNotice;
    this.refreshView = refreshView;
    this.refundBtn = refundBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBailManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBailManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bail_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs four lookups in a fixed order. If refresh_view is missing while add_account_money_btn and
   * iv_notice are present, id still holds refresh_view's id at the break, so the message names
   * refresh_view and refund_btn is never searched for.
   */
  public static ActivityBailManagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.add_account_money_btn;
      TextView addAccountMoneyBtn = rootView.findViewById(id);
      if (addAccountMoneyBtn == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      // The assignment casts the found view to PullToRefreshListView, so an element of another
      // type with this id throws ClassCastException here.
      PullToRefreshListView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.refund_btn;
      TextView refundBtn = rootView.findViewById(id);
      if (refundBtn == null) {
        break missingId;
      }

      return new ActivityBailManagerBinding((LinearLayout) rootView, addAccountMoneyBtn, ivNotice,
          refreshView, refundBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

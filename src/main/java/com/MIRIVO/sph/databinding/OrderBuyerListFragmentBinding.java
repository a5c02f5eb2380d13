/*
 * Binds the order_buyer_list_fragment layout, whose root must be a FrameLayout, to two fields: a
 * StatusLayout and a PullToRefreshRecyclerView. inflate inflates that layout and passes the root
 * to bind, which checks flStatus first and then vRecyclerView and throws with the first missing
 * id's resource name, so a returned binding never holds null.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.StatusLayout;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;

public final class OrderBuyerListFragmentBinding implements ViewBinding {

  private final FrameLayout rootView;

  public final StatusLayout flStatus;

  public final PullToRefreshRecyclerView vRecyclerView;

  private OrderBuyerListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull StatusLayout flStatus, @NonNull PullToRefreshRecyclerView vRecyclerView) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.vRecyclerView = vRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBuyerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBuyerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with a null parent throws NullPointerException at addView, before bind runs.
    View root = inflater.inflate(R.layout.order_buyer_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBuyerListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flStatus;
      StatusLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      PullToRefreshRecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the FrameLayout cast throws ClassCastException if
      // the root is of another class.
      return new OrderBuyerListFragmentBinding((FrameLayout) rootView, flStatus, vRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_my_coupon layout, whose root must be a FrameLayout, to one typed field
 * holding its PullToRefreshRecyclerView. inflate builds the layout and hands the root to bind.
 * bind looks up ptr_rv_data and throws a NullPointerException naming that id if it is absent.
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
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;

public final class FragmentMyCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshRecyclerView ptrRvData;

  private FragmentMyCouponBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshRecyclerView ptrRvData) {
    this.rootView = rootView;
    this.ptrRvData = ptrRvData;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_my_coupon, parent, false);
    // A true attachToParent needs a non-null parent, because the view is added here and not by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ptr_rv_data;
      PullToRefreshRecyclerView ptrRvData = rootView.findViewById(id);
      if (ptrRvData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentMyCouponBinding((FrameLayout) rootView, ptrRvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

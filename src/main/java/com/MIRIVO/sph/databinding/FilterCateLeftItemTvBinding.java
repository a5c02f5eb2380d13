/*
 * Binds filter_cate_left_item_tv, a FrameLayout root holding a TextView and a plain View under
 * select_view. inflate builds the tree and calls bind, which resolves both ids in order and
 * constructs the holder, or throws naming the first id it could not find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class FilterCateLeftItemTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView filterCateLeftItemTvTv;

  /**
   * Typed as plain View, so any widget class under select_view satisfies the lookup; only View
   * methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View selectView;

  private FilterCateLeftItemTvBinding(@NonNull FrameLayout rootView,
      @NonNull TextView filterCateLeftItemTvTv, @NonNull View selectView) {
    this.rootView = rootView;
    this.filterCateLeftItemTvTv = filterCateLeftItemTvTv;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCateLeftItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCateLeftItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_cate_left_item_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCateLeftItemTvBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.filter_cate_left_item_tv_tv;
      TextView filterCateLeftItemTvTv = rootView.findViewById(id);
      if (filterCateLeftItemTvTv == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      // The FrameLayout cast relies on rootView being the layout's root; a view of another type
      // throws ClassCastException at this point even after both lookups succeed.
      return new FilterCateLeftItemTvBinding((FrameLayout) rootView, filterCateLeftItemTvTv,
          selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order_buyer_list_activity layout to three typed view fields: a custom tab bottom line,
 * a material TabLayout and a ViewPager. inflate inflates the layout and passes the root to bind,
 * which looks up each id in turn and throws with the name of the first missing one, so every field
 * of a finished binding is non-null.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.deprecated.distribution.widget.TabLayoutBottomLine;
import com.google.android.material.tabs.TabLayout;

public final class OrderBuyerListActivityBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TabLayoutBottomLine tabBottomLine;

  public final TabLayout tabTitle;

  public final ViewPager vpOrderList;

  private OrderBuyerListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayoutBottomLine tabBottomLine, @NonNull TabLayout tabTitle,
      @NonNull ViewPager vpOrderList) {
    this.rootView = rootView;
    this.tabBottomLine = tabBottomLine;
    this.tabTitle = tabTitle;
    this.vpOrderList = vpOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBuyerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBuyerListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachment happens through
    // addView, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.order_buyer_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBuyerListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If more than one view is absent, only the first in the order tabBottomLine, tabTitle,
    // vpOrderList is reported.
    missingId: {
      id = R.id.tabBottomLine;
      TabLayoutBottomLine tabBottomLine = rootView.findViewById(id);
      if (tabBottomLine == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TabLayout tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.vpOrderList;
      ViewPager vpOrderList = rootView.findViewById(id);
      if (vpOrderList == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException after all three lookups succeed.
      return new OrderBuyerListActivityBinding((LinearLayout) rootView, tabBottomLine, tabTitle,
          vpOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

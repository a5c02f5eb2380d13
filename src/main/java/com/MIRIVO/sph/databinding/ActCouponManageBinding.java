/*
 * Binds the act_coupon_manage layout to typed references to its views. inflate builds the view
 * tree and hands it to bind, which looks up eight required child views by id. An instance is
 * created through the private constructor only when all eight lookups succeed. The first id not
 * found ends the lookup with a NullPointerException that names that resource. Callers keep the
 * returned object, reach the views through its public fields, and use getRoot for the top-level
 * LinearLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

/**
 * Each field is final and is set once by the constructor, which is private and is called only from
 * bind after every lookup has succeeded, so no field of a returned instance is null.
 */
public final class ActCouponManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout actCouponManageAddBtn;

  @NonNull
  public final ImageView actCouponManageListBottomLine;

  @NonNull
  public final RelativeLayout actCouponManageListImage;

  @NonNull
  public final LinearLayout actCouponManageListScrollRootView;

  /**
   * Declared as the androidx ViewPager, so the layout element with this id must be that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ViewPager actCouponManageListViewpager;

  @NonNull
  public final TextView actCouponManageOffline;

  @NonNull
  public final TextView actCouponManageOnline;

  @NonNull
  public final TextView actCouponManageWaitOnline;

  /**
   * Private and exposed only through getRoot, which returns the same view that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private ActCouponManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actCouponManageAddBtn, @NonNull ImageView actCouponManageListBottomLine,
      @NonNull RelativeLayout actCouponManageListImage,
      @NonNull LinearLayout actCouponManageListScrollRootView,
      @NonNull ViewPager actCouponManageListViewpager, @NonNull TextView actCouponManageOffline,
      @NonNull TextView actCouponManageOnline, @NonNull TextView actCouponManageWaitOnline) {
    this.rootView = rootView;
    this.actCouponManageAddBtn = actCouponManageAddBtn;
    this.actCouponManageListBottomLine = actCouponManageListBottomLine;
    this.actCouponManageListImage = actCouponManageListImage;
    this.actCouponManageListScrollRootView = actCouponManageListScrollRootView;
    this.actCouponManageListViewpager = actCouponManageListViewpager;
    this.actCouponManageOffline = actCouponManageOffline;
    this.actCouponManageOnline = actCouponManageOnline;
    this.actCouponManageWaitOnline = actCouponManageWaitOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root element's layout_* attributes have
   * no parent to build layout parameters from.
   */
  @NonNull
  public static ActCouponManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouponManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent says, so inflate returns the layout's own root
    // rather than the parent, and bind depends on that root. The parent still supplies the layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.act_coupon_manage, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, and the lookups run in the order
   * written. For example, if both the add button and the online label are absent, only the add
   * button's id is reported, because the first miss stops the search.
   */
  @NonNull
  public static ActCouponManageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.act_coupon_manage_add_btn;
      LinearLayout actCouponManageAddBtn = rootView.findViewById(id);
      if (actCouponManageAddBtn == null) {
        break missingId;
      }

      id = R.id.act_coupon_manage_list_bottom_line;
      ImageView actCouponManageListBottomLine = rootView.findViewById(id);
      if (actCouponManageListBottomLine == null) {
        break missingId;
      }

      id = R.id.act_coupon_manage_list_image;
      RelativeLayout actCouponManageListImage = rootView.findViewById(id);
      if (actCouponManageListImage == null) {
        break missingId;
      }

      id = R.id.act_coupon_manage_list_scroll_root_view;
      LinearLayout actCouponManageListScrollRootView = rootView.findViewById(id);
      if (actCouponManageListScrollRootView == null) {
        break missingId;
      }

      id = R.id.act_coupon_manage_list_viewpager;
      ViewPager actCouponManageListViewpager = rootView.findViewById(id);
      if (actCouponManageListViewpager == null) {
        break missingId;
      }

      id = R.id.act_coupon_manage_offline;
      TextView actCouponManageOffline = rootView.findViewById(id);
      if (actCouponManageOffline == null) {
        break missingId;
      }

      id = R.id.act_coupon_manage_online;
      TextView actCouponManageOnline = rootView.findViewById(id);
      if (actCouponManageOnline == null) {
        break missingId;
      }

      id = R.id.act_coupon_manage_wait_online;
      TextView actCouponManageWaitOnline = rootView.findViewById(id);
      if (actCouponManageWaitOnline == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // a ClassCastException here, after all lookups have passed.
      return new ActCouponManageBinding((LinearLayout) rootView, actCouponManageAddBtn,
          actCouponManageListBottomLine, actCouponManageListImage, actCouponManageListScrollRootView,
          actCouponManageListViewpager, actCouponManageOffline, actCouponManageOnline,
          actCouponManageWaitOnline);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

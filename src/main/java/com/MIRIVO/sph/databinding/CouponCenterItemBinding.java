/*
 * Holds a LinearLayout root and six typed views: a CircleImageView from a base widget library, an
 * ImageView, two LinearLayouts and two TextViews. inflate creates the tree from a layout resource
 * and passes it to bind. bind looks up five of the views by id and takes the sixth,
 * couponCenterItemFatherLayout, directly from the root. It then builds the holder or throws naming
 * the first id that could not be found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.widget.CircleImageView;

public final class CouponCenterItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView couponCenterItemAvatarIv;

  @NonNull
  public final ImageView couponCenterItemCertifyFlagIv;

  @NonNull
  public final LinearLayout couponCenterItemCouponLayout;

  /**
   * Always the same object as rootView, since bind fills it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final LinearLayout couponCenterItemFatherLayout;

  @NonNull
  public final TextView couponCenterItemNickNameTv;

  @NonNull
  public final TextView couponCenterItemSeeMoreTv;

  private CouponCenterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView couponCenterItemAvatarIv,
      @NonNull ImageView couponCenterItemCertifyFlagIv,
      @NonNull LinearLayout couponCenterItemCouponLayout,
      @NonNull LinearLayout couponCenterItemFatherLayout,
      @NonNull TextView couponCenterItemNickNameTv, @NonNull TextView couponCenterItemSeeMoreTv) {
    this.rootView = rootView;
    this.couponCenterItemAvatarIv = couponCenterItemAvatarIv;
    this.couponCenterItemCertifyFlagIv = couponCenterItemCertifyFlagIv;
    this.couponCenterItemCouponLayout = couponCenterItemCouponLayout;
    this.couponCenterItemFatherLayout = couponCenterItemFatherLayout;
    this.couponCenterItemNickNameTv = couponCenterItemNickNameTv;
    this.couponCenterItemSeeMoreTv = couponCenterItemSeeMoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The explicit addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492995, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.couponCenterItemAvatarIv;
      CircleImageView couponCenterItemAvatarIv = rootView.findViewById(id);
      if (couponCenterItemAvatarIv == null) {
        break missingId;
      }

      id = R.id.couponCenterItemCertifyFlagIv;
      ImageView couponCenterItemCertifyFlagIv = rootView.findViewById(id);
      if (couponCenterItemCertifyFlagIv == null) {
        break missingId;
      }

      id = R.id.couponCenterItemCouponLayout;
      LinearLayout couponCenterItemCouponLayout = rootView.findViewById(id);
      if (couponCenterItemCouponLayout == null) {
        break missingId;
      }

      // No lookup or null check here: the root is this view, so it is cast and used as is, and id
      // keeps the coupon layout's id until the next assignment. A root that is not a LinearLayout
      // throws ClassCastException here, before the remaining lookups.
      LinearLayout couponCenterItemFatherLayout = (LinearLayout) rootView;

      id = R.id.couponCenterItemNickNameTv;
      TextView couponCenterItemNickNameTv = rootView.findViewById(id);
      if (couponCenterItemNickNameTv == null) {
        break missingId;
      }

      // This is the last lookup. If it is the only missing view, the message carries this id
      // because every earlier step succeeded.
      id = R.id.couponCenterItemSeeMoreTv;
      TextView couponCenterItemSeeMoreTv = rootView.findViewById(id);
      if (couponCenterItemSeeMoreTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the parent-layout field.
      return new CouponCenterItemBinding((LinearLayout) rootView, couponCenterItemAvatarIv,
          couponCenterItemCertifyFlagIv, couponCenterItemCouponLayout, couponCenterItemFatherLayout,
          couponCenterItemNickNameTv, couponCenterItemSeeMoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

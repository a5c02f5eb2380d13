/*
 * Holds a LinearLayout root and two AppCompatTextView children. inflate builds the tree from a
 * layout resource and optionally attaches it to a parent before calling bind. bind resolves both
 * text views by id and returns the holder, or throws a NullPointerException with the resource name
 * of the first missing id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class CouponCountDownLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView couponContentTx;

  @NonNull
  public final AppCompatTextView couponCountDownTx;

  /**
   * Constructed only from bind, after both lookups have returned non-null views of the given root.
   */
  private CouponCountDownLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView couponContentTx,
      @NonNull AppCompatTextView couponCountDownTx) {
    this.rootView = rootView;
    this.couponContentTx = couponContentTx;
    this.couponCountDownTx = couponCountDownTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCountDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root here, while false keeps it detached. addView attaches
    // it afterwards and needs parent to be non-null.
    View root = inflater.inflate(2131492996, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCountDownLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // If the content view is missing, the countdown lookup is never attempted, so only one missing
    // id is ever reported per call.
    missingId: {
      id = R.id.couponContentTx;
      AppCompatTextView couponContentTx = rootView.findViewById(id);
      if (couponContentTx == null) {
        break missingId;
      }

      id = R.id.couponCountDownTx;
      AppCompatTextView couponCountDownTx = rootView.findViewById(id);
      if (couponCountDownTx == null) {
        break missingId;
      }

      return new CouponCountDownLayoutBinding((LinearLayout) rootView, couponContentTx,
          couponCountDownTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

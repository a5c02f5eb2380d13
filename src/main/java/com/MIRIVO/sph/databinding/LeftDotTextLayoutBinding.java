/*
 * Binds a row layout with a RelativeLayout root holding an AppCompatTextView and an ImageView.
 * Both inflate overloads hand the new tree to bind, which requires both IDs and throws on the
 * first one missing.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LeftDotTextLayoutBinding implements ViewBinding {
  /**
   * Typed as AppCompatTextView, so a plain TextView under this ID fails the cast at the assignment
   * in bind.
   */
  public final AppCompatTextView itemTv;

  public final ImageView leftDotIv;

  private final RelativeLayout rootView;

  private LeftDotTextLayoutBinding(RelativeLayout rootView,
      AppCompatTextView itemTv, ImageView leftDotIv) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.leftDotIv = leftDotIv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LeftDotTextLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LeftDotTextLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the flag below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.left_dot_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LeftDotTextLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // itemTv is looked up before leftDotIv. If both are missing, the message names itemTv.
      id = R.id.itemTv;
      AppCompatTextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.leftDotIv;
      ImageView leftDotIv = rootView.findViewById(id);
      if (leftDotIv == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new LeftDotTextLayoutBinding((RelativeLayout) rootView, itemTv, leftDotIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the goods_detail_tags_right_view layout, which carries the same two ids as the left tag
 * view: a BreatheView and a MidBoldTextView under a LinearLayout root. Instances come from inflate
 * or bind, and bind fails unless both views are found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.detail.widget.BreatheView;
import com.mitevia.xsview.MidBoldTextView;

public final class GoodsDetailTagsRightViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BreatheView breatherView;

  @NonNull
  public final MidBoldTextView tvTitle;

  /**
   * Only bind reaches this constructor, once both child views are known to be non-null.
   */
  private GoodsDetailTagsRightViewBinding(@NonNull LinearLayout rootView,
      @NonNull BreatheView breatherView, @NonNull MidBoldTextView tvTitle) {
    this.rootView = rootView;
    this.breatherView = breatherView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailTagsRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Using attachToRoot false lets the root take layout parameters from parent without being added;
   * a true attachToParent needs a non-null parent, or addView throws.
   */
  @NonNull
  public static GoodsDetailTagsRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_detail_tags_right_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailTagsRightViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The lookup order is breatherView then tv_title; a layout missing both reports only
    // breatherView.
    missingId: {
      id = R.id.breatherView;
      BreatheView breatherView = rootView.findViewById(id);
      if (breatherView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MidBoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type throws
      // ClassCastException.
      return new GoodsDetailTagsRightViewBinding((LinearLayout) rootView, breatherView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the choose-category layout and exposes only its root LinearLayout. bind does no child
 * lookups, so it only checks for null and casts.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActChooseCateBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ActChooseCateBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Null input throws NullPointerException with the message rootView. A view that is not a
   * LinearLayout throws ClassCastException at the cast.
   */
  public static ActChooseCateBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActChooseCateBinding((LinearLayout) rootView);
  }

  public static ActChooseCateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActChooseCateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root rather than parent, because attaching is left to addView.
    View root = inflater.inflate(R.layout.act_choose_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

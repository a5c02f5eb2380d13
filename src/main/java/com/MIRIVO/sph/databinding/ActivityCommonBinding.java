/*
 * Binds the activity_common layout, whose root is itself the only exposed view, so
 * fragmentPosition and getRoot refer to the same FrameLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActivityCommonBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fragmentPosition;

  private ActivityCommonBinding(FrameLayout rootView, FrameLayout fragmentPosition) {
    this.rootView = rootView;
    this.fragmentPosition = fragmentPosition;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCommonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCommonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child is searched for, so a null rootView is rejected explicitly with the message rootView.
   * Otherwise the root is cast to FrameLayout and stored in both fields, and a root of another
   * type throws ClassCastException.
   */
  public static ActivityCommonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout fragmentPosition = (FrameLayout) rootView;

    return new ActivityCommonBinding((FrameLayout) rootView, fragmentPosition);
  }
}

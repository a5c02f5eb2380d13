/*
 * Binds a screen layout whose FrameLayout root holds a ViewPager2. Callers inflate it or bind an
 * existing tree. Bind requires only the pager ID and exposes the root twice, once through getRoot
 * and once as liveRootLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LiveActivityLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as rootView, so changes through either field affect one view.
   */
  public final FrameLayout liveRootLayout;

  public final ViewPager2 liveViewpager;

  private final FrameLayout rootView;

  private LiveActivityLayoutBinding(FrameLayout rootView,
      FrameLayout liveRootLayout, ViewPager2 liveViewpager) {
    this.rootView = rootView;
    this.liveRootLayout = liveRootLayout;
    this.liveViewpager = liveViewpager;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LiveActivityLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LiveActivityLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the flag below so the view joins the parent at most once. A true flag
    // with a null parent throws.
    View root = inflater.inflate(R.layout.live_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveActivityLayoutBinding bind(View rootView) {
    int id;
    // Only the pager lookup can break out of this block. A non-FrameLayout root fails at the cast
    // below with ClassCastException before any lookup runs.
    missingId: {
      // The root view itself is the live root layout.
      FrameLayout liveRootLayout = (FrameLayout) rootView;

      id = R.id.liveViewpager;
      ViewPager2 liveViewpager = rootView.findViewById(id);
      if (liveViewpager == null) {
        break missingId;
      }

      return new LiveActivityLayoutBinding((FrameLayout) rootView, liveRootLayout, liveViewpager);
    }
    // If this line runs, id is the pager's ID, since that is the only one assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

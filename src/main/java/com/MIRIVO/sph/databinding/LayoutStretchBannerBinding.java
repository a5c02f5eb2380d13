/*
 * Binds a banner layout whose views are inflated straight into a caller-supplied container: a
 * LinearLayout for indicators and a StretchPager. Unlike the other bindings here, the root is the
 * parent itself, typed only as View, and there is no parentless inflate.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.banner.pager.StretchPager;

public final class LayoutStretchBannerBinding implements ViewBinding {
  public final LinearLayout indicatorContainer;

  private final View rootView;

  public final StretchPager viewPager;

  /**
   * rootView is a plain View because it is whatever container the caller passed in, not a node of
   * this layout.
   */
  private LayoutStretchBannerBinding(View rootView,
      LinearLayout indicatorContainer, StretchPager viewPager) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LayoutStretchBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A parent is mandatory because the layout's children become direct children of it, so without
    // one there is nothing to hold them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the views already sit inside
    // parent when bind searches it. Calling this twice on one parent adds a second copy, and bind
    // finds the first match.
    inflater.inflate(R.layout.layout_stretch_banner, parent);
    return bind(parent);
  }

  public static LayoutStretchBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      StretchPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutStretchBannerBinding(rootView, indicatorContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

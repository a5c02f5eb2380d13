/*
 * Binds the action-center layout, rooted in a RelativeLayout, to typed fields for a banner
 * GifMovieView, a fragment FrameLayout, a pull-to-refresh scroll view, its inner LinearLayout and
 * two title bars. Each title bar is an included layout. bind finds its container view and wraps it
 * in an IncludeActionCenterTitleBinding, and callers reach it through that nested binding. inflate
 * builds the tree and passes it to bind. A missing required ID aborts with a NullPointerException
 * that names the resource.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.GifMovieView;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshScrollView;

public final class ActActionCenterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final GifMovieView actActionCenterBannerIv;

  /**
   * Holds the nested binding, not the raw View. actActionCenterTopCursorLayout is a second
   * instance of the same binding type, built from a different ID.
   */
  public final IncludeActionCenterTitleBinding actActionCenterCursorLayout;

  public final FrameLayout actActionCenterFragLayout;

  public final PullToRefreshScrollView actActionCenterRefreshView;

  public final LinearLayout actActionCenterScrollLayout;

  public final IncludeActionCenterTitleBinding actActionCenterTopCursorLayout;

  private ActActionCenterBinding(RelativeLayout rootView, GifMovieView actActionCenterBannerIv,
      IncludeActionCenterTitleBinding actActionCenterCursorLayout,
      FrameLayout actActionCenterFragLayout,
      PullToRefreshScrollView actActionCenterRefreshView, LinearLayout actActionCenterScrollLayout,
      IncludeActionCenterTitleBinding actActionCenterTopCursorLayout) {
    this.rootView = rootView;
    this.actActionCenterBannerIv = actActionCenterBannerIv;
    this.actActionCenterCursorLayout = actActionCenterCursorLayout;
    this.actActionCenterFragLayout = actActionCenterFragLayout;
    this.actActionCenterRefreshView = actActionCenterRefreshView;
    this.actActionCenterScrollLayout = actActionCenterScrollLayout;
    this.actActionCenterTopCursorLayout = actActionCenterTopCursorLayout;
  }

  /**
   * Lookups follow field order and stop at the first missing ID, so later views are not searched
   * at all. rootView must be non-null and a RelativeLayout, or the call or the cast throws.
   */
  public static ActActionCenterBinding bind(View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.act_action_center_banner_iv;
      GifMovieView actActionCenterBannerIv = rootView.findViewById(id);
      if (actActionCenterBannerIv == null) {
        break missingId;
      }

      id = R.id.act_action_center_cursor_layout;
      // Kept as a plain View because it is passed straight to IncludeActionCenterTitleBinding.bind
      // and is never stored itself.
      View actActionCenterCursorLayout = rootView.findViewById(id);
      if (actActionCenterCursorLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it raises therefore
      // surfaces ahead of a missing frag, refresh or scroll view.
      IncludeActionCenterTitleBinding binding_actActionCenterCursorLayout = IncludeActionCenterTitleBinding.bind(actActionCenterCursorLayout);

      id = R.id.act_action_center_frag_layout;
      FrameLayout actActionCenterFragLayout = rootView.findViewById(id);
      if (actActionCenterFragLayout == null) {
        break missingId;
      }

      id = R.id.act_action_center_refresh_view;
      PullToRefreshScrollView actActionCenterRefreshView = rootView.findViewById(id);
      if (actActionCenterRefreshView == null) {
        break missingId;
      }

      id = R.id.act_action_center_scroll_layout;
      LinearLayout actActionCenterScrollLayout = rootView.findViewById(id);
      if (actActionCenterScrollLayout == null) {
        break missingId;
      }

      id = R.id.act_action_center_top_cursor_layout;
      View actActionCenterTopCursorLayout = rootView.findViewById(id);
      if (actActionCenterTopCursorLayout == null) {
        break missingId;
      }
      IncludeActionCenterTitleBinding binding_actActionCenterTopCursorLayout = IncludeActionCenterTitleBinding.bind(actActionCenterTopCursorLayout);

      return new ActActionCenterBinding((RelativeLayout) rootView, actActionCenterBannerIv,
          binding_actActionCenterCursorLayout, actActionCenterFragLayout,
          actActionCenterRefreshView, actActionCenterScrollLayout,
          binding_actActionCenterTopCursorLayout);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // the banner is found but act_action_center_cursor_layout is not, the message names the cursor
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActActionCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActActionCenterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout root, which bind needs, instead of parent. When
    // attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_action_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}

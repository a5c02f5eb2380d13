/*
 * Either inflate overload inflates fragment_web and passes the root to bind. bind resolves the
 * progress bar, pull-to-refresh web view and status layout by id and wraps them with the
 * RelativeLayout root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.StatusLayout;
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshWebView;

public final class FragmentWebBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar progressBar;

  /**
   * Its type comes from an external widget package, so the assignment in bind succeeds only if the
   * view with id ptr_web is that class or a subclass.
   */
  public final PullToRefreshWebView ptrWeb;

  public final StatusLayout statusLayout;

  private FragmentWebBinding(RelativeLayout rootView, ProgressBar progressBar,
      PullToRefreshWebView ptrWeb, StatusLayout statusLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.ptrWeb = ptrWeb;
    this.statusLayout = statusLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added by hand, so the returned root is the new view, not the parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWebBinding bind(View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Checked first, so when several views are missing only progress_bar is reported.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ptr_web;
      PullToRefreshWebView ptrWeb = rootView.findViewById(id);
      if (ptrWeb == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentWebBinding((RelativeLayout) rootView, progressBar, ptrWeb, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

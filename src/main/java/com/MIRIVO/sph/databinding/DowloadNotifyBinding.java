/*
 * Wraps the inflated dowload_notify layout, a LinearLayout root holding one ProgressBar, so
 * callers reach the bar through a field instead of repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind, which resolves the bar by id and constructs the holder; the
 * field is set once and never reassigned.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class DowloadNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar dowloadNotifyProbar;

  private DowloadNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar dowloadNotifyProbar) {
    this.rootView = rootView;
    this.dowloadNotifyProbar = dowloadNotifyProbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DowloadNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DowloadNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the branch below, so the root is added at most once.
    View root = inflater.inflate(R.layout.dowload_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowloadNotifyBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dowload_notify_probar;
      ProgressBar dowloadNotifyProbar = rootView.findViewById(id);
      if (dowloadNotifyProbar == null) {
        break missingId;
      }

      return new DowloadNotifyBinding((LinearLayout) rootView, dowloadNotifyProbar);
    }
    // Reached only when the lookup failed; id still holds the id that was tried, and
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

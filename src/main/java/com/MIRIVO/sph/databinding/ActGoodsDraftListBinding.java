/*
 * Binds the act_goods_draft_list layout to its single required view, a PullToRefreshListView. bind
 * either finds that view by id and builds the binding, or throws a NullPointerException naming the
 * id. inflate creates the tree, optionally attaches it to a parent, and passes it to bind. getRoot
 * returns the root LinearLayout.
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
import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

public final class ActGoodsDraftListBinding implements ViewBinding {
  /**
   * The element with this id must be a PullToRefreshListView or a subclass, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView actGoodsDraftListRefreshView;

  @NonNull
  private final LinearLayout rootView;

  private ActGoodsDraftListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView actGoodsDraftListRefreshView) {
    this.rootView = rootView;
    this.actGoodsDraftListRefreshView = actGoodsDraftListRefreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root layout parameters have no container.
   */
  @NonNull
  public static ActGoodsDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGoodsDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view for bind, while parent, when given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.act_goods_draft_list, parent, false);
    // Needs a non-null parent when attaching, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGoodsDraftListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.act_goods_draft_list_refresh_view;
      PullToRefreshListView actGoodsDraftListRefreshView = rootView.findViewById(id);
      if (actGoodsDraftListRefreshView == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActGoodsDraftListBinding((LinearLayout) rootView, actGoodsDraftListRefreshView);
    }
    // Names the missing view by the full resource name of its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

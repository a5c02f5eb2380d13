/*
 * Caches the image and two text views of the item_net_err layout, whose root is a LinearLayout.
 * Both inflate overloads funnel into bind. bind finds the three children by id and throws at the
 * first one missing, naming it.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemNetErrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemNetErrImg;

  @NonNull
  public final TextView itemNetErrText;

  @NonNull
  public final TextView itemNetRefreshText;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private ItemNetErrBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemNetErrImg,
      @NonNull TextView itemNetErrText, @NonNull TextView itemNetRefreshText) {
    this.rootView = rootView;
    this.itemNetErrImg = itemNetErrImg;
    this.itemNetErrText = itemNetErrText;
    this.itemNetRefreshText = itemNetRefreshText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller adds getRoot to a container itself.
   */
  @NonNull
  public static ItemNetErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies layout params for the root without adding it yet.
    View root = inflater.inflate(R.layout.item_net_err, parent, false);
    // Requires a non-null parent when true. The one-argument overload passes null with false and
    // never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetErrBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block leaves id holding the id of the missing view.
    missingId: {
      id = R.id.item_net_err_img;
      ImageView itemNetErrImg = rootView.findViewById(id);
      if (itemNetErrImg == null) {
        break missingId;
      }

      id = R.id.item_net_err_text;
      TextView itemNetErrText = rootView.findViewById(id);
      if (itemNetErrText == null) {
        break missingId;
      }

      id = R.id.item_net_refresh_text;
      TextView itemNetRefreshText = rootView.findViewById(id);
      if (itemNetRefreshText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemNetErrBinding((LinearLayout) rootView, itemNetErrImg, itemNetErrText,
          itemNetRefreshText);
    }
    // The failed id becomes a resource name in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Caches the five child views of the item_pay_channel layout, whose root is a LinearLayout. These
 * are a channel icon, a selection image, two text views and a ViewStub. Both inflate overloads
 * hand the new root to bind. bind checks each id in order and throws at the first one not found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemPayChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannelIcon;

  /**
   * A plain ImageView, so any selected state has to be shown by changing its image.
   */
  @NonNull
  public final ImageView ivPayChoose;

  @NonNull
  public final TextView tvChannelDesc;

  @NonNull
  public final TextView tvChannelName;

  /**
   * Refers to the stub itself. After the stub is inflated it leaves the hierarchy, but this field
   * keeps pointing at it.
   */
  @NonNull
  public final ViewStub vsItem;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ItemPayChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChannelIcon,
      @NonNull ImageView ivPayChoose, @NonNull TextView tvChannelDesc,
      @NonNull TextView tvChannelName, @NonNull ViewStub vsItem) {
    this.rootView = rootView;
    this.ivChannelIcon = ivChannelIcon;
    this.ivPayChoose = ivPayChoose;
    this.tvChannelDesc = tvChannelDesc;
    this.tvChannelName = tvChannelName;
    this.vsItem = vsItem;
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
  public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root get parent-based layout params without being added
    // yet.
    View root = inflater.inflate(R.layout.item_pay_channel, parent, false);
    // When true, parent must be non-null. The one-argument overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayChannelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block leaves id naming the missing view.
    missingId: {
      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = rootView.findViewById(id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_choose;
      ImageView ivPayChoose = rootView.findViewById(id);
      if (ivPayChoose == null) {
        break missingId;
      }

      id = R.id.tv_channel_desc;
      TextView tvChannelDesc = rootView.findViewById(id);
      if (tvChannelDesc == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.vs_item;
      // Found only while the stub has not yet been inflated, because inflating removes it from the
      // hierarchy.
      ViewStub vsItem = rootView.findViewById(id);
      if (vsItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPayChannelBinding((LinearLayout) rootView, ivChannelIcon, ivPayChoose,
          tvChannelDesc, tvChannelName, vsItem);
    }
    // The failed id becomes its resource name in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

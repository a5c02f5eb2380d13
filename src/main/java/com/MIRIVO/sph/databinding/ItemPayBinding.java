/*
 * Caches the views of the item_pay layout, whose root is a LinearLayout: a check box, icons, text
 * views, a divider view and a ViewStub. The inflate overloads create the layout and pass its root
 * to bind. bind finds the seven children by id in a fixed order and throws at the first one
 * missing. Otherwise it passes every view to the private constructor.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbPayChoose;

  @NonNull
  public final ImageView ivChannelIcon;

  /**
   * Declared as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView payTagIv;

  @NonNull
  public final TextView tvChannelDesc;

  @NonNull
  public final TextView tvChannelName;

  /**
   * Holds the ViewStub itself. Once the stub is inflated, it is removed from the hierarchy, and
   * this field still points at the stub, not at the layout that replaced it.
   */
  @NonNull
  public final ViewStub vsItem;

  /**
   * Called only from bind, after all seven lookups have returned non-null views.
   */
  private ItemPayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbPayChoose,
      @NonNull ImageView ivChannelIcon, @NonNull View line, @NonNull AppCompatImageView payTagIv,
      @NonNull TextView tvChannelDesc, @NonNull TextView tvChannelName,
      @NonNull ViewStub vsItem) {
    this.rootView = rootView;
    this.cbPayChoose = cbPayChoose;
    this.ivChannelIcon = ivChannelIcon;
    this.line = line;
    this.payTagIv = payTagIv;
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
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false provides layout params for the root while leaving the add to the
    // explicit step below.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    // A true attachToParent requires a non-null parent. The one-argument overload passes null with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block leaves id naming the view whose lookup failed.
    missingId: {
      id = R.id.cb_pay_choose;
      AppCompatCheckBox cbPayChoose = rootView.findViewById(id);
      if (cbPayChoose == null) {
        break missingId;
      }

      id = R.id.iv_channel_icon;
      ImageView ivChannelIcon = rootView.findViewById(id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      // This id constant comes from a library's R class instead of the app's own.
      id = cn.udesk.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pay_tag_iv;
      AppCompatImageView payTagIv = rootView.findViewById(id);
      if (payTagIv == null) {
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
      // findViewById returns the stub only while it is still in the hierarchy. Binding a root
      // whose stub has already been inflated therefore fails here.
      ViewStub vsItem = rootView.findViewById(id);
      if (vsItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPayBinding((LinearLayout) rootView, cbPayChoose, ivChannelIcon, line,
          payTagIv, tvChannelDesc, tvChannelName, vsItem);
    }
    // The failed id is turned into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

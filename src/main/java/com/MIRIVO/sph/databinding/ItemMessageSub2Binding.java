/*
 * Caches the eight child views of the item_message_sub2 layout, whose root is a LinearLayout, so a
 * message entry can be filled in without repeated lookups. The inflate overloads build the layout
 * and hand its root to bind. bind checks each id in a fixed order, throws at the first one not
 * found, and otherwise passes every view to the private constructor. Each field is final and is
 * non-null once an instance exists.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemMessageSub2Binding implements ViewBinding {
  /**
   * The root view, reachable only through getRoot. bind fills it by casting the given view to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMessageSub2BigPicIv;

  @NonNull
  public final TextView itemMessageSub2BottomWarmTv;

  @NonNull
  public final TableRow itemMessageSub2ClickDetailLayout;

  @NonNull
  public final TextView itemMessageSub2DescTv;

  /**
   * Declared as a plain View, so bind accepts any view class found under this id.
   */
  @NonNull
  public final View itemMessageSub2Line;

  @NonNull
  public final ImageView itemMessageSub2ThumbnailIv;

  @NonNull
  public final TextView itemMessageSub2TimeTv;

  @NonNull
  public final TextView itemMessageSub2TitleTv;

  /**
   * Reached only from bind, once all eight lookups have succeeded.
   */
  private ItemMessageSub2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMessageSub2BigPicIv, @NonNull TextView itemMessageSub2BottomWarmTv,
      @NonNull TableRow itemMessageSub2ClickDetailLayout, @NonNull TextView itemMessageSub2DescTv,
      @NonNull View itemMessageSub2Line, @NonNull ImageView itemMessageSub2ThumbnailIv,
      @NonNull TextView itemMessageSub2TimeTv, @NonNull TextView itemMessageSub2TitleTv) {
    this.rootView = rootView;
    this.itemMessageSub2BigPicIv = itemMessageSub2BigPicIv;
    this.itemMessageSub2BottomWarmTv = itemMessageSub2BottomWarmTv;
    this.itemMessageSub2ClickDetailLayout = itemMessageSub2ClickDetailLayout;
    this.itemMessageSub2DescTv = itemMessageSub2DescTv;
    this.itemMessageSub2Line = itemMessageSub2Line;
    this.itemMessageSub2ThumbnailIv = itemMessageSub2ThumbnailIv;
    this.itemMessageSub2TimeTv = itemMessageSub2TimeTv;
    this.itemMessageSub2TitleTv = itemMessageSub2TitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static ItemMessageSub2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root while leaving
    // the add to the explicit step below.
    View root = inflater.inflate(R.layout.item_message_sub2, parent, false);
    // A true attachToParent requires a non-null parent. The one-argument overload passes null with
    // false and skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, including one that was inflated elsewhere.
   */
  @NonNull
  public static ItemMessageSub2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // On any null lookup, control breaks out of this labeled block with id naming the view that
    // failed.
    missingId: {
      id = R.id.item_message_sub2_big_pic_iv;
      ImageView itemMessageSub2BigPicIv = rootView.findViewById(id);
      if (itemMessageSub2BigPicIv == null) {
        break missingId;
      }

      id = R.id.item_message_sub2_bottom_warm_tv;
      TextView itemMessageSub2BottomWarmTv = rootView.findViewById(id);
      if (itemMessageSub2BottomWarmTv == null) {
        break missingId;
      }

      id = R.id.item_message_sub2_click_detail_layout;
      TableRow itemMessageSub2ClickDetailLayout = rootView.findViewById(id);
      if (itemMessageSub2ClickDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_message_sub2_desc_tv;
      TextView itemMessageSub2DescTv = rootView.findViewById(id);
      if (itemMessageSub2DescTv == null) {
        break missingId;
      }

      id = R.id.item_message_sub2_line;
      View itemMessageSub2Line = rootView.findViewById(id);
      if (itemMessageSub2Line == null) {
        break missingId;
      }

      id = R.id.item_message_sub2_thumbnail_iv;
      ImageView itemMessageSub2ThumbnailIv = rootView.findViewById(id);
      if (itemMessageSub2ThumbnailIv == null) {
        break missingId;
      }

      id = R.id.item_message_sub2_time_tv;
      TextView itemMessageSub2TimeTv = rootView.findViewById(id);
      if (itemMessageSub2TimeTv == null) {
        break missingId;
      }

      id = R.id.item_message_sub2_title_tv;
      TextView itemMessageSub2TitleTv = rootView.findViewById(id);
      if (itemMessageSub2TitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ItemMessageSub2Binding((LinearLayout) rootView, itemMessageSub2BigPicIv,
          itemMessageSub2BottomWarmTv, itemMessageSub2ClickDetailLayout, itemMessageSub2DescTv,
          itemMessageSub2Line, itemMessageSub2ThumbnailIv, itemMessageSub2TimeTv,
          itemMessageSub2TitleTv);
    }
    // The integer id is turned into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces as a NullPointerException here, before any field could be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

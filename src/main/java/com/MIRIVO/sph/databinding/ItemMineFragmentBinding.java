/*
 * Binds the item_mine_fragment layout by inflating its content straight into a parent supplied by
 * the caller, then finding six child views by id under that parent. Unlike bindings with their own
 * detached root, getRoot returns the parent itself. For this reason there is no inflate overload
 * without a parent. bind throws at the first id it cannot find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

import java.util.Objects;

public final class ItemMineFragmentBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, this is the caller's parent container,
   * not a view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView itemMineFragmentRightImg;

  @NonNull
  public final TextView itemMineFragmentRightTv;

  @NonNull
  public final ImageView itemMineFragmentUpdate;

  @NonNull
  public final TextView itemMinefragmentText;

  @NonNull
  public final TextView subTitleTv;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private ItemMineFragmentBinding(@NonNull View rootView, @NonNull View bottomLine,
      @NonNull ImageView itemMineFragmentRightImg, @NonNull TextView itemMineFragmentRightTv,
      @NonNull ImageView itemMineFragmentUpdate, @NonNull TextView itemMinefragmentText,
      @NonNull TextView subTitleTv) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemMineFragmentRightImg = itemMineFragmentRightImg;
    this.itemMineFragmentRightTv = itemMineFragmentRightTv;
    this.itemMineFragmentUpdate = itemMineFragmentUpdate;
    this.itemMinefragmentText = itemMinefragmentText;
    this.subTitleTv = subTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the inflated views are attached to it and then bound through
   * it.
   */
  @NonNull
  public static ItemMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" instead of inflating with no
    // container.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate overload attaches the inflated views to parent. That is
    // why bind is then run on parent and not on the returned view.
    inflater.inflate(R.layout.item_mine_fragment, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMineFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block leaves id naming the view that was not found.
    missingId: {
      // This id comes from the com.elravia.lib.chat R class rather than the app's own.
      id = com.elravia.lib.chat.R.id.bottomLine;
      // Declared as a plain View, so any view class with this id is accepted.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_mine_fragment_right_img;
      ImageView itemMineFragmentRightImg = rootView.findViewById(id);
      if (itemMineFragmentRightImg == null) {
        break missingId;
      }

      id = R.id.item_mine_fragment_right_tv;
      TextView itemMineFragmentRightTv = rootView.findViewById(id);
      if (itemMineFragmentRightTv == null) {
        break missingId;
      }

      id = R.id.item_mine_fragment_update;
      ImageView itemMineFragmentUpdate = rootView.findViewById(id);
      if (itemMineFragmentUpdate == null) {
        break missingId;
      }

      id = R.id.item_minefragment_text;
      TextView itemMinefragmentText = rootView.findViewById(id);
      if (itemMinefragmentText == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      // No cast is applied to rootView, because the root is kept as a plain View.
      return new ItemMineFragmentBinding(rootView, bottomLine, itemMineFragmentRightImg,
          itemMineFragmentRightTv, itemMineFragmentUpdate, itemMinefragmentText, subTitleTv);
    }
    // The failed id is turned into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Caches the views of the item_mine_grid layout, whose root is a LinearLayout, for filling in one
 * grid entry. The inflate overloads build the layout and pass its root to bind. bind finds five
 * children by id in a fixed order and throws at the first one missing. It does not look up the
 * sixth field: it takes that value from the root itself, so two fields refer to the same object.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemMineGridBinding implements ViewBinding {
  /**
   * The root, returned by getRoot. It is the same object as itemMineRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMineGridDescTv;

  @NonNull
  public final FrameLayout itemMineGridFramLayout;

  @NonNull
  public final ImageView itemMineGridItemIv;

  @NonNull
  public final TextView itemMineGridItemNameTv;

  @NonNull
  public final TextView itemMineGridUnreadCountTv;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root instead of
   * with a findViewById lookup.
   */
  @NonNull
  public final LinearLayout itemMineRootView;

  /**
   * Called only from bind, with rootView and itemMineRootView given the same view.
   */
  private ItemMineGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMineGridDescTv, @NonNull FrameLayout itemMineGridFramLayout,
      @NonNull ImageView itemMineGridItemIv, @NonNull TextView itemMineGridItemNameTv,
      @NonNull TextView itemMineGridUnreadCountTv, @NonNull LinearLayout itemMineRootView) {
    this.rootView = rootView;
    this.itemMineGridDescTv = itemMineGridDescTv;
    this.itemMineGridFramLayout = itemMineGridFramLayout;
    this.itemMineGridItemIv = itemMineGridItemIv;
    this.itemMineGridItemNameTv = itemMineGridItemNameTv;
    this.itemMineGridUnreadCountTv = itemMineGridUnreadCountTv;
    this.itemMineRootView = itemMineRootView;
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
  public static ItemMineGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params but defers adding it to
    // the step below.
    View root = inflater.inflate(R.layout.item_mine_grid, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload passes null with
    // false and skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGridBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id naming that view.
    missingId: {
      id = R.id.item_mine_grid_desc_tv;
      TextView itemMineGridDescTv = rootView.findViewById(id);
      if (itemMineGridDescTv == null) {
        break missingId;
      }

      id = R.id.item_mine_grid_fram_layout;
      FrameLayout itemMineGridFramLayout = rootView.findViewById(id);
      if (itemMineGridFramLayout == null) {
        break missingId;
      }

      id = R.id.item_mine_grid_item_iv;
      ImageView itemMineGridItemIv = rootView.findViewById(id);
      if (itemMineGridItemIv == null) {
        break missingId;
      }

      id = R.id.item_mine_grid_item_name_tv;
      TextView itemMineGridItemNameTv = rootView.findViewById(id);
      if (itemMineGridItemNameTv == null) {
        break missingId;
      }

      id = R.id.item_mine_grid_unread_count_tv;
      TextView itemMineGridUnreadCountTv = rootView.findViewById(id);
      if (itemMineGridUnreadCountTv == null) {
        break missingId;
      }

      // Not found by id. This cast runs before the constructor call and throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout itemMineRootView = (LinearLayout) rootView;

      return new ItemMineGridBinding((LinearLayout) rootView, itemMineGridDescTv,
          itemMineGridFramLayout, itemMineGridItemIv, itemMineGridItemNameTv,
          itemMineGridUnreadCountTv, itemMineRootView);
    }
    // The failed id is turned into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

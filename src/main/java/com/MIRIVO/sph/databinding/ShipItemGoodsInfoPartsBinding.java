/*
 * Gives typed references to the five buttons and one text input of the ship_item_goods_info_parts
 * layout. inflate creates the tree and bind resolves each id under its root in a fixed order. The
 * private constructor stores the views only when every lookup succeeded; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ShipItemGoodsInfoPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShipItemGoodsInfoPartsBox;

  @NonNull
  public final Button btnShipItemGoodsInfoPartsBuyCert;

  @NonNull
  public final Button btnShipItemGoodsInfoPartsIdentityCard;

  @NonNull
  public final Button btnShipItemGoodsInfoPartsInfo;

  @NonNull
  public final Button btnShipItemGoodsInfoPartsOther;

  @NonNull
  public final EditText etShipItemGoodsInfoPartsOtherInput;

  /**
   * Private and reached only from bind, after all six lookups have succeeded. Five parameters
   * share the Button type, so their order must match the call in bind exactly, or buttons would be
   * wired to the wrong fields without any compile error.
   */
  private ShipItemGoodsInfoPartsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShipItemGoodsInfoPartsBox,
      @NonNull Button btnShipItemGoodsInfoPartsBuyCert,
      @NonNull Button btnShipItemGoodsInfoPartsIdentityCard,
      @NonNull Button btnShipItemGoodsInfoPartsInfo,
      @NonNull Button btnShipItemGoodsInfoPartsOther,
      @NonNull EditText etShipItemGoodsInfoPartsOtherInput) {
    this.rootView = rootView;
    this.btnShipItemGoodsInfoPartsBox = btnShipItemGoodsInfoPartsBox;
    this.btnShipItemGoodsInfoPartsBuyCert = btnShipItemGoodsInfoPartsBuyCert;
    this.btnShipItemGoodsInfoPartsIdentityCard = btnShipItemGoodsInfoPartsIdentityCard;
    this.btnShipItemGoodsInfoPartsInfo = btnShipItemGoodsInfoPartsInfo;
    this.btnShipItemGoodsInfoPartsOther = btnShipItemGoodsInfoPartsOther;
    this.etShipItemGoodsInfoPartsOtherInput = etShipItemGoodsInfoPartsOtherInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipItemGoodsInfoPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipItemGoodsInfoPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the returned view. With true, LayoutInflater would return
    // parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.ship_item_goods_info_parts, parent, false);
    // parent must be non-null whenever attachToParent is true. The attachment happens before bind,
    // so a missing view throws after the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipItemGoodsInfoPartsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break lands on the throw below, with id naming the view that was not found. Example: if
    // btn_ship_item_goods_info_parts_info were absent, the three button lookups before it would
    // succeed, and the message would carry that button's resource name.
    missingId: {
      id = R.id.btn_ship_item_goods_info_parts_box;
      Button btnShipItemGoodsInfoPartsBox = rootView.findViewById(R.id.btn_ship_item_goods_info_parts_box);
      if (btnShipItemGoodsInfoPartsBox == null) {
        break missingId;
      }

      id = R.id.btn_ship_item_goods_info_parts_buy_cert;
      Button btnShipItemGoodsInfoPartsBuyCert = rootView.findViewById(R.id.btn_ship_item_goods_info_parts_buy_cert);
      if (btnShipItemGoodsInfoPartsBuyCert == null) {
        break missingId;
      }

      id = R.id.btn_ship_item_goods_info_parts_identity_card;
      Button btnShipItemGoodsInfoPartsIdentityCard = rootView.findViewById(R.id.btn_ship_item_goods_info_parts_identity_card);
      if (btnShipItemGoodsInfoPartsIdentityCard == null) {
        break missingId;
      }

      id = R.id.btn_ship_item_goods_info_parts_info;
      Button btnShipItemGoodsInfoPartsInfo = rootView.findViewById(R.id.btn_ship_item_goods_info_parts_info);
      if (btnShipItemGoodsInfoPartsInfo == null) {
        break missingId;
      }

      id = R.id.btn_ship_item_goods_info_parts_other;
      Button btnShipItemGoodsInfoPartsOther = rootView.findViewById(R.id.btn_ship_item_goods_info_parts_other);
      if (btnShipItemGoodsInfoPartsOther == null) {
        break missingId;
      }

      id = R.id.et_ship_item_goods_info_parts_other_input;
      EditText etShipItemGoodsInfoPartsOtherInput = rootView.findViewById(R.id.et_ship_item_goods_info_parts_other_input);
      if (etShipItemGoodsInfoPartsOtherInput == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The cast is checked only here, after every child lookup
      // has passed.
      return new ShipItemGoodsInfoPartsBinding((LinearLayout) rootView,
          btnShipItemGoodsInfoPartsBox, btnShipItemGoodsInfoPartsBuyCert,
          btnShipItemGoodsInfoPartsIdentityCard, btnShipItemGoodsInfoPartsInfo,
          btnShipItemGoodsInfoPartsOther, etShipItemGoodsInfoPartsOtherInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

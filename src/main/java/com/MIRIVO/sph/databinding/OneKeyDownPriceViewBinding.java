/*
 * Binds the one_key_down_price_view layout, a RelativeLayout root holding text views, nested
 * layouts, an EditText, three Buttons and a plain View. inflate builds the tree and passes it to
 * bind. bind resolves eighteen children by id in a fixed order and constructs the holder only if
 * all of them exist. The first absent child ends bind with a NullPointerException naming it. No
 * field reuses the root, so the root is reachable only through getRoot.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class OneKeyDownPriceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBt;

  @NonNull
  public final RelativeLayout currentToHandPriceLayout;

  @NonNull
  public final TextView currentToHandPriceTitleTv;

  @NonNull
  public final TextView currentToHandPriceTv;

  /**
   * Typed as AppCompatTextView, so the view under desc_tv must be that class or a subclass, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final Button discount0Btn;

  @NonNull
  public final Button discount1Btn;

  @NonNull
  public final Button discount2Btn;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final RelativeLayout salePriceContentLayout;

  @NonNull
  public final TextView salePriceTitleTv;

  @NonNull
  public final TextView salePriceTv;

  @NonNull
  public final View splitLine1;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The only EditText among the bound views; the other text fields are plain TextView or
   * AppCompatTextView.
   */
  @NonNull
  public final EditText toHandPriceEt;

  @NonNull
  public final RelativeLayout toHandPriceLayout;

  @NonNull
  public final TextView toHandPriceTitleTv;

  @NonNull
  public final TextView tvViewInputSalePrice;

  /**
   * Takes nineteen references in field order. bind is the only caller and checks each one first,
   * so every field is non-null after construction.
   */
  private OneKeyDownPriceViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBt,
      @NonNull RelativeLayout currentToHandPriceLayout, @NonNull TextView currentToHandPriceTitleTv,
      @NonNull TextView currentToHandPriceTv, @NonNull AppCompatTextView descTv,
      @NonNull Button discount0Btn, @NonNull Button discount1Btn, @NonNull Button discount2Btn,
      @NonNull LinearLayout discountLayout, @NonNull RelativeLayout salePriceContentLayout,
      @NonNull TextView salePriceTitleTv, @NonNull TextView salePriceTv, @NonNull View splitLine1,
      @NonNull RelativeLayout titleLayout, @NonNull EditText toHandPriceEt,
      @NonNull RelativeLayout toHandPriceLayout, @NonNull TextView toHandPriceTitleTv,
      @NonNull TextView tvViewInputSalePrice) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.currentToHandPriceLayout = currentToHandPriceLayout;
    this.currentToHandPriceTitleTv = currentToHandPriceTitleTv;
    this.currentToHandPriceTv = currentToHandPriceTv;
    this.descTv = descTv;
    this.discount0Btn = discount0Btn;
    this.discount1Btn = discount1Btn;
    this.discount2Btn = discount2Btn;
    this.discountLayout = discountLayout;
    this.salePriceContentLayout = salePriceContentLayout;
    this.salePriceTitleTv = salePriceTitleTv;
    this.salePriceTv = salePriceTv;
    this.splitLine1 = splitLine1;
    this.titleLayout = titleLayout;
    this.toHandPriceEt = toHandPriceEt;
    this.toHandPriceLayout = toHandPriceLayout;
    this.toHandPriceTitleTv = toHandPriceTitleTv;
    this.tvViewInputSalePrice = tvViewInputSalePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneKeyDownPriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to generate params from,
    // and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyDownPriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_key_down_price_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyDownPriceViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup writes id before searching, so a break leaves id at the first absent view.
    // Example: if discount1_btn and sale_price_tv are both absent, the first six lookups pass, id
    // becomes discount1_btn, and the remaining eleven ids are never searched.
    missingId: {
      id = R.id.close_bt;
      ImageView closeBt = rootView.findViewById(id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.current_to_hand_price_layout;
      RelativeLayout currentToHandPriceLayout = rootView.findViewById(id);
      if (currentToHandPriceLayout == null) {
        break missingId;
      }

      id = R.id.current_to_hand_price_title_tv;
      TextView currentToHandPriceTitleTv = rootView.findViewById(id);
      if (currentToHandPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.current_to_hand_price_tv;
      TextView currentToHandPriceTv = rootView.findViewById(id);
      if (currentToHandPriceTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      AppCompatTextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.discount0_btn;
      // A view under this id that is not a Button fails at this assignment with
      // ClassCastException, before the null check runs.
      Button discount0Btn = rootView.findViewById(id);
      if (discount0Btn == null) {
        break missingId;
      }

      id = R.id.discount1_btn;
      Button discount1Btn = rootView.findViewById(id);
      if (discount1Btn == null) {
        break missingId;
      }

      id = R.id.discount2_btn;
      Button discount2Btn = rootView.findViewById(id);
      if (discount2Btn == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = rootView.findViewById(id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.sale_price_content_layout;
      RelativeLayout salePriceContentLayout = rootView.findViewById(id);
      if (salePriceContentLayout == null) {
        break missingId;
      }

      id = R.id.sale_price_title_tv;
      TextView salePriceTitleTv = rootView.findViewById(id);
      if (salePriceTitleTv == null) {
        break missingId;
      }

      id = R.id.sale_price_tv;
      TextView salePriceTv = rootView.findViewById(id);
      if (salePriceTv == null) {
        break missingId;
      }

      id = R.id.split_line1;
      View splitLine1 = rootView.findViewById(id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.to_hand_price_et;
      EditText toHandPriceEt = rootView.findViewById(id);
      if (toHandPriceEt == null) {
        break missingId;
      }

      id = R.id.to_hand_price_layout;
      RelativeLayout toHandPriceLayout = rootView.findViewById(id);
      if (toHandPriceLayout == null) {
        break missingId;
      }

      id = R.id.to_hand_price_title_tv;
      TextView toHandPriceTitleTv = rootView.findViewById(id);
      if (toHandPriceTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_view_input_sale_price;
      TextView tvViewInputSalePrice = rootView.findViewById(id);
      if (tvViewInputSalePrice == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout. Any other type throws
      // ClassCastException, but only after all eighteen lookups have passed.
      return new OneKeyDownPriceViewBinding((RelativeLayout) rootView, closeBt,
          currentToHandPriceLayout, currentToHandPriceTitleTv, currentToHandPriceTv, descTv,
          discount0Btn, discount1Btn, discount2Btn, discountLayout, salePriceContentLayout,
          salePriceTitleTv, salePriceTv, splitLine1, titleLayout, toHandPriceEt, toHandPriceLayout,
          toHandPriceTitleTv, tvViewInputSalePrice);
    }
    // Reached only through a break; getResourceName gives the package:type/name form, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

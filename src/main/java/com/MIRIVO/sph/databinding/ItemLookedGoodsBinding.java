/*
 * Holds direct references to the views of the item_looked_goods layout, so callers can fill in a
 * goods entry without repeating lookups. Both inflate overloads create the layout and pass its
 * root to bind. bind can also be given a view that was inflated elsewhere. It finds each of the
 * eleven child views by id in a fixed order and throws at the first one that is missing. Otherwise
 * it passes every view to the private constructor. The root must be a CardView, and each field is
 * set once and never reassigned.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ItemLookedGoodsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed only through getRoot. bind fills it by casting the
   * view it was given to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final AppCompatImageView goodsThumbIv;

  @NonNull
  public final RelativeLayout goodsThumbIvLayout;

  @NonNull
  public final AppCompatTextView goodsTitleTv;

  @NonNull
  public final AppCompatTextView reduceFirstTv;

  @NonNull
  public final AppCompatTextView reduceSecondTv;

  @NonNull
  public final AppCompatImageView salePriceIv;

  @NonNull
  public final AppCompatTextView salePriceTv;

  @NonNull
  public final AppCompatTextView sizeTv;

  @NonNull
  public final AppCompatTextView strikeThroughPriceTv;

  @NonNull
  public final AppCompatTextView usageStateTv;

  /**
   * Only bind calls this constructor, after all eleven lookups have returned non-null views, so an
   * existing instance has no null fields.
   */
  private ItemLookedGoodsBinding(@NonNull CardView rootView, @NonNull LinearLayout brandLayout,
      @NonNull AppCompatImageView goodsThumbIv, @NonNull RelativeLayout goodsThumbIvLayout,
      @NonNull AppCompatTextView goodsTitleTv, @NonNull AppCompatTextView reduceFirstTv,
      @NonNull AppCompatTextView reduceSecondTv, @NonNull AppCompatImageView salePriceIv,
      @NonNull AppCompatTextView salePriceTv, @NonNull AppCompatTextView sizeTv,
      @NonNull AppCompatTextView strikeThroughPriceTv, @NonNull AppCompatTextView usageStateTv) {
    this.rootView = rootView;
    this.brandLayout = brandLayout;
    this.goodsThumbIv = goodsThumbIv;
    this.goodsThumbIvLayout = goodsThumbIvLayout;
    this.goodsTitleTv = goodsTitleTv;
    this.reduceFirstTv = reduceFirstTv;
    this.reduceSecondTv = reduceSecondTv;
    this.salePriceIv = salePriceIv;
    this.salePriceTv = salePriceTv;
    this.sizeTv = sizeTv;
    this.strikeThroughPriceTv = strikeThroughPriceTv;
    this.usageStateTv = usageStateTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller adds getRoot to a container itself, and
   * the root's layout_* attributes have no parent to be resolved against.
   */
  @NonNull
  public static ItemLookedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent produce layout params for the root without adding
    // the view yet. The add happens only in the explicit step below.
    View root = inflater.inflate(R.layout.item_looked_goods, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The lookups therefore succeed only if this
   * subtree contains every id the layout is expected to have.
   */
  @NonNull
  public static ItemLookedGoodsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block with id still holding the id whose lookup failed, and the
    // code after the block reports it. On success the method returns from inside the block.
    missingId: {
      id = R.id.brand_layout;
      LinearLayout brandLayout = rootView.findViewById(id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.id.goods_thumb_iv;
      AppCompatImageView goodsThumbIv = rootView.findViewById(id);
      if (goodsThumbIv == null) {
        break missingId;
      }

      id = R.id.goods_thumb_iv_layout;
      RelativeLayout goodsThumbIvLayout = rootView.findViewById(id);
      if (goodsThumbIvLayout == null) {
        break missingId;
      }

      id = R.id.goods_title_tv;
      AppCompatTextView goodsTitleTv = rootView.findViewById(id);
      if (goodsTitleTv == null) {
        break missingId;
      }

      id = R.id.reduce_first_tv;
      AppCompatTextView reduceFirstTv = rootView.findViewById(id);
      if (reduceFirstTv == null) {
        break missingId;
      }

      id = R.id.reduce_second_tv;
      AppCompatTextView reduceSecondTv = rootView.findViewById(id);
      if (reduceSecondTv == null) {
        break missingId;
      }

      id = R.id.sale_price_iv;
      AppCompatImageView salePriceIv = rootView.findViewById(id);
      if (salePriceIv == null) {
        break missingId;
      }

      id = R.id.sale_price_tv;
      AppCompatTextView salePriceTv = rootView.findViewById(id);
      if (salePriceTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      AppCompatTextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.strike_through_price_tv;
      AppCompatTextView strikeThroughPriceTv = rootView.findViewById(id);
      if (strikeThroughPriceTv == null) {
        break missingId;
      }

      id = R.id.usage_state_tv;
      AppCompatTextView usageStateTv = rootView.findViewById(id);
      if (usageStateTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when every child id
      // was found.
      return new ItemLookedGoodsBinding((CardView) rootView, brandLayout, goodsThumbIv,
          goodsThumbIvLayout, goodsTitleTv, reduceFirstTv, reduceSecondTv, salePriceIv, salePriceTv,
          sizeTv, strikeThroughPriceTv, usageStateTv);
    }
    // getResourceName turns the integer id into its full resource name. For example, a missing
    // reduce_second_tv is reported by that name instead of by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting the mismatch as a NullPointerException at bind time makes it fail here, instead of
    // later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

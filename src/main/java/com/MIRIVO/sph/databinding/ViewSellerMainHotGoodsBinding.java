/*
 * Binds the hot-goods block of the seller main page. It holds three numbered slots, each with an
 * ImageView and TextViews for name, original price and price, making twelve views under a
 * LinearLayout root. inflate builds the tree from R.layout.view_seller_main_hot_goods and hands it
 * to bind. bind resolves every id or throws a NullPointerException naming the first missing one.
 * Fields are public and final, so callers fill the slots directly but cannot swap views after
 * binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ViewSellerMainHotGoodsBinding implements ViewBinding {

  /**
   * Set from bind's cast, so any non-LinearLayout root throws ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * The three slot images come first. The TextViews follow, grouped by slot, each group ordered
   * name, original price, then price.
   */
  public final ImageView ivViewSellerMainHotGoods1;

  public final ImageView ivViewSellerMainHotGoods2;

  public final ImageView ivViewSellerMainHotGoods3;

  public final TextView tvViewSellerMainHotGoods1Name;

  public final TextView tvViewSellerMainHotGoods1OrgPrice;

  public final TextView tvViewSellerMainHotGoods1Price;

  public final TextView tvViewSellerMainHotGoods2Name;

  public final TextView tvViewSellerMainHotGoods2OrgPrice;

  public final TextView tvViewSellerMainHotGoods2Price;

  public final TextView tvViewSellerMainHotGoods3Name;

  public final TextView tvViewSellerMainHotGoods3OrgPrice;

  public final TextView tvViewSellerMainHotGoods3Price;

  /**
   * All twelve view parameters are ImageView or TextView, so the compiler cannot catch a
   * reordering between bind's call and this list. Keep both in the same order.
   */
  private ViewSellerMainHotGoodsBinding(LinearLayout rootView, ImageView ivViewSellerMainHotGoods1,
      ImageView ivViewSellerMainHotGoods2, ImageView ivViewSellerMainHotGoods3,
      TextView tvViewSellerMainHotGoods1Name, TextView tvViewSellerMainHotGoods1OrgPrice,
      TextView tvViewSellerMainHotGoods1Price, TextView tvViewSellerMainHotGoods2Name,
      TextView tvViewSellerMainHotGoods2OrgPrice, TextView tvViewSellerMainHotGoods2Price,
      TextView tvViewSellerMainHotGoods3Name, TextView tvViewSellerMainHotGoods3OrgPrice,
      TextView tvViewSellerMainHotGoods3Price) {
    this.rootView = rootView;
    this.ivViewSellerMainHotGoods1 = ivViewSellerMainHotGoods1;
    this.ivViewSellerMainHotGoods2 = ivViewSellerMainHotGoods2;
    this.ivViewSellerMainHotGoods3 = ivViewSellerMainHotGoods3;
    this.tvViewSellerMainHotGoods1Name = tvViewSellerMainHotGoods1Name;
    this.tvViewSellerMainHotGoods1OrgPrice = tvViewSellerMainHotGoods1OrgPrice;
    this.tvViewSellerMainHotGoods1Price = tvViewSellerMainHotGoods1Price;
    this.tvViewSellerMainHotGoods2Name = tvViewSellerMainHotGoods2Name;
    this.tvViewSellerMainHotGoods2OrgPrice = tvViewSellerMainHotGoods2OrgPrice;
    this.tvViewSellerMainHotGoods2Price = tvViewSellerMainHotGoods2Price;
    this.tvViewSellerMainHotGoods3Name = tvViewSellerMainHotGoods3Name;
    this.tvViewSellerMainHotGoods3OrgPrice = tvViewSellerMainHotGoods3OrgPrice;
    this.tvViewSellerMainHotGoods3Price = tvViewSellerMainHotGoods3Price;
  }

  /**
   * Looks up the three images first, then the texts for slot 1, slot 2 and slot 3. If slot 2 lacks
   * its price view, the eight lookups before it succeed and tv_view_seller_main_hot_goods2_price
   * is named in the exception.
   */
  public static ViewSellerMainHotGoodsBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_view_seller_main_hot_goods1;
      ImageView ivViewSellerMainHotGoods1 = rootView.findViewById(id);
      if (ivViewSellerMainHotGoods1 == null) {
        break missingId;
      }

      id = R.id.iv_view_seller_main_hot_goods2;
      ImageView ivViewSellerMainHotGoods2 = rootView.findViewById(id);
      if (ivViewSellerMainHotGoods2 == null) {
        break missingId;
      }

      id = R.id.iv_view_seller_main_hot_goods3;
      ImageView ivViewSellerMainHotGoods3 = rootView.findViewById(id);
      if (ivViewSellerMainHotGoods3 == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_hot_goods1_name;
      TextView tvViewSellerMainHotGoods1Name = rootView.findViewById(id);
      if (tvViewSellerMainHotGoods1Name == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_hot_goods1_org_price;
      TextView tvViewSellerMainHotGoods1OrgPrice = rootView.findViewById(id);
      if (tvViewSellerMainHotGoods1OrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_hot_goods1_price;
      TextView tvViewSellerMainHotGoods1Price = rootView.findViewById(id);
      if (tvViewSellerMainHotGoods1Price == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_hot_goods2_name;
      TextView tvViewSellerMainHotGoods2Name = rootView.findViewById(id);
      if (tvViewSellerMainHotGoods2Name == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_hot_goods2_org_price;
      TextView tvViewSellerMainHotGoods2OrgPrice = rootView.findViewById(id);
      if (tvViewSellerMainHotGoods2OrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_hot_goods2_price;
      TextView tvViewSellerMainHotGoods2Price = rootView.findViewById(id);
      if (tvViewSellerMainHotGoods2Price == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_hot_goods3_name;
      TextView tvViewSellerMainHotGoods3Name = rootView.findViewById(id);
      if (tvViewSellerMainHotGoods3Name == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_hot_goods3_org_price;
      TextView tvViewSellerMainHotGoods3OrgPrice = rootView.findViewById(id);
      if (tvViewSellerMainHotGoods3OrgPrice == null) {
        break missingId;
      }

      id = R.id.tv_view_seller_main_hot_goods3_price;
      TextView tvViewSellerMainHotGoods3Price = rootView.findViewById(id);
      if (tvViewSellerMainHotGoods3Price == null) {
        break missingId;
      }

      return new ViewSellerMainHotGoodsBinding((LinearLayout) rootView, ivViewSellerMainHotGoods1,
          ivViewSellerMainHotGoods2, ivViewSellerMainHotGoods3, tvViewSellerMainHotGoods1Name,
          tvViewSellerMainHotGoods1OrgPrice, tvViewSellerMainHotGoods1Price,
          tvViewSellerMainHotGoods2Name, tvViewSellerMainHotGoods2OrgPrice,
          tvViewSellerMainHotGoods2Price, tvViewSellerMainHotGoods3Name,
          tvViewSellerMainHotGoods3OrgPrice, tvViewSellerMainHotGoods3Price);
    }
    // Reached only through a break, when id still holds the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Equivalent to inflating with no parent and no attaching.
   */
  public static ViewSellerMainHotGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSellerMainHotGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation stays detached so bind always receives the layout's own root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_seller_main_hot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

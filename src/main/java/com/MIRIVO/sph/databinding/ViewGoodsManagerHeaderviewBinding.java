/*
 * Wraps the goods-manager header layout in typed fields. inflate builds the view tree from
 * R.layout.view_goods_manager_headerview and hands the root to bind. bind looks up eight required
 * child views by id and passes them, with the LinearLayout root, to the private constructor.
 * Because both inflate overloads end in bind, a layout that lacks any of these ids fails at once
 * with a NullPointerException naming the first missing id, and no instance is built with a null
 * field. Once built, the instance does not change, and getRoot returns the outer view for adding
 * to a hierarchy.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ViewGoodsManagerHeaderviewBinding implements ViewBinding {

  /**
   * Set only from bind's cast, so binding a root that is not a LinearLayout throws
   * ClassCastException before any instance exists.
   */
  private final LinearLayout rootView;

  public final LinearLayout llSalesFragHeaderRightBtn;

  public final ImageView salesFragHeaderCheckIv;

  public final TableRow salesFragHeaderCheckLayout;

  public final TextView salesFragHeaderCheckTv;

  public final EditText salesFragHeaderEt;

  public final Button salesFragHeaderRightBtn;

  public final Button salesFragHeaderSearchBtn;

  public final TableRow salesFragHeaderSearchLayout;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so no public field can
   * hold null.
   */
  private ViewGoodsManagerHeaderviewBinding(LinearLayout rootView,
      LinearLayout llSalesFragHeaderRightBtn, ImageView salesFragHeaderCheckIv,
      TableRow salesFragHeaderCheckLayout, TextView salesFragHeaderCheckTv,
      EditText salesFragHeaderEt, Button salesFragHeaderRightBtn, Button salesFragHeaderSearchBtn,
      TableRow salesFragHeaderSearchLayout) {
    this.rootView = rootView;
    this.llSalesFragHeaderRightBtn = llSalesFragHeaderRightBtn;
    this.salesFragHeaderCheckIv = salesFragHeaderCheckIv;
    this.salesFragHeaderCheckLayout = salesFragHeaderCheckLayout;
    this.salesFragHeaderCheckTv = salesFragHeaderCheckTv;
    this.salesFragHeaderEt = salesFragHeaderEt;
    this.salesFragHeaderRightBtn = salesFragHeaderRightBtn;
    this.salesFragHeaderSearchBtn = salesFragHeaderSearchBtn;
    this.salesFragHeaderSearchLayout = salesFragHeaderSearchLayout;
  }

  /**
   * findViewById searches rootView itself and all its descendants, in the fixed order below, and
   * the first null jumps past the return to the throw. For example, if only sales_frag_header_et
   * is absent, the first four lookups succeed and the message names that fifth id, even if later
   * ids are also missing.
   */
  public static ViewGoodsManagerHeaderviewBinding bind(View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_sales_frag_header_right_btn;
      LinearLayout llSalesFragHeaderRightBtn = rootView.findViewById(id);
      if (llSalesFragHeaderRightBtn == null) {
        break missingId;
      }

      id = R.id.sales_frag_header_check_iv;
      ImageView salesFragHeaderCheckIv = rootView.findViewById(id);
      if (salesFragHeaderCheckIv == null) {
        break missingId;
      }

      id = R.id.sales_frag_header_check_layout;
      TableRow salesFragHeaderCheckLayout = rootView.findViewById(id);
      if (salesFragHeaderCheckLayout == null) {
        break missingId;
      }

      id = R.id.sales_frag_header_check_tv;
      TextView salesFragHeaderCheckTv = rootView.findViewById(id);
      if (salesFragHeaderCheckTv == null) {
        break missingId;
      }

      id = R.id.sales_frag_header_et;
      EditText salesFragHeaderEt = rootView.findViewById(id);
      if (salesFragHeaderEt == null) {
        break missingId;
      }

      id = R.id.sales_frag_header_right_btn;
      Button salesFragHeaderRightBtn = rootView.findViewById(id);
      if (salesFragHeaderRightBtn == null) {
        break missingId;
      }

      id = R.id.sales_frag_header_search_btn;
      Button salesFragHeaderSearchBtn = rootView.findViewById(id);
      if (salesFragHeaderSearchBtn == null) {
        break missingId;
      }

      id = R.id.sales_frag_header_search_layout;
      TableRow salesFragHeaderSearchLayout = rootView.findViewById(id);
      if (salesFragHeaderSearchLayout == null) {
        break missingId;
      }

      return new ViewGoodsManagerHeaderviewBinding((LinearLayout) rootView,
          llSalesFragHeaderRightBtn, salesFragHeaderCheckIv, salesFragHeaderCheckLayout,
          salesFragHeaderCheckTv, salesFragHeaderEt, salesFragHeaderRightBtn,
          salesFragHeaderSearchBtn, salesFragHeaderSearchLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  public static ViewGoodsManagerHeaderviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGoodsManagerHeaderviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, and
    // inflate returns the layout's own root instead of parent, which the cast in bind depends on.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_goods_manager_headerview, parent, false);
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

/*
 * Binds the add-gloves-goods form, rooted in a RelativeLayout, to typed fields. These cover brand,
 * category and usage rows, seller-code and price cells, a message EditText with a count TextView,
 * a notice view, a watch-license checkbox with its title and description, and a bottom bar with
 * the commit button. Two included layouts, the consign parameters and the goods picture section,
 * are held as nested bindings rather than raw views. inflate creates the tree and passes it to
 * bind. bind resolves every child first and calls the constructor only after all lookups succeed.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.common.ui.widget.NoticeView;
import com.MIRIVO.sph.business.common.ui.widget.ReleaseInfoCell;
import com.MIRIVO.sph.widget.MineFragmentItem;

public final class ActAddGlovesGoodsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout actAddGlovesGoodsBottomLayout;

  public final MineFragmentItem actAddGlovesGoodsBrandItem;

  public final MineFragmentItem actAddGlovesGoodsCategoryItem;

  public final Button actAddGlovesGoodsCommitBtn;

  public final EditText actAddGlovesGoodsMsgEt;

  public final TextView actAddGlovesGoodsNumTv;

  public final MineFragmentItem actAddGlovesGoodsUsageItem;

  public final ReleaseInfoCell cellSellerGoodsCode;

  public final ReleaseInfoCell cellToPrice;

  /**
   * Nested binding built from the view found at consign_good_params, not that View itself.
   */
  public final SellerConsignReleaseGoodsParamsLayoutBinding consignGoodParams;

  public final NoticeView noticeView;

  public final TextView openWatchDescTv;

  public final RelativeLayout openWatchLayout;

  public final TextView openWatchTitleTv;

  public final AppCompatCheckBox rbWatchLicense;

  /**
   * Same object as rootView, exposed as a public field in addition to getRoot().
   */
  public final RelativeLayout root;

  /**
   * Nested binding built from the view at ship_consign_pic, created by
   * ShipItemGoodsInfoPicBinding.bind.
   */
  public final ShipItemGoodsInfoPicBinding shipConsignPic;

  public final TextView tvGoodsMsg;

  private ActAddGlovesGoodsBinding(RelativeLayout rootView, LinearLayout actAddGlovesGoodsBottomLayout,
      MineFragmentItem actAddGlovesGoodsBrandItem, MineFragmentItem actAddGlovesGoodsCategoryItem,
      Button actAddGlovesGoodsCommitBtn, EditText actAddGlovesGoodsMsgEt,
      TextView actAddGlovesGoodsNumTv, MineFragmentItem actAddGlovesGoodsUsageItem,
      ReleaseInfoCell cellSellerGoodsCode, ReleaseInfoCell cellToPrice,
      SellerConsignReleaseGoodsParamsLayoutBinding consignGoodParams, NoticeView noticeView,
      TextView openWatchDescTv, RelativeLayout openWatchLayout, TextView openWatchTitleTv,
      AppCompatCheckBox rbWatchLicense, RelativeLayout root, ShipItemGoodsInfoPicBinding shipConsignPic,
      TextView tvGoodsMsg) {
    this.rootView = rootView;
    this.actAddGlovesGoodsBottomLayout = actAddGlovesGoodsBottomLayout;
    this.actAddGlovesGoodsBrandItem = actAddGlovesGoodsBrandItem;
    this.actAddGlovesGoodsCategoryItem = actAddGlovesGoodsCategoryItem;
    this.actAddGlovesGoodsCommitBtn = actAddGlovesGoodsCommitBtn;
    this.actAddGlovesGoodsMsgEt = actAddGlovesGoodsMsgEt;
    this.actAddGlovesGoodsNumTv = actAddGlovesGoodsNumTv;
    this.actAddGlovesGoodsUsageItem = actAddGlovesGoodsUsageItem;
    this.cellSellerGoodsCode = cellSellerGoodsCode;
    this.cellToPrice = cellToPrice;
    this.consignGoodParams = consignGoodParams;
    this.noticeView = noticeView;
    this.openWatchDescTv = openWatchDescTv;
    this.openWatchLayout = openWatchLayout;
    this.openWatchTitleTv = openWatchTitleTv;
    this.rbWatchLicense = rbWatchLicense;
    this.root = root;
    this.shipConsignPic = shipConsignPic;
    this.tvGoodsMsg = tvGoodsMsg;
  }

  /**
   * Performs seventeen findViewById lookups in field order, and root is taken from the argument
   * instead. Each result is assigned to its declared type, so a widget of another class under one
   * of these IDs throws ClassCastException. rootView must be non-null.
   */
  public static ActAddGlovesGoodsBinding bind(View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.act_add_gloves_goods_bottom_layout;
      LinearLayout actAddGlovesGoodsBottomLayout = rootView.findViewById(id);
      if (actAddGlovesGoodsBottomLayout == null) {
        break missingId;
      }

      id = R.id.act_add_gloves_goods_brand_item;
      MineFragmentItem actAddGlovesGoodsBrandItem = rootView.findViewById(id);
      if (actAddGlovesGoodsBrandItem == null) {
        break missingId;
      }

      id = R.id.act_add_gloves_goods_category_item;
      MineFragmentItem actAddGlovesGoodsCategoryItem = rootView.findViewById(id);
      if (actAddGlovesGoodsCategoryItem == null) {
        break missingId;
      }

      id = R.id.act_add_gloves_goods_commit_btn;
      Button actAddGlovesGoodsCommitBtn = rootView.findViewById(id);
      if (actAddGlovesGoodsCommitBtn == null) {
        break missingId;
      }

      id = R.id.act_add_gloves_goods_msg_et;
      EditText actAddGlovesGoodsMsgEt = rootView.findViewById(id);
      if (actAddGlovesGoodsMsgEt == null) {
        break missingId;
      }

      id = R.id.act_add_gloves_goods_num_tv;
      TextView actAddGlovesGoodsNumTv = rootView.findViewById(id);
      if (actAddGlovesGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.act_add_gloves_goods_usage_item;
      MineFragmentItem actAddGlovesGoodsUsageItem = rootView.findViewById(id);
      if (actAddGlovesGoodsUsageItem == null) {
        break missingId;
      }

      id = R.id.cell_seller_goods_code;
      ReleaseInfoCell cellSellerGoodsCode = rootView.findViewById(id);
      if (cellSellerGoodsCode == null) {
        break missingId;
      }

      id = R.id.cell_to_price;
      ReleaseInfoCell cellToPrice = rootView.findViewById(id);
      if (cellToPrice == null) {
        break missingId;
      }

      id = R.id.consign_good_params;
      // Plain View because it is only handed to the nested binding's bind and is not stored.
      View consignGoodParams = rootView.findViewById(id);
      if (consignGoodParams == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence. An exception from it stops the search before
      // notice_view and the views after it are checked.
      SellerConsignReleaseGoodsParamsLayoutBinding binding_consignGoodParams = SellerConsignReleaseGoodsParamsLayoutBinding.bind(consignGoodParams);

      id = R.id.notice_view;
      NoticeView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.open_watch_desc_tv;
      TextView openWatchDescTv = rootView.findViewById(id);
      if (openWatchDescTv == null) {
        break missingId;
      }

      id = R.id.open_watch_layout;
      RelativeLayout openWatchLayout = rootView.findViewById(id);
      if (openWatchLayout == null) {
        break missingId;
      }

      id = R.id.open_watch_title_tv;
      TextView openWatchTitleTv = rootView.findViewById(id);
      if (openWatchTitleTv == null) {
        break missingId;
      }

      id = R.id.rb_watch_license;
      AppCompatCheckBox rbWatchLicense = rootView.findViewById(id);
      if (rbWatchLicense == null) {
        break missingId;
      }

      // The root needs no lookup. It is the passed view cast to RelativeLayout, and it becomes
      // both the root field and rootView.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.ship_consign_pic;
      View shipConsignPic = rootView.findViewById(id);
      if (shipConsignPic == null) {
        break missingId;
      }
      ShipItemGoodsInfoPicBinding binding_shipConsignPic = ShipItemGoodsInfoPicBinding.bind(shipConsignPic);

      id = R.id.tv_goods_msg;
      TextView tvGoodsMsg = rootView.findViewById(id);
      if (tvGoodsMsg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours share a
      // type, such as the three MineFragmentItem rows and the two ReleaseInfoCell cells, so a
      // swapped pair would still compile.
      return new ActAddGlovesGoodsBinding((RelativeLayout) rootView, actAddGlovesGoodsBottomLayout,
          actAddGlovesGoodsBrandItem, actAddGlovesGoodsCategoryItem, actAddGlovesGoodsCommitBtn,
          actAddGlovesGoodsMsgEt, actAddGlovesGoodsNumTv, actAddGlovesGoodsUsageItem,
          cellSellerGoodsCode, cellToPrice, binding_consignGoodParams, noticeView, openWatchDescTv,
          openWatchLayout, openWatchTitleTv, rbWatchLicense, root, binding_shipConsignPic, tvGoodsMsg);
    }
    // If every view up to cell_to_price is found but consign_good_params is not, id still holds
    // that ID and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActAddGlovesGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActAddGlovesGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // This local root is the freshly inflated view and is distinct from the root field until bind
    // stores it. false keeps the inflater from returning parent, and with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.act_add_gloves_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds the views of the order_buyer_detail_activity layout to typed, public final fields, so
 * callers can reach each view without doing their own lookups. Both inflate overloads inflate that
 * layout and hand its root to bind. bind looks up every required id in a fixed order, stops at the
 * first one that is absent and throws with that id's resource name. Only when all ids are found
 * does it call the private constructor, so a finished binding never holds a null view, and getRoot
 * returns the root cast to RelativeLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.business.buy.order.widget.OrderOfficalNoticeView;
import com.MIRIVO.sph.business.common.ui.widget.OpenNotificationView;
import com.MIRIVO.sph.business.order.widget.BuyerOrderDetailBottomButtonsLayout;
import com.MIRIVO.sph.widget.StatusLayout;

/**
 * Holds one reference for each of the 50 required views of the detail layout; instances come only
 * from bind, because the constructor is private.
 */
public final class OrderBuyerDetailActivityBinding implements ViewBinding {

  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot with the
   * RelativeLayout type that bind casts the root to.
   */
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once in the constructor from a lookup that bind has
   * already null-checked, so callers can use it without a null test.
   */
  public final RelativeLayout addressLayout;

  public final FrameLayout bottomLayout;

  public final AppCompatTextView changeAddressTv;

  public final AppCompatTextView currentPayCountTv;

  public final AppCompatTextView currentPayFeeTv;

  /**
   * Declared as the app's StatusLayout; if the view at this id is some other class, bind fails
   * with a ClassCastException rather than the missing-view exception.
   */
  public final StatusLayout flStatus;

  public final AppCompatTextView holidayTipDetailTv;

  public final RelativeLayout holidayTipLayout;

  public final AppCompatTextView holidayTipTv;

  public final TextView iconGet;

  public final ImageView ivTraceImg;

  public final ImageView ivTraceRightArrow;

  /**
   * Bound as a HorizontalScrollView; bind checks only that the scroll view itself exists, not what
   * it contains.
   */
  public final HorizontalScrollView layoutNormalBtn;

  public final AppCompatTextView leftPayFeeDescTv;

  public final AppCompatTextView leftPayFeeTv;

  public final LinearLayout llFeeListCell;

  public final LinearLayout llLargePayAccountId;

  public final LinearLayout llLargePayAccountName;

  public final LinearLayout llLargePayRoot;

  public final LinearLayout llOrderId;

  public final LinearLayout llTimeLayout;

  public final TextView nodeContent;

  public final TextView nodeUpdateTime;

  public final OpenNotificationView notificationView;

  public final RelativeLayout orderTraceInfo;

  public final LinearLayout rlStateView;

  public final RelativeLayout rlTransferView;

  /**
   * Only the RecyclerView itself is bound; bind sets neither an adapter nor a layout manager on
   * it.
   */
  public final RecyclerView rvGoodsList;

  public final AppCompatTextView splitPayDetailTv;

  public final LinearLayout splitPayLayout;

  public final TextView tvAddress;

  public final TextView tvAddressUserPhone;

  public final TextView tvLargePayAccountId;

  public final TextView tvLargePayAccountIdCopy;

  public final TextView tvLargePayAccountName;

  public final TextView tvLargePayAccountNameCopy;

  public final TextView tvLargePayBank;

  public final TextView tvLargePayPrice;

  public final TextView tvLargePayTip;

  public final TextView tvOrderCopyId;

  public final TextView tvOrderId;

  public final TextView tvRealMoney;

  public final TextView tvRefundTip;

  public final TextView tvStateDesc;

  public final TextView tvStateName;

  public final TextView tvTransferCountdown;

  public final TextView tvTransferRemark;

  public final TextView tvTransferTitle;

  public final BuyerOrderDetailBottomButtonsLayout vOrderButton;

  public final OrderOfficalNoticeView vXsTip;

  /**
   * Only stores its arguments and runs no checks of its own; it relies on bind to pass a non-null
   * view for every parameter, in the same order as the fields.
   */
  private OrderBuyerDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull FrameLayout bottomLayout,
      @NonNull AppCompatTextView changeAddressTv, @NonNull AppCompatTextView currentPayCountTv,
      @NonNull AppCompatTextView currentPayFeeTv, @NonNull StatusLayout flStatus,
      @NonNull AppCompatTextView holidayTipDetailTv, @NonNull RelativeLayout holidayTipLayout,
      @NonNull AppCompatTextView holidayTipTv, @NonNull TextView iconGet,
      @NonNull ImageView ivTraceImg, @NonNull ImageView ivTraceRightArrow,
      @NonNull HorizontalScrollView layoutNormalBtn, @NonNull AppCompatTextView leftPayFeeDescTv,
      @NonNull AppCompatTextView leftPayFeeTv, @NonNull LinearLayout llFeeListCell,
      @NonNull LinearLayout llLargePayAccountId, @NonNull LinearLayout llLargePayAccountName,
      @NonNull LinearLayout llLargePayRoot, @NonNull LinearLayout llOrderId,
      @NonNull LinearLayout llTimeLayout, @NonNull TextView nodeContent,
      @NonNull TextView nodeUpdateTime, @NonNull OpenNotificationView notificationView,
      @NonNull RelativeLayout orderTraceInfo, @NonNull LinearLayout rlStateView,
      @NonNull RelativeLayout rlTransferView, @NonNull RecyclerView rvGoodsList,
      @NonNull AppCompatTextView splitPayDetailTv, @NonNull LinearLayout splitPayLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressUserPhone,
      @NonNull TextView tvLargePayAccountId, @NonNull TextView tvLargePayAccountIdCopy,
      @NonNull TextView tvLargePayAccountName, @NonNull TextView tvLargePayAccountNameCopy,
      @NonNull TextView tvLargePayBank, @NonNull TextView tvLargePayPrice,
      @NonNull TextView tvLargePayTip, @NonNull TextView tvOrderCopyId, @NonNull TextView tvOrderId,
      @NonNull TextView tvRealMoney, @NonNull TextView tvRefundTip, @NonNull TextView tvStateDesc,
      @NonNull TextView tvStateName, @NonNull TextView tvTransferCountdown,
      @NonNull TextView tvTransferRemark, @NonNull TextView tvTransferTitle,
      @NonNull BuyerOrderDetailBottomButtonsLayout vOrderButton,
      @NonNull OrderOfficalNoticeView vXsTip) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.bottomLayout = bottomLayout;
    this.changeAddressTv = changeAddressTv;
    this.currentPayCountTv = currentPayCountTv;
    this.currentPayFeeTv = currentPayFeeTv;
    this.flStatus = flStatus;
    this.holidayTipDetailTv = holidayTipDetailTv;
    this.holidayTipLayout = holidayTipLayout;
    this.holidayTipTv = holidayTipTv;
    this.iconGet = iconGet;
    this.ivTraceImg = ivTraceImg;
    this.ivTraceRightArrow = ivTraceRightArrow;
    this.layoutNormalBtn = layoutNormalBtn;
    this.leftPayFeeDescTv = leftPayFeeDescTv;
    this.leftPayFeeTv = leftPayFeeTv;
    this.llFeeListCell = llFeeListCell;
    this.llLargePayAccountId = llLargePayAccountId;
    this.llLargePayAccountName = llLargePayAccountName;
    this.llLargePayRoot = llLargePayRoot;
    this.llOrderId = llOrderId;
    this.llTimeLayout = llTimeLayout;
    this.nodeContent = nodeContent;
    this.nodeUpdateTime = nodeUpdateTime;
    this.notificationView = notificationView;
    this.orderTraceInfo = orderTraceInfo;
    this.rlStateView = rlStateView;
    this.rlTransferView = rlTransferView;
    this.rvGoodsList = rvGoodsList;
    this.splitPayDetailTv = splitPayDetailTv;
    this.splitPayLayout = splitPayLayout;
    this.tvAddress = tvAddress;
    this.tvAddressUserPhone = tvAddressUserPhone;
    this.tvLargePayAccountId = tvLargePayAccountId;
    this.tvLargePayAccountIdCopy = tvLargePayAccountIdCopy;
    this.tvLargePayAccountName = tvLargePayAccountName;
    this.tvLargePayAccountNameCopy = tvLargePayAccountNameCopy;
    this.tvLargePayBank = tvLargePayBank;
    this.tvLargePayPrice = tvLargePayPrice;
    this.tvLargePayTip = tvLargePayTip;
    this.tvOrderCopyId = tvOrderCopyId;
    this.tvOrderId = tvOrderId;
    this.tvRealMoney = tvRealMoney;
    this.tvRefundTip = tvRefundTip;
    this.tvStateDesc = tvStateDesc;
    this.tvStateName = tvStateName;
    this.tvTransferCountdown = tvTransferCountdown;
    this.tvTransferRemark = tvTransferRemark;
    this.tvTransferTitle = tvTransferTitle;
    this.vOrderButton = vOrderButton;
    this.vXsTip = vXsTip;
  }

  /**
   * Returns the stored root view, so adding it to a window or parent attaches the whole bound
   * hierarchy that the fields point into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * parent; use the three-argument form when the parent is known.
   */
  @NonNull
  public static OrderBuyerDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; because binding comes last, a layout that lacks a
   * required view still throws after its root has already been added to parent.
   */
  @NonNull
  public static OrderBuyerDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, while a non-null parent is
    // still used to build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.order_buyer_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and a NullPointerException is thrown before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, not only one produced by inflate;
   * findViewById searches rootView and its whole subtree, so each id may sit at any depth.
   */
  @NonNull
  public static OrderBuyerDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed check breaks out of this labelled block, past the constructor call, to the error
    // code below, with id still holding the id that was just looked up.
    missingId: {
      // Lookups run in the same order as the fields. For example, if both bottomLayout and
      // tvAddress are absent, the exception names bottomLayout, because its check comes first and
      // no later id is searched.
      id = R.id.addressLayout;
      // The generic findViewById result takes the type of the local it is assigned to, so any cast
      // to that view class happens at this assignment.
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.changeAddressTv;
      AppCompatTextView changeAddressTv = rootView.findViewById(id);
      if (changeAddressTv == null) {
        break missingId;
      }

      id = R.id.currentPayCountTv;
      AppCompatTextView currentPayCountTv = rootView.findViewById(id);
      if (currentPayCountTv == null) {
        break missingId;
      }

      id = R.id.currentPayFeeTv;
      AppCompatTextView currentPayFeeTv = rootView.findViewById(id);
      if (currentPayFeeTv == null) {
        break missingId;
      }

      id = R.id.flStatus;
      StatusLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.holidayTipDetailTv;
      AppCompatTextView holidayTipDetailTv = rootView.findViewById(id);
      if (holidayTipDetailTv == null) {
        break missingId;
      }

      id = R.id.holidayTipLayout;
      RelativeLayout holidayTipLayout = rootView.findViewById(id);
      if (holidayTipLayout == null) {
        break missingId;
      }

      id = R.id.holidayTipTv;
      AppCompatTextView holidayTipTv = rootView.findViewById(id);
      if (holidayTipTv == null) {
        break missingId;
      }

      id = R.id.iconGet;
      TextView iconGet = rootView.findViewById(id);
      if (iconGet == null) {
        break missingId;
      }

      id = R.id.ivTraceImg;
      ImageView ivTraceImg = rootView.findViewById(id);
      if (ivTraceImg == null) {
        break missingId;
      }

      id = R.id.ivTraceRightArrow;
      ImageView ivTraceRightArrow = rootView.findViewById(id);
      if (ivTraceRightArrow == null) {
        break missingId;
      }

      id = R.id.layoutNormalBtn;
      HorizontalScrollView layoutNormalBtn = rootView.findViewById(id);
      if (layoutNormalBtn == null) {
        break missingId;
      }

      id = R.id.leftPayFeeDescTv;
      AppCompatTextView leftPayFeeDescTv = rootView.findViewById(id);
      if (leftPayFeeDescTv == null) {
        break missingId;
      }

      id = R.id.leftPayFeeTv;
      AppCompatTextView leftPayFeeTv = rootView.findViewById(id);
      if (leftPayFeeTv == null) {
        break missingId;
      }

      id = R.id.llFeeListCell;
      LinearLayout llFeeListCell = rootView.findViewById(id);
      if (llFeeListCell == null) {
        break missingId;
      }

      id = R.id.llLargePayAccountId;
      LinearLayout llLargePayAccountId = rootView.findViewById(id);
      if (llLargePayAccountId == null) {
        break missingId;
      }

      id = R.id.llLargePayAccountName;
      LinearLayout llLargePayAccountName = rootView.findViewById(id);
      if (llLargePayAccountName == null) {
        break missingId;
      }

      id = R.id.llLargePayRoot;
      LinearLayout llLargePayRoot = rootView.findViewById(id);
      if (llLargePayRoot == null) {
        break missingId;
      }

      id = R.id.llOrderId;
      LinearLayout llOrderId = rootView.findViewById(id);
      if (llOrderId == null) {
        break missingId;
      }

      id = R.id.llTimeLayout;
      LinearLayout llTimeLayout = rootView.findViewById(id);
      if (llTimeLayout == null) {
        break missingId;
      }

      id = R.id.nodeContent;
      TextView nodeContent = rootView.findViewById(id);
      if (nodeContent == null) {
        break missingId;
      }

      id = R.id.nodeUpdateTime;
      TextView nodeUpdateTime = rootView.findViewById(id);
      if (nodeUpdateTime == null) {
        break missingId;
      }

      id = R.id.notificationView;
      OpenNotificationView notificationView = rootView.findViewById(id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.orderTraceInfo;
      RelativeLayout orderTraceInfo = rootView.findViewById(id);
      if (orderTraceInfo == null) {
        break missingId;
      }

      id = R.id.rlStateView;
      LinearLayout rlStateView = rootView.findViewById(id);
      if (rlStateView == null) {
        break missingId;
      }

      id = R.id.rlTransferView;
      RelativeLayout rlTransferView = rootView.findViewById(id);
      if (rlTransferView == null) {
        break missingId;
      }

      id = R.id.rvGoodsList;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      id = R.id.splitPayDetailTv;
      AppCompatTextView splitPayDetailTv = rootView.findViewById(id);
      if (splitPayDetailTv == null) {
        break missingId;
      }

      id = R.id.splitPayLayout;
      LinearLayout splitPayLayout = rootView.findViewById(id);
      if (splitPayLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressUserPhone;
      TextView tvAddressUserPhone = rootView.findViewById(id);
      if (tvAddressUserPhone == null) {
        break missingId;
      }

      id = R.id.tvLargePayAccountId;
      TextView tvLargePayAccountId = rootView.findViewById(id);
      if (tvLargePayAccountId == null) {
        break missingId;
      }

      id = R.id.tvLargePayAccountIdCopy;
      TextView tvLargePayAccountIdCopy = rootView.findViewById(id);
      if (tvLargePayAccountIdCopy == null) {
        break missingId;
      }

      id = R.id.tvLargePayAccountName;
      TextView tvLargePayAccountName = rootView.findViewById(id);
      if (tvLargePayAccountName == null) {
        break missingId;
      }

      id = R.id.tvLargePayAccountNameCopy;
      TextView tvLargePayAccountNameCopy = rootView.findViewById(id);
      if (tvLargePayAccountNameCopy == null) {
        break missingId;
      }

      id = R.id.tvLargePayBank;
      TextView tvLargePayBank = rootView.findViewById(id);
      if (tvLargePayBank == null) {
        break missingId;
      }

      id = R.id.tvLargePayPrice;
      TextView tvLargePayPrice = rootView.findViewById(id);
      if (tvLargePayPrice == null) {
        break missingId;
      }

      id = R.id.tvLargePayTip;
      TextView tvLargePayTip = rootView.findViewById(id);
      if (tvLargePayTip == null) {
        break missingId;
      }

      id = R.id.tvOrderCopyId;
      TextView tvOrderCopyId = rootView.findViewById(id);
      if (tvOrderCopyId == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvRealMoney;
      TextView tvRealMoney = rootView.findViewById(id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tvRefundTip;
      TextView tvRefundTip = rootView.findViewById(id);
      if (tvRefundTip == null) {
        break missingId;
      }

      id = R.id.tvStateDesc;
      TextView tvStateDesc = rootView.findViewById(id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tvStateName;
      TextView tvStateName = rootView.findViewById(id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.tvTransferCountdown;
      TextView tvTransferCountdown = rootView.findViewById(id);
      if (tvTransferCountdown == null) {
        break missingId;
      }

      id = R.id.tvTransferRemark;
      TextView tvTransferRemark = rootView.findViewById(id);
      if (tvTransferRemark == null) {
        break missingId;
      }

      id = R.id.tvTransferTitle;
      TextView tvTransferTitle = rootView.findViewById(id);
      if (tvTransferTitle == null) {
        break missingId;
      }

      // vOrderButton and vXsTip use custom view classes; a layout that declares a different view
      // class at either id fails at these assignments with ClassCastException, not with the
      // missing-view message.
      id = R.id.vOrderButton;
      BuyerOrderDetailBottomButtonsLayout vOrderButton = rootView.findViewById(id);
      if (vOrderButton == null) {
        break missingId;
      }

      // Last required view; passing this check means all 50 lookups succeeded.
      id = R.id.vXsTip;
      OrderOfficalNoticeView vXsTip = rootView.findViewById(id);
      if (vXsTip == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; a root of another
      // class passes every lookup and then throws ClassCastException here.
      return new OrderBuyerDetailActivityBinding((RelativeLayout) rootView, addressLayout,
          bottomLayout, changeAddressTv, currentPayCountTv, currentPayFeeTv, flStatus,
          holidayTipDetailTv, holidayTipLayout, holidayTipTv, iconGet, ivTraceImg, ivTraceRightArrow,
          layoutNormalBtn, leftPayFeeDescTv, leftPayFeeTv, llFeeListCell, llLargePayAccountId,
          llLargePayAccountName, llLargePayRoot, llOrderId, llTimeLayout, nodeContent,
          nodeUpdateTime, notificationView, orderTraceInfo, rlStateView, rlTransferView,
          rvGoodsList, splitPayDetailTv, splitPayLayout, tvAddress, tvAddressUserPhone,
          tvLargePayAccountId, tvLargePayAccountIdCopy, tvLargePayAccountName,
          tvLargePayAccountNameCopy, tvLargePayBank, tvLargePayPrice, tvLargePayTip, tvOrderCopyId,
          tvOrderId, tvRealMoney, tvRefundTip, tvStateDesc, tvStateName, tvTransferCountdown,
          tvTransferRemark, tvTransferTitle, vOrderButton, vXsTip);
    }
    // Reached only through a break, so id holds the id of the failed lookup; getResourceName turns
    // it into the package:type/entry form so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind's @NonNull result always holds; a caller that
    // might bind a different layout would have to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

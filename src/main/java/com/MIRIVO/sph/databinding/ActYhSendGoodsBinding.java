/*
 * Wraps the views of the act_yh_send_goods layout so callers reach its nine required children
 * through typed fields instead of repeated lookups. An instance comes only from bind, either
 * called directly on an existing tree or reached through inflate, which builds the tree first and
 * then delegates. bind looks up every child, stops at the first absent one with a
 * NullPointerException, and otherwise passes all of them to the private constructor. Once
 * constructed, every field is non-null and final, and getRoot returns the LinearLayout that bind
 * received.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActYhSendGoodsBinding implements ViewBinding {
  /**
   * Root of the bound tree, the same object that was passed to bind; it is handed out only through
   * getRoot.
   */
  private final LinearLayout rootView;

  public final TableRow actSendGoodChooseLayout;

  public final Button actSendGoodCommitSendBtn;

  public final EditText actSendGoodEmsNo;

  public final TextView actSendGoodExpressName;

  public final Button actSendGoodScanBtn;

  public final TextView actSendGoodsPhoneTv;

  public final TextView actSendGoodsReceiverAddrTv;

  public final TextView actSendGoodsReceiverNameTv;

  public final LinearLayout actSendGoodsSendLayout;

  /**
   * Private, so bind is the only caller, and each argument has been null-checked before it arrives
   * here.
   */
  private ActYhSendGoodsBinding(LinearLayout rootView, TableRow actSendGoodChooseLayout,
      Button actSendGoodCommitSendBtn, EditText actSendGoodEmsNo, TextView actSendGoodExpressName,
      Button actSendGoodScanBtn, TextView actSendGoodsPhoneTv, TextView actSendGoodsReceiverAddrTv,
      TextView actSendGoodsReceiverNameTv, LinearLayout actSendGoodsSendLayout) {
    this.rootView = rootView;
    this.actSendGoodChooseLayout = actSendGoodChooseLayout;
    this.actSendGoodCommitSendBtn = actSendGoodCommitSendBtn;
    this.actSendGoodEmsNo = actSendGoodEmsNo;
    this.actSendGoodExpressName = actSendGoodExpressName;
    this.actSendGoodScanBtn = actSendGoodScanBtn;
    this.actSendGoodsPhoneTv = actSendGoodsPhoneTv;
    this.actSendGoodsReceiverAddrTv = actSendGoodsReceiverAddrTv;
    this.actSendGoodsReceiverNameTv = actSendGoodsReceiverNameTv;
    this.actSendGoodsSendLayout = actSendGoodsSendLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  public static ActYhSendGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches (third argument false); when attachToParent is true the root is
   * added afterwards with addView, so parent must be non-null in that case or addView throws a
   * NullPointerException. A non-null parent with false still lets the inflater build the root's
   * layout parameters from it.
   */
  public static ActYhSendGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_yh_send_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each child up in the order listed and writes its id into id before the lookup, so that
   * on the first null the labelled block is left with id naming the absent view. Example: if
   * act_send_good_ems_no is the first lookup to return null, the six later lookups are skipped.
   * getResourceName then turns the id into a full resource name ending in id/act_send_good_ems_no,
   * which becomes the exception message.
   */
  public static ActYhSendGoodsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.act_send_good_choose_layout;
      TableRow actSendGoodChooseLayout = rootView.findViewById(id);
      if (actSendGoodChooseLayout == null) {
        break missingId;
      }

      id = R.id.act_send_good_commit_send_btn;
      Button actSendGoodCommitSendBtn = rootView.findViewById(id);
      if (actSendGoodCommitSendBtn == null) {
        break missingId;
      }

      id = R.id.act_send_good_ems_no;
      EditText actSendGoodEmsNo = rootView.findViewById(id);
      if (actSendGoodEmsNo == null) {
        break missingId;
      }

      id = R.id.act_send_good_expressName;
      TextView actSendGoodExpressName = rootView.findViewById(id);
      if (actSendGoodExpressName == null) {
        break missingId;
      }

      id = R.id.act_send_good_scan_btn;
      Button actSendGoodScanBtn = rootView.findViewById(id);
      if (actSendGoodScanBtn == null) {
        break missingId;
      }

      id = R.id.act_send_goods_phone_tv;
      TextView actSendGoodsPhoneTv = rootView.findViewById(id);
      if (actSendGoodsPhoneTv == null) {
        break missingId;
      }

      id = R.id.act_send_goods_receiver_addr_tv;
      TextView actSendGoodsReceiverAddrTv = rootView.findViewById(id);
      if (actSendGoodsReceiverAddrTv == null) {
        break missingId;
      }

      id = R.id.act_send_goods_receiver_name_tv;
      TextView actSendGoodsReceiverNameTv = rootView.findViewById(id);
      if (actSendGoodsReceiverNameTv == null) {
        break missingId;
      }

      id = R.id.act_send_goods_send_layout;
      LinearLayout actSendGoodsSendLayout = rootView.findViewById(id);
      if (actSendGoodsSendLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout and throws ClassCastException otherwise.
      return new ActYhSendGoodsBinding((LinearLayout) rootView, actSendGoodChooseLayout,
          actSendGoodCommitSendBtn, actSendGoodEmsNo, actSendGoodExpressName, actSendGoodScanBtn,
          actSendGoodsPhoneTv, actSendGoodsReceiverAddrTv, actSendGoodsReceiverNameTv,
          actSendGoodsSendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the msg_fragment_item layout so callers reach them through typed fields
 * instead of repeated id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds each of the seven child views by id in a fixed order and builds the holder only
 * when all of them are present. The root must be a LinearLayout, and a missing child ends bind
 * with a NullPointerException naming that id. A holder cannot change once built, since every field
 * is final and only the private constructor sets them.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.elravia.lib.chat.nim.uikit.common.ui.imageview.HeadImageView;

public final class MsgFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgFragmentItemContentTv;

  @NonNull
  public final HeadImageView msgFragmentItemHeadIv;

  @NonNull
  public final TextView msgFragmentItemNickNameTv;

  @NonNull
  public final TextView msgFragmentItemTimeTv;

  @NonNull
  public final View msgFragmentItemTopLine;

  @NonNull
  public final TextView msgFragmentItemWarmTv;

  @NonNull
  public final RelativeLayout rlMsgRoot;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that every
   * argument is non-null.
   */
  private MsgFragmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgFragmentItemContentTv, @NonNull HeadImageView msgFragmentItemHeadIv,
      @NonNull TextView msgFragmentItemNickNameTv, @NonNull TextView msgFragmentItemTimeTv,
      @NonNull View msgFragmentItemTopLine, @NonNull TextView msgFragmentItemWarmTv,
      @NonNull RelativeLayout rlMsgRoot) {
    this.rootView = rootView;
    this.msgFragmentItemContentTv = msgFragmentItemContentTv;
    this.msgFragmentItemHeadIv = msgFragmentItemHeadIv;
    this.msgFragmentItemNickNameTv = msgFragmentItemNickNameTv;
    this.msgFragmentItemTimeTv = msgFragmentItemTimeTv;
    this.msgFragmentItemTopLine = msgFragmentItemTopLine;
    this.msgFragmentItemWarmTv = msgFragmentItemWarmTv;
    this.rlMsgRoot = rlMsgRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by hand, so the view handed to bind is always the layout's
    // own root and not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.msg_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view. If both the head image and the time text were absent, only the head image id is
    // reported, because it is checked first. A view of the wrong type under an id fails at its
    // assignment with ClassCastException, not here.
    missingId: {
      id = R.id.msg_fragment_item_content_tv;
      TextView msgFragmentItemContentTv = rootView.findViewById(id);
      if (msgFragmentItemContentTv == null) {
        break missingId;
      }

      id = R.id.msg_fragment_item_head_iv;
      HeadImageView msgFragmentItemHeadIv = rootView.findViewById(id);
      if (msgFragmentItemHeadIv == null) {
        break missingId;
      }

      id = R.id.msg_fragment_item_nick_name_tv;
      TextView msgFragmentItemNickNameTv = rootView.findViewById(id);
      if (msgFragmentItemNickNameTv == null) {
        break missingId;
      }

      id = R.id.msg_fragment_item_time_tv;
      TextView msgFragmentItemTimeTv = rootView.findViewById(id);
      if (msgFragmentItemTimeTv == null) {
        break missingId;
      }

      id = R.id.msg_fragment_item_top_line;
      View msgFragmentItemTopLine = rootView.findViewById(id);
      if (msgFragmentItemTopLine == null) {
        break missingId;
      }

      id = R.id.msg_fragment_item_warm_tv;
      TextView msgFragmentItemWarmTv = rootView.findViewById(id);
      if (msgFragmentItemWarmTv == null) {
        break missingId;
      }

      id = R.id.rl_msg_root;
      RelativeLayout rlMsgRoot = rootView.findViewById(id);
      if (rlMsgRoot == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new MsgFragmentItemBinding((LinearLayout) rootView, msgFragmentItemContentTv,
          msgFragmentItemHeadIv, msgFragmentItemNickNameTv, msgFragmentItemTimeTv,
          msgFragmentItemTopLine, msgFragmentItemWarmTv, rlMsgRoot);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

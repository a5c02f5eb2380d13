/*
 * Binds the act_mine_set layout. inflate creates the view tree and hands its root to bind. bind
 * fetches fifteen child views by id, one after another, and stops at the first one that is absent.
 * When all are found, it passes them with the LinearLayout root to the private constructor, which
 * stores each in a public final field. A binding therefore exists only with every field non-null,
 * and callers read the views straight from those fields for as long as they keep the instance.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.MineFragmentItem;
import com.elravia.base.ui.CommonTitleBar;

public final class ActMineSetBinding implements ViewBinding {
    public final MineFragmentItem actMineSetAboutItem;
    public final MineFragmentItem actMineSetChangeBaseUrlItem;
    public final MineFragmentItem actMineSetCleanCacheItem;
    public final MineFragmentItem actMineSetDeviceInfoItem;
    public final MineFragmentItem actMineSetEditItem;
    public final TextView actMineSetLogoutBtn;
    public final EditText actMineSetPassWordEt;
    public final MineFragmentItem actMineSetPrivacyPolicyItem;
    public final MineFragmentItem actMineSetPushInfoItem;
    public final Button actMineSetPwdCommitBtn;
    public final MineFragmentItem actMineSetUnregisterItem;
    public final MineFragmentItem actMineSetVersionInfoItem;
    /**
     * Typed as plain View because bind looks it up without a cast, so any kind of view with this
     * id is accepted.
     */
    public final View checkChannel;
    /**
     * The root passed to bind, kept private and exposed through getRoot.
     */
    private final LinearLayout rootView;
    public final MineFragmentItem userAgreementItem;
    public final CommonTitleBar vTitleBar;

    /**
     * Arguments are positional in the order bind finds the views. Ten of them share the
     * MineFragmentItem type, so swapping two still compiles but silently assigns a view to the
     * wrong field.
     */
    private ActMineSetBinding(LinearLayout linearLayout, MineFragmentItem mineFragmentItem, MineFragmentItem mineFragmentItem2, MineFragmentItem mineFragmentItem3, MineFragmentItem mineFragmentItem4, MineFragmentItem mineFragmentItem5, TextView textView, EditText editText, MineFragmentItem mineFragmentItem6, MineFragmentItem mineFragmentItem7, Button button, MineFragmentItem mineFragmentItem8, MineFragmentItem mineFragmentItem9, View view, MineFragmentItem mineFragmentItem10, CommonTitleBar commonTitleBar) {
        this.rootView = linearLayout;
        this.actMineSetAboutItem = mineFragmentItem;
        this.actMineSetChangeBaseUrlItem = mineFragmentItem2;
        this.actMineSetCleanCacheItem = mineFragmentItem3;
        this.actMineSetDeviceInfoItem = mineFragmentItem4;
        this.actMineSetEditItem = mineFragmentItem5;
        this.actMineSetLogoutBtn = textView;
        this.actMineSetPassWordEt = editText;
        this.actMineSetPrivacyPolicyItem = mineFragmentItem6;
        this.actMineSetPushInfoItem = mineFragmentItem7;
        this.actMineSetPwdCommitBtn = button;
        this.actMineSetUnregisterItem = mineFragmentItem8;
        this.actMineSetVersionInfoItem = mineFragmentItem9;
        this.checkChannel = view;
        this.userAgreementItem = mineFragmentItem10;
        this.vTitleBar = commonTitleBar;
    }

    public static ActMineSetBinding bind(View view) {
        // id always holds the id currently being looked up. The error message at the end reads it
        // to name the missing view.
        int id = R.id.act_mine_set_about_item;
        MineFragmentItem mineFragmentItem = (MineFragmentItem) view.findViewById(R.id.act_mine_set_about_item);
        if (mineFragmentItem != null) {
            // Each lookup runs only inside the previous one's non-null branch. When several views
            // are missing, only the earliest in this sequence is reported.
            id = R.id.act_mine_set_change_base_url_item;
            MineFragmentItem mineFragmentItem2 = (MineFragmentItem) view.findViewById(R.id.act_mine_set_change_base_url_item);
            if (mineFragmentItem2 != null) {
                id = R.id.act_mine_set_clean_cache_item;
                MineFragmentItem mineFragmentItem3 = (MineFragmentItem) view.findViewById(R.id.act_mine_set_clean_cache_item);
                if (mineFragmentItem3 != null) {
                    id = R.id.act_mine_set_device_info_item;
                    MineFragmentItem mineFragmentItem4 = (MineFragmentItem) view.findViewById(R.id.act_mine_set_device_info_item);
                    if (mineFragmentItem4 != null) {
                        id = R.id.act_mine_set_edit_item;
                        MineFragmentItem mineFragmentItem5 = (MineFragmentItem) view.findViewById(R.id.act_mine_set_edit_item);
                        if (mineFragmentItem5 != null) {
                            id = R.id.act_mine_set_logout_btn;
                            // The cast accepts any TextView subclass, including a Button. An
                            // element of another type with this id throws ClassCastException here,
                            // not the missing-view error.
                            TextView textView = (TextView) view.findViewById(R.id.act_mine_set_logout_btn);
                            if (textView != null) {
                                id = R.id.act_mine_set_pass_word_et;
                                // EditText is itself a TextView subclass, so this cast is stricter
                                // than the one above: a plain TextView with this id fails.
                                EditText editText = (EditText) view.findViewById(R.id.act_mine_set_pass_word_et);
                                if (editText != null) {
                                    id = R.id.act_mine_set_privacy_policy_item;
                                    MineFragmentItem mineFragmentItem6 = (MineFragmentItem) view.findViewById(R.id.act_mine_set_privacy_policy_item);
                                    if (mineFragmentItem6 != null) {
                                        id = R.id.act_mine_set_push_info_item;
                                        MineFragmentItem mineFragmentItem7 = (MineFragmentItem) view.findViewById(R.id.act_mine_set_push_info_item);
                                        if (mineFragmentItem7 != null) {
                                            id = R.id.act_mine_set_pwd_commit_btn;
                                            // Unlike the logout view, this one must be a Button. A
                                            // plain TextView with this id throws
                                            // ClassCastException.
                                            Button button = (Button) view.findViewById(R.id.act_mine_set_pwd_commit_btn);
                                            if (button != null) {
                                                id = R.id.act_mine_set_unregister_item;
                                                MineFragmentItem mineFragmentItem8 = (MineFragmentItem) view.findViewById(R.id.act_mine_set_unregister_item);
                                                if (mineFragmentItem8 != null) {
                                                    id = R.id.act_mine_set_version_info_item;
                                                    MineFragmentItem mineFragmentItem9 = (MineFragmentItem) view.findViewById(R.id.act_mine_set_version_info_item);
                                                    if (mineFragmentItem9 != null) {
                                                        id = R.id.check_channel;
                                                        // No cast here, so only the presence of the id is
                                                        // checked.
                                                        View findViewById = view.findViewById(R.id.check_channel);
                                                        if (findViewById != null) {
                                                            id = R.id.user_agreement_item;
                                                            MineFragmentItem mineFragmentItem10 = (MineFragmentItem) view.findViewById(R.id.user_agreement_item);
                                                            if (mineFragmentItem10 != null) {
                                                                id = R.id.v_title_bar;
                                                                CommonTitleBar commonTitleBar = (CommonTitleBar) view.findViewById(R.id.v_title_bar);
                                                                if (commonTitleBar != null) {
                                                                    // The root is cast to LinearLayout. A layout with
                                                                    // another top element type fails here, even after
                                                                    // all fifteen children were found.
                                                                    return new ActMineSetBinding((LinearLayout) view, mineFragmentItem, mineFragmentItem2, mineFragmentItem3, mineFragmentItem4, mineFragmentItem5, textView, editText, mineFragmentItem6, mineFragmentItem7, button, mineFragmentItem8, mineFragmentItem9, findViewById, mineFragmentItem10, commonTitleBar);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if the about item is present but the
        // change-base-url item is not, id is still R.id.act_mine_set_change_base_url_item. The
        // message then ends with that id's full resource name, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActMineSetBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and is not added
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ActMineSetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is always false here, so the returned view is the layout's own root, which is
        // the type bind casts.
        View inflate = layoutInflater.inflate(R.layout.act_mine_set, viewGroup, false);
        if (attachToParent) {
            // Added only after inflation. A true flag with a null viewGroup throws at this call.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same view that was handed to bind, typed as LinearLayout.
     */
    @Override // c.g.a
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

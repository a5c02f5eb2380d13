/*
 * Holds direct references to the child views of one inflated layout, so callers can reach them
 * without repeated lookups. A binding is made in one of two ways: through either inflate method,
 * which both end in bind, or by calling bind on a view tree the caller already has. bind looks up
 * each child by ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that ID's resource. Only when all twenty lookups succeed does it
 * call the private constructor, so a returned binding never holds a null view. The root itself
 * must be a LinearLayout.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActReleaseGlovesV302Binding implements ViewBinding {
    /**
     * Every public field is final and is set once by the constructor, so a binding keeps pointing
     * at the views found at bind time even if they are later removed from the hierarchy.
     */
    public final TextView actReleaseGlovesV302AddAddrTv;
    public final LinearLayout actReleaseGlovesV302AddGoodsLayout;
    public final LinearLayout actReleaseGlovesV302AddrLayout;
    public final TextView actReleaseGlovesV302AddrTv;
    public final Button actReleaseGlovesV302CommitBtn;
    public final LinearLayout actReleaseGlovesV302GoodsLayout;
    public final TextView actReleaseGlovesV302NamePhoneTv;
    public final ImageView checkIv;
    public final LinearLayout hintLayout;
    public final ImageView ivTipMark;
    public final TextView legalTv;
    public final LinearLayout llTips;
    public final LinearLayout rlAddress;
    public final RelativeLayout rlAddressTip;
    /**
     * Private and reachable only through getRoot; it is the very view bind was given, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final ImageView unsalableInfoIv;
    public final LinearLayout unsalableItemLayout;
    public final LinearLayout unsalableLayout;
    public final TextView unsalableSubTitleTv;
    public final RelativeLayout unsalableTitleLayout;
    public final TextView unsalableTitleTv;

    /**
     * Private so that only bind can create an instance, and bind does so only after checking each
     * child argument against null; the constructor itself stores the arguments without checking
     * them.
     */
    private ActReleaseGlovesV302Binding(LinearLayout rootView, TextView actReleaseGlovesV302AddAddrTv, LinearLayout actReleaseGlovesV302AddGoodsLayout, LinearLayout actReleaseGlovesV302AddrLayout, TextView actReleaseGlovesV302AddrTv, Button actReleaseGlovesV302CommitBtn, LinearLayout actReleaseGlovesV302GoodsLayout, TextView actReleaseGlovesV302NamePhoneTv, ImageView checkIv, LinearLayout hintLayout, ImageView ivTipMark, TextView legalTv, LinearLayout llTips, LinearLayout rlAddress, RelativeLayout rlAddressTip, ImageView unsalableInfoIv, LinearLayout unsalableItemLayout, LinearLayout unsalableLayout, TextView unsalableSubTitleTv, RelativeLayout unsalableTitleLayout, TextView unsalableTitleTv) {
        this.rootView = rootView;
        this.actReleaseGlovesV302AddAddrTv = actReleaseGlovesV302AddAddrTv;
        this.actReleaseGlovesV302AddGoodsLayout = actReleaseGlovesV302AddGoodsLayout;
        this.actReleaseGlovesV302AddrLayout = actReleaseGlovesV302AddrLayout;
        this.actReleaseGlovesV302AddrTv = actReleaseGlovesV302AddrTv;
        this.actReleaseGlovesV302CommitBtn = actReleaseGlovesV302CommitBtn;
        this.actReleaseGlovesV302GoodsLayout = actReleaseGlovesV302GoodsLayout;
        this.actReleaseGlovesV302NamePhoneTv = actReleaseGlovesV302NamePhoneTv;
        this.checkIv = checkIv;
        this.hintLayout = hintLayout;
        this.ivTipMark = ivTipMark;
        this.legalTv = legalTv;
        this.llTips = llTips;
        this.rlAddress = rlAddress;
        this.rlAddressTip = rlAddressTip;
        this.unsalableInfoIv = unsalableInfoIv;
        this.unsalableItemLayout = unsalableItemLayout;
        this.unsalableLayout = unsalableLayout;
        this.unsalableSubTitleTv = unsalableSubTitleTv;
        this.unsalableTitleLayout = unsalableTitleLayout;
        this.unsalableTitleTv = unsalableTitleTv;
    }

    /**
     * Returns the view that bind received, not a lookup result. For an instance made through
     * inflate, that is the newly inflated layout root, not the parent it may have been added to.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so no parent layout params are applied to the root and nothing is
     * attached.
     */
    public static ActReleaseGlovesV302Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because a true flag leads to
     * parent.addView.
     */
    public static ActReleaseGlovesV302Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With attach set, it would return parent
        // instead of the new root, and bind would then search the wrong view. Passing parent still
        // lets the inflater build the root's layout params from it.
        View root = inflater.inflate(2131492918, parent, false);
        // Attaching by hand after inflation keeps root as the inflated view while still adding it
        // to parent when asked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains all the listed IDs, whether it came from inflate or
     * not; findViewById searches the given view and its descendants.
     */
    public static ActReleaseGlovesV302Binding bind(View rootView) {
        View view = rootView;
        // id always holds the ID of the lookup being tried, so when one returns null and control
        // falls out of the nesting, the exception reports exactly that view. For example, if the
        // first three lookups succeed and the fourth returns null, id already holds the fourth ID
        // and the other sixteen views are never searched.
        int id = 2131296455;
        // Each cast assumes the view under that ID has the expected class. A view of another class
        // throws a ClassCastException here instead of producing the missing-view message.
        TextView actReleaseGlovesV302AddAddrTv = (TextView) view.findViewById(2131296455);
        if (actReleaseGlovesV302AddAddrTv != null) {
            id = 2131296456;
            LinearLayout actReleaseGlovesV302AddGoodsLayout = (LinearLayout) view.findViewById(2131296456);
            if (actReleaseGlovesV302AddGoodsLayout != null) {
                id = 2131296457;
                LinearLayout actReleaseGlovesV302AddrLayout = (LinearLayout) view.findViewById(2131296457);
                if (actReleaseGlovesV302AddrLayout != null) {
                    id = 2131296458;
                    TextView actReleaseGlovesV302AddrTv = (TextView) view.findViewById(2131296458);
                    if (actReleaseGlovesV302AddrTv != null) {
                        id = 2131296459;
                        Button actReleaseGlovesV302CommitBtn = (Button) view.findViewById(2131296459);
                        if (actReleaseGlovesV302CommitBtn != null) {
                            id = 2131296460;
                            LinearLayout actReleaseGlovesV302GoodsLayout = (LinearLayout) view.findViewById(2131296460);
                            if (actReleaseGlovesV302GoodsLayout != null) {
                                id = 2131296461;
                                TextView actReleaseGlovesV302NamePhoneTv = (TextView) view.findViewById(2131296461);
                                if (actReleaseGlovesV302NamePhoneTv != null) {
                                    // Lookups follow the order of the constructor parameters, and
                                    // that order decides which view is reported when several are
                                    // missing.
                                    id = 2131296866;
                                    ImageView checkIv = (ImageView) view.findViewById(2131296866);
                                    if (checkIv != null) {
                                        id = 2131297434;
                                        LinearLayout hintLayout = (LinearLayout) view.findViewById(2131297434);
                                        if (hintLayout != null) {
                                            id = 2131297815;
                                            ImageView ivTipMark = (ImageView) view.findViewById(2131297815);
                                            if (ivTipMark != null) {
                                                id = 2131297876;
                                                TextView legalTv = (TextView) view.findViewById(2131297876);
                                                if (legalTv != null) {
                                                    id = 2131297970;
                                                    LinearLayout llTips = (LinearLayout) view.findViewById(2131297970);
                                                    if (llTips != null) {
                                                        id = 2131298528;
                                                        LinearLayout rlAddress = (LinearLayout) view.findViewById(2131298528);
                                                        if (rlAddress != null) {
                                                            id = 2131298529;
                                                            RelativeLayout rlAddressTip = (RelativeLayout) view.findViewById(2131298529);
                                                            if (rlAddressTip != null) {
                                                                id = 2131299589;
                                                                ImageView unsalableInfoIv = (ImageView) view.findViewById(2131299589);
                                                                if (unsalableInfoIv != null) {
                                                                    id = 2131299590;
                                                                    LinearLayout unsalableItemLayout = (LinearLayout) view.findViewById(2131299590);
                                                                    if (unsalableItemLayout != null) {
                                                                        id = 2131299591;
                                                                        LinearLayout unsalableLayout = (LinearLayout) view.findViewById(2131299591);
                                                                        if (unsalableLayout != null) {
                                                                            id = 2131299592;
                                                                            TextView unsalableSubTitleTv = (TextView) view.findViewById(2131299592);
                                                                            if (unsalableSubTitleTv != null) {
                                                                                id = 2131299593;
                                                                                RelativeLayout unsalableTitleLayout = (RelativeLayout) view.findViewById(2131299593);
                                                                                if (unsalableTitleLayout != null) {
                                                                                    id = 2131299594;
                                                                                    TextView unsalableTitleTv = (TextView) view.findViewById(2131299594);
                                                                                    if (unsalableTitleTv != null) {
                                                                                        // Reached only when all twenty lookups returned
                                                                                        // non-null. The root is cast to LinearLayout here,
                                                                                        // so a root of another class throws
                                                                                        // ClassCastException even though every child was
                                                                                        // found.
                                                                                        return new ActReleaseGlovesV302Binding((LinearLayout) view, actReleaseGlovesV302AddAddrTv, actReleaseGlovesV302AddGoodsLayout, actReleaseGlovesV302AddrLayout, actReleaseGlovesV302AddrTv, actReleaseGlovesV302CommitBtn, actReleaseGlovesV302GoodsLayout, actReleaseGlovesV302NamePhoneTv, checkIv, hintLayout, ivTipMark, legalTv, llTips, rlAddress, rlAddressTip, unsalableInfoIv, unsalableItemLayout, unsalableLayout, unsalableSubTitleTv, unsalableTitleLayout, unsalableTitleTv);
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
                        }
                    }
                }
            }
        }
        // Any null lookup falls through every nested if to this point. getResourceName, using
        // rootView's resources, turns the numeric id into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

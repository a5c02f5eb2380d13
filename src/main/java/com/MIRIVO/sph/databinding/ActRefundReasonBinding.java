/*
 * Binds a layout whose root is a RelativeLayout: a bottom layout, a choose row, a commit button, a
 * description EditText with a count label, a reason label, an image button, and a top bar that is
 * wrapped in its own TopBarBinding. bind looks up each child by resource ID in declaration order
 * and throws a NullPointerException naming the first one absent. The inflate overloads inflate the
 * layout, optionally attach it, and then run bind on the inflated root.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * 退款 退货申请
 */
public final class ActRefundReasonBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, so bind casts its argument to RelativeLayout and getRoot is
     * narrowed to that type.
     */
    private final RelativeLayout rootView;
    public final LinearLayout actRefundReasonBottomLayout;
    public final TableRow actRefundReasonChooseLayout;
    public final Button actRefundReasonCommitBtn;
    /**
     * bind casts the view under this ID to EditText, so a plain TextView there would throw
     * ClassCastException rather than the missing-view error.
     */
    public final EditText actRefundReasonDescEt;
    public final TextView actRefundReasonDescNumTv;
    public final TextView actRefundReasonReasonTv;
    public final ImageButton actRefundReasonTargetView;
    /**
     * Holds a nested binding built from the view found under its ID, not the View itself.
     */
    public final TopBarBinding actRefundReasonTopLayout;

    private ActRefundReasonBinding(RelativeLayout rootView, LinearLayout actRefundReasonBottomLayout,
            TableRow actRefundReasonChooseLayout, Button actRefundReasonCommitBtn,
            EditText actRefundReasonDescEt, TextView actRefundReasonDescNumTv,
            TextView actRefundReasonReasonTv, ImageButton actRefundReasonTargetView,
            TopBarBinding actRefundReasonTopLayout) {
        this.rootView = rootView;
        this.actRefundReasonBottomLayout = actRefundReasonBottomLayout;
        this.actRefundReasonChooseLayout = actRefundReasonChooseLayout;
        this.actRefundReasonCommitBtn = actRefundReasonCommitBtn;
        this.actRefundReasonDescEt = actRefundReasonDescEt;
        this.actRefundReasonDescNumTv = actRefundReasonDescNumTv;
        this.actRefundReasonReasonTv = actRefundReasonReasonTv;
        this.actRefundReasonTargetView = actRefundReasonTargetView;
        this.actRefundReasonTopLayout = actRefundReasonTopLayout;
    }

    /**
     * Checks each child in declaration order. i is set before every lookup, so the throw at the
     * end names the first missing view; for example, a missing commit button leaves i at the ID
     * assigned just before its lookup.
     */
    public static ActRefundReasonBinding bind(View rootView) {
        int i = 2131296447;
        LinearLayout actRefundReasonBottomLayout = (LinearLayout) rootView.findViewById(2131296447);
        if (actRefundReasonBottomLayout != null) {
            i = 2131296448;
            TableRow actRefundReasonChooseLayout = (TableRow) rootView.findViewById(2131296448);
            if (actRefundReasonChooseLayout != null) {
                i = 2131296449;
                Button actRefundReasonCommitBtn = (Button) rootView.findViewById(2131296449);
                if (actRefundReasonCommitBtn != null) {
                    i = 2131296450;
                    EditText actRefundReasonDescEt = (EditText) rootView.findViewById(2131296450);
                    if (actRefundReasonDescEt != null) {
                        i = 2131296451;
                        TextView actRefundReasonDescNumTv = (TextView) rootView.findViewById(2131296451);
                        if (actRefundReasonDescNumTv != null) {
                            i = 2131296452;
                            TextView actRefundReasonReasonTv = (TextView) rootView.findViewById(2131296452);
                            if (actRefundReasonReasonTv != null) {
                                i = 2131296453;
                                ImageButton actRefundReasonTargetView = (ImageButton) rootView.findViewById(2131296453);
                                if (actRefundReasonTargetView != null) {
                                    i = 2131296454;
                                    // Fetched as a plain View because it is only passed on to
                                    // TopBarBinding.bind below.
                                    View actRefundReasonTopLayoutView = rootView.findViewById(2131296454);
                                    if (actRefundReasonTopLayoutView != null) {
                                        // The nested bind runs only after this method's own
                                        // lookups have all succeeded, so any failure it raises
                                        // comes after them.
                                        TopBarBinding actRefundReasonTopLayout = TopBarBinding.bind(actRefundReasonTopLayoutView);
                                        return new ActRefundReasonBinding((RelativeLayout) rootView, actRefundReasonBottomLayout, actRefundReasonChooseLayout, actRefundReasonCommitBtn, actRefundReasonDescEt, actRefundReasonDescNumTv, actRefundReasonReasonTv, actRefundReasonTargetView, actRefundReasonTopLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps i to its full package:type/entry resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ActRefundReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActRefundReasonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root that bind needs while
        // still using parent to build LayoutParams.
        View root = inflater.inflate(2131492917, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // c.g.a
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a dialog layout rooted in a FrameLayout with six required children: two RelativeLayout
 * containers, two image views and two text views. inflate builds the tree and passes it to bind.
 * bind checks the six IDs in a fixed order and stops at the first absent one, throwing a
 * NullPointerException with that resource's name. Three IDs come from the imported R class and
 * three are literal ints, and both kinds share the same lookup and error path.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class DialogAntCreditPayInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView antCreditPayTv;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final AppCompatImageView ivAnt;

    /**
     * Typed as the platform ImageView, unlike ivAnt, which is AppCompatImageView. The lookup's
     * generic return is cast to this type on assignment, so a view under this ID that is not an
     * ImageView throws ClassCastException.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tvTipTitle;

    private DialogAntCreditPayInfoBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView antCreditPayTv, @NonNull RelativeLayout contentLayout,
            @NonNull AppCompatImageView ivAnt, @NonNull ImageView ivClose,
            @NonNull RelativeLayout titleLayout, @NonNull TextView tvTipTitle) {
        this.rootView = rootView;
        this.antCreditPayTv = antCreditPayTv;
        this.contentLayout = contentLayout;
        this.ivAnt = ivAnt;
        this.ivClose = ivClose;
        this.titleLayout = titleLayout;
        this.tvTipTitle = tvTipTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAntCreditPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAntCreditPayInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, reaches bind; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(2131493019, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAntCreditPayInfoBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being searched and still holds it after a break. For example, with the
        // close icon absent, antCreditPayTv, contentLayout and ivAnt are found, id becomes
        // R.id.iv_close, the lookup returns null, and the message names that resource.
        missingId: {
            id = 2131296661;
            AppCompatTextView antCreditPayTv = rootView.findViewById(2131296661);
            if (antCreditPayTv == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RelativeLayout contentLayout = rootView.findViewById(R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131297734;
            AppCompatImageView ivAnt = rootView.findViewById(2131297734);
            if (ivAnt == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            id = 2131299013;
            RelativeLayout titleLayout = rootView.findViewById(2131299013);
            if (titleLayout == null) {
                break missingId;
            }

            id = 2131299317;
            TextView tvTipTitle = rootView.findViewById(2131299317);
            if (tvTipTitle == null) {
                break missingId;
            }

            // All six children were found; for any root other than a FrameLayout this cast throws
            // ClassCastException.
            return new DialogAntCreditPayInfoBinding((FrameLayout) rootView, antCreditPayTv,
                    contentLayout, ivAnt, ivClose, titleLayout, tvTipTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

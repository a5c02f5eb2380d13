/*
 * Binds an order-confirmation dialog layout whose FrameLayout root holds a top image, a title, two
 * description texts and a row with left and right buttons. R is imported from cn.udesk rather than
 * this app's own package, and several ids and the layout are written as integer literals. bind
 * checks the seven children in order and throws naming the first one absent; inflate hands the
 * inflated root to bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class DialogOrderConfirmBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatButton btnLeft;
    @NonNull
    public final AppCompatButton btnRight;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llBottomBtn;
    @NonNull
    public final AppCompatTextView tvSubDesc;
    @NonNull
    public final AppCompatTextView tvSubSmallDesc;
    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogOrderConfirmBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnLeft, @NonNull AppCompatButton btnRight, @NonNull ImageView ivTop, @NonNull LinearLayout llBottomBtn, @NonNull AppCompatTextView tvSubDesc, @NonNull AppCompatTextView tvSubSmallDesc, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.ivTop = ivTop;
        this.llBottomBtn = llBottomBtn;
        this.tvSubDesc = tvSubDesc;
        this.tvSubSmallDesc = tvSubSmallDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogOrderConfirmBinding bind(@NonNull View rootView) {
        // Each id is stored in i before its lookup, whether it is written as an R.id constant or
        // as a literal, so the error path reports the view that actually failed in both cases.
        String missingId;
        int i = R.id.btn_left;
        AppCompatButton appCompatButton = (AppCompatButton) rootView.findViewById(i);
        if (appCompatButton != null) {
            i = R.id.btn_right;
            AppCompatButton appCompatButton2 = (AppCompatButton) rootView.findViewById(i);
            if (appCompatButton2 != null) {
                // From here through the two description texts the ids are literal integers; the
                // lookups and null checks behave the same as for the R.id constants.
                i = 2131297817;
                ImageView imageView = (ImageView) rootView.findViewById(i);
                if (imageView != null) {
                    i = 2131297911;
                    LinearLayout linearLayout = (LinearLayout) rootView.findViewById(i);
                    if (linearLayout != null) {
                        i = 2131299307;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) rootView.findViewById(i);
                        if (appCompatTextView != null) {
                            i = 2131299308;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) rootView.findViewById(i);
                            if (appCompatTextView2 != null) {
                                i = R.id.tv_title;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) rootView.findViewById(i);
                                if (appCompatTextView3 != null) {
                                    // The texts are AppCompatTextView and the buttons
                                    // AppCompatButton, so the layout must hold those widget
                                    // classes or subclasses, or the casts above throw.
                                    return new DialogOrderConfirmBinding((FrameLayout) rootView, appCompatButton, appCompatButton2, imageView, linearLayout, appCompatTextView, appCompatTextView2, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs for whichever lookup came back null; the lookups after it are never made.
        missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named by a literal integer rather than an R.layout constant; attachToRoot
        // false keeps the return value the inflated root.
        View root = inflater.inflate(2131493041, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

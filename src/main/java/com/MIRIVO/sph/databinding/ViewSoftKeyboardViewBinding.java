/*
 * Gives typed access to a number pad layout under a RelativeLayout root. The pad has twelve digit
 * Buttons, a confirm Button, two LinearLayouts used as keys, and two separate top-content
 * containers. Callers get an instance from inflate, which inflates the layout and then calls bind,
 * or by passing an existing root to bind. bind resolves all sixteen children in a fixed order and
 * stops at the first one it cannot find. A returned instance therefore has every public field set,
 * and each field keeps the same view for the life of the binding.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewSoftKeyboardViewBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * This LinearLayout and the FrameLayout softKeyboardTopContentLayout further down are distinct
     * views looked up by different IDs. Code that places content above the keys has to pick one of
     * them by name.
     */
    public final LinearLayout llSoftKeyboardTopContentLayout;
    public final Button softKeyboardBtn0;
    public final Button softKeyboardBtn00;
    public final Button softKeyboardBtn1;
    public final Button softKeyboardBtn2;
    public final Button softKeyboardBtn3;
    public final Button softKeyboardBtn4;
    public final Button softKeyboardBtn5;
    public final Button softKeyboardBtn6;
    public final Button softKeyboardBtn7;
    public final Button softKeyboardBtn8;
    public final Button softKeyboardBtn9;
    public final Button softKeyboardBtnConfirm;
    /**
     * softKeyboardBtnDelete and softKeyboardBtnHint are LinearLayout fields, unlike the Button
     * fields around them. bind casts the found views to LinearLayout, so declaring either as
     * another widget type in the layout makes bind throw ClassCastException.
     */
    public final LinearLayout softKeyboardBtnDelete;
    public final LinearLayout softKeyboardBtnHint;
    public final FrameLayout softKeyboardTopContentLayout;

    /**
     * bind passes these arguments by position. Twelve of them are Button, so swapping two of those
     * would still compile but silently exchange which digit each field refers to.
     */
    private ViewSoftKeyboardViewBinding(RelativeLayout rootView, LinearLayout llSoftKeyboardTopContentLayout, Button softKeyboardBtn0, Button softKeyboardBtn00, Button softKeyboardBtn1, Button softKeyboardBtn2, Button softKeyboardBtn3, Button softKeyboardBtn4, Button softKeyboardBtn5, Button softKeyboardBtn6, Button softKeyboardBtn7, Button softKeyboardBtn8, Button softKeyboardBtn9, Button softKeyboardBtnConfirm, LinearLayout softKeyboardBtnDelete, LinearLayout softKeyboardBtnHint, FrameLayout softKeyboardTopContentLayout) {
        this.rootView = rootView;
        this.llSoftKeyboardTopContentLayout = llSoftKeyboardTopContentLayout;
        this.softKeyboardBtn0 = softKeyboardBtn0;
        this.softKeyboardBtn00 = softKeyboardBtn00;
        this.softKeyboardBtn1 = softKeyboardBtn1;
        this.softKeyboardBtn2 = softKeyboardBtn2;
        this.softKeyboardBtn3 = softKeyboardBtn3;
        this.softKeyboardBtn4 = softKeyboardBtn4;
        this.softKeyboardBtn5 = softKeyboardBtn5;
        this.softKeyboardBtn6 = softKeyboardBtn6;
        this.softKeyboardBtn7 = softKeyboardBtn7;
        this.softKeyboardBtn8 = softKeyboardBtn8;
        this.softKeyboardBtn9 = softKeyboardBtn9;
        this.softKeyboardBtnConfirm = softKeyboardBtnConfirm;
        this.softKeyboardBtnDelete = softKeyboardBtnDelete;
        this.softKeyboardBtnHint = softKeyboardBtnHint;
        this.softKeyboardTopContentLayout = softKeyboardTopContentLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        // The return type is narrowed to RelativeLayout, which is the type bind cast the root to.
        return this.rootView;
    }

    public static ViewSoftKeyboardViewBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the keyboard view comes back detached and without
        // layout parameters from any container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ViewSoftKeyboardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so bind always receives the keyboard's own
        // root. When attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(2131493647, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSoftKeyboardViewBinding bind(View rootView) {
        // The lookup order is the top-content LinearLayout, then the digit buttons 0, 00 and 1
        // through 9, then confirm, delete, hint and the top-content FrameLayout. missingId is
        // updated just before each findViewById. For example, if the layout has no
        // softKeyboardBtn5, the six lookups before it succeed, missingId holds the ID set for that
        // button, and the exception names that resource.
        int missingId = 2131297966;
        LinearLayout llSoftKeyboardTopContentLayout = (LinearLayout) rootView.findViewById(2131297966);
        if (llSoftKeyboardTopContentLayout != null) {
            missingId = 2131298822;
            Button softKeyboardBtn0 = (Button) rootView.findViewById(2131298822);
            if (softKeyboardBtn0 != null) {
                missingId = 2131298823;
                Button softKeyboardBtn00 = (Button) rootView.findViewById(2131298823);
                if (softKeyboardBtn00 != null) {
                    missingId = 2131298824;
                    Button softKeyboardBtn1 = (Button) rootView.findViewById(2131298824);
                    if (softKeyboardBtn1 != null) {
                        missingId = 2131298825;
                        Button softKeyboardBtn2 = (Button) rootView.findViewById(2131298825);
                        if (softKeyboardBtn2 != null) {
                            missingId = 2131298826;
                            Button softKeyboardBtn3 = (Button) rootView.findViewById(2131298826);
                            if (softKeyboardBtn3 != null) {
                                missingId = 2131298827;
                                Button softKeyboardBtn4 = (Button) rootView.findViewById(2131298827);
                                if (softKeyboardBtn4 != null) {
                                    missingId = 2131298828;
                                    Button softKeyboardBtn5 = (Button) rootView.findViewById(2131298828);
                                    if (softKeyboardBtn5 != null) {
                                        missingId = 2131298829;
                                        Button softKeyboardBtn6 = (Button) rootView.findViewById(2131298829);
                                        if (softKeyboardBtn6 != null) {
                                            missingId = 2131298830;
                                            Button softKeyboardBtn7 = (Button) rootView.findViewById(2131298830);
                                            if (softKeyboardBtn7 != null) {
                                                missingId = 2131298831;
                                                Button softKeyboardBtn8 = (Button) rootView.findViewById(2131298831);
                                                if (softKeyboardBtn8 != null) {
                                                    missingId = 2131298832;
                                                    Button softKeyboardBtn9 = (Button) rootView.findViewById(2131298832);
                                                    if (softKeyboardBtn9 != null) {
                                                        missingId = 2131298833;
                                                        Button softKeyboardBtnConfirm = (Button) rootView.findViewById(2131298833);
                                                        if (softKeyboardBtnConfirm != null) {
                                                            missingId = 2131298834;
                                                            LinearLayout softKeyboardBtnDelete = (LinearLayout) rootView.findViewById(2131298834);
                                                            if (softKeyboardBtnDelete != null) {
                                                                missingId = 2131298835;
                                                                LinearLayout softKeyboardBtnHint = (LinearLayout) rootView.findViewById(2131298835);
                                                                if (softKeyboardBtnHint != null) {
                                                                    missingId = 2131298837;
                                                                    FrameLayout softKeyboardTopContentLayout = (FrameLayout) rootView.findViewById(2131298837);
                                                                    if (softKeyboardTopContentLayout != null) {
                                                                        // Only reached after all sixteen views were found.
                                                                        // The root is cast to RelativeLayout here, so
                                                                        // binding a root of another type fails with
                                                                        // ClassCastException, not the missing-view message.
                                                                        return new ViewSoftKeyboardViewBinding((RelativeLayout) rootView, llSoftKeyboardTopContentLayout, softKeyboardBtn0, softKeyboardBtn00, softKeyboardBtn1, softKeyboardBtn2, softKeyboardBtn3, softKeyboardBtn4, softKeyboardBtn5, softKeyboardBtn6, softKeyboardBtn7, softKeyboardBtn8, softKeyboardBtn9, softKeyboardBtnConfirm, softKeyboardBtnDelete, softKeyboardBtnHint, softKeyboardTopContentLayout);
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
        // getResourceName turns the numeric ID into a readable resource name for the message. Only
        // the first absent view is named.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

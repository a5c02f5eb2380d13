/*
 * Binds a small layout with a LinearLayout root holding a RelativeLayout content area and a
 * LinearLayout progress area. inflate creates the view and passes it to bind, which returns an
 * instance only when both children exist.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class XlistviewFooterBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RelativeLayout xlistviewFooterContent;
    public final LinearLayout xlistviewFooterProgressbar;

    private XlistviewFooterBinding(LinearLayout rootView, RelativeLayout xlistviewFooterContent, LinearLayout xlistviewFooterProgressbar) {
        this.rootView = rootView;
        this.xlistviewFooterContent = xlistviewFooterContent;
        this.xlistviewFooterProgressbar = xlistviewFooterProgressbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static XlistviewFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static XlistviewFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives this layout's own root. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(2131493650, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static XlistviewFooterBinding bind(View rootView) {
        // The content area is looked up before the progress area; missingId always holds the ID
        // being looked up, so the message names whichever was not found first.
        int missingId = 2131299731;
        RelativeLayout xlistviewFooterContent = (RelativeLayout) rootView.findViewById(2131299731);
        if (xlistviewFooterContent != null) {
            missingId = 2131299732;
            LinearLayout xlistviewFooterProgressbar = (LinearLayout) rootView.findViewById(2131299732);
            if (xlistviewFooterProgressbar != null) {
                // The root is cast to LinearLayout, so a root of another type throws
                // ClassCastException instead.
                return new XlistviewFooterBinding((LinearLayout) rootView, xlistviewFooterContent, xlistviewFooterProgressbar);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds a layout with a LinearLayout root that holds an item row with a title TextView and a
 * RelativeLayout with two more TextViews. inflate creates the root and hands it to bind, which
 * finds the five children and returns an instance only when all exist. Otherwise it throws, naming
 * the first missing view.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WeChatNoticeLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout itemNoticeLayout;
    public final TextView itemTitleTv;
    public final RelativeLayout openNoticeLayout;
    public final TextView openNoticeTv;
    public final TextView toOpenNoticeTv;

    private WeChatNoticeLayoutBinding(LinearLayout rootView, LinearLayout itemNoticeLayout, TextView itemTitleTv, RelativeLayout openNoticeLayout, TextView openNoticeTv, TextView toOpenNoticeTv) {
        this.rootView = rootView;
        this.itemNoticeLayout = itemNoticeLayout;
        this.itemTitleTv = itemTitleTv;
        this.openNoticeLayout = openNoticeLayout;
        this.openNoticeTv = openNoticeTv;
        this.toOpenNoticeTv = toOpenNoticeTv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WeChatNoticeLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent; the caller is responsible for placing getRoot() in a
        // hierarchy.
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static WeChatNoticeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view as the layout root. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(2131493648, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WeChatNoticeLayoutBinding bind(View rootView) {
        // missingId tracks the lookup in progress: item layout, title, open layout, open text,
        // then to-open text. If the first three exist but openNoticeTv does not, missingId was
        // last set to its ID, and that is what gets reported.
        int missingId = 2131297545;
        LinearLayout itemNoticeLayout = (LinearLayout) rootView.findViewById(2131297545);
        if (itemNoticeLayout != null) {
            missingId = 2131297546;
            TextView itemTitleTv = (TextView) rootView.findViewById(2131297546);
            if (itemTitleTv != null) {
                missingId = 2131298202;
                RelativeLayout openNoticeLayout = (RelativeLayout) rootView.findViewById(2131298202);
                if (openNoticeLayout != null) {
                    missingId = 2131298203;
                    TextView openNoticeTv = (TextView) rootView.findViewById(2131298203);
                    if (openNoticeTv != null) {
                        missingId = 2131299021;
                        TextView toOpenNoticeTv = (TextView) rootView.findViewById(2131299021);
                        if (toOpenNoticeTv != null) {
                            // The cast of the root to LinearLayout throws ClassCastException if
                            // the layout's root is another type.
                            return new WeChatNoticeLayoutBinding((LinearLayout) rootView, itemNoticeLayout, itemTitleTv, openNoticeLayout, openNoticeTv, toOpenNoticeTv);
                        }
                    }
                }
            }
        }
        // Only the first view that could not be found is named in the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

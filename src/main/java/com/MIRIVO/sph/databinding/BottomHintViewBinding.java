/*
 * Binds a layout with a root LinearLayout that holds a hint text view, a RelativeLayout tip
 * container, a split line view and a tip image. inflate builds the view tree, and bind resolves
 * the four children by id, throwing on the first one missing.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elravia.lib.chat.R;

public final class BottomHintViewBinding implements ViewBinding {
    public final TextView hintTv;
    public final RelativeLayout rlAddressTip;
    private final LinearLayout rootView;
    /**
     * Held as plain View, so bind accepts whatever view type the layout puts at splitLine.
     */
    public final View splitLine;
    public final ImageView tipIv;

    private BottomHintViewBinding(LinearLayout linearLayout, TextView textView, RelativeLayout relativeLayout, View view, ImageView imageView) {
        this.rootView = linearLayout;
        this.hintTv = textView;
        this.rlAddressTip = relativeLayout;
        this.splitLine = view;
        this.tipIv = imageView;
    }

    /**
     * The order is hint text, tip container, split line, tip image. For example, if both the split
     * line and the tip image are absent, the message names splitLine, because lookup stops there.
     */
    public static BottomHintViewBinding bind(View view) {
        // id of the view currently looked up, reported if it is missing
        int id = 2131297435;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = 2131298529;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
            if (relativeLayout != null) {
                id = R.id.splitLine;
                View lineView = view.findViewById(id);
                if (lineView != null) {
                    id = 2131298997;
                    ImageView imageView = (ImageView) view.findViewById(id);
                    if (imageView != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new BottomHintViewBinding((LinearLayout) view, textView, relativeLayout, lineView, imageView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BottomHintViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomHintViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is referenced by a numeric id. When z is true, viewGroup must be non-null for
        // addView.
        View inflate = layoutInflater.inflate(2131492973, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Gives typed access to an item layout whose root is a LinearLayout and to five of its child
 * views, so callers skip repeated findViewById calls. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up each child by id and builds the instance, and callers
 * may also call it on a view they already hold. Children are read through the public final fields
 * and the root through getRoot.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.business.common.ui.widget.BottomHintView;
import com.MIRIVO.sph.business.common.ui.widget.CustomGridView;

public final class PublishConditionItemLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout editLayout;
    public final BottomHintView hintView;
    public final CustomGridView labelGridLayout;
    public final TextView titleHintTv;
    public final TextView titleTv;

    private PublishConditionItemLayoutBinding(LinearLayout rootView, LinearLayout editLayout, BottomHintView hintView, CustomGridView labelGridLayout, TextView titleHintTv, TextView titleTv) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.hintView = hintView;
        this.labelGridLayout = labelGridLayout;
        this.titleHintTv = titleHintTv;
        this.titleTv = titleTv;
    }

    /**
     * Looks up the children in turn and stops at the first one that is absent. id always holds the
     * last id tried, so the thrown message names the missing view. For example, if the edit layout
     * is found but the hint view is not, id still holds the second id when the throw runs. The
     * passed view must itself be a LinearLayout, or the cast in the constructor call fails.
     */
    public static PublishConditionItemLayoutBinding bind(View view) {
        int id = 2131297200;
        LinearLayout editLayout = (LinearLayout) view.findViewById(id);
        if (editLayout != null) {
            id = 2131297436;
            BottomHintView hintView = (BottomHintView) view.findViewById(id);
            if (hintView != null) {
                id = 2131297835;
                CustomGridView labelGridLayout = (CustomGridView) view.findViewById(id);
                if (labelGridLayout != null) {
                    id = 2131299007;
                    TextView titleHintTv = (TextView) view.findViewById(id);
                    if (titleHintTv != null) {
                        id = 2131299010;
                        TextView titleTv = (TextView) view.findViewById(id);
                        if (titleTv != null) {
                            return new PublishConditionItemLayoutBinding((LinearLayout) view, editLayout, hintView, labelGridLayout, titleHintTv, titleTv);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PublishConditionItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static PublishConditionItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it, while attaching is left to the next step. When attachToParent is true the
        // parent must be non-null.
        View inflate = layoutInflater.inflate(2131493457, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

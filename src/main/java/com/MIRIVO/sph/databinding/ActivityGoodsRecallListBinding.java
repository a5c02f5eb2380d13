/*
 * Gives typed access to a layout whose LinearLayout root holds a MagicIndicator and a ViewPager:
 * inflate creates the tree and passes its root to bind, which finds both views by id and returns
 * them with the root, or throws naming whichever id it failed to find first.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.MIRIVO.sph.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGoodsRecallListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager vpData;

    private ActivityGoodsRecallListBinding(@NonNull LinearLayout rootView,
                                           @NonNull MagicIndicator magicIndicator,
                                           @NonNull ViewPager vpData) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.vpData = vpData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsRecallListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsRecallListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root for bind; the optional
        // parent only supplies layout params, and addView below needs it non-null.
        View root = inflater.inflate(R.layout.activity_goods_recall_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsRecallListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // vpData is looked up only after magicIndicator was found; a miss on either jumps to the
        // throw after this block with id set to that view.
        missingId:
        {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(R.id.magic_indicator);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.vp_data;
            ViewPager vpData = rootView.findViewById(R.id.vp_data);
            if (vpData == null) {
                break missingId;
            }

            // The cast needs the root handed to bind to be a LinearLayout, or a ClassCastException
            // follows.
            return new ActivityGoodsRecallListBinding((LinearLayout) rootView, magicIndicator, vpData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

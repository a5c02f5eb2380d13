/*
 * Wraps one inflated layout so its child views are reached through typed fields: inflate builds
 * the view tree and passes its root to bind, which finds a frame container, a FinishView and a
 * text view by id. bind either returns a binding holding those three plus the root, or throws
 * naming the first id it could not find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.mitevia.xsview.FinishView;

public final class ActivityFragmentSendGoodsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flActivityFragmentRoot;

    @NonNull
    public final FinishView fvActivityFragmentFinish;

    @NonNull
    public final TextView tvTopTip;

    /**
     * Private, so every instance comes from bind after each lookup there has returned non-null.
     */
    private ActivityFragmentSendGoodsBinding(@NonNull RelativeLayout rootView,
                                             @NonNull FrameLayout flActivityFragmentRoot,
                                             @NonNull FinishView fvActivityFragmentFinish,
                                             @NonNull TextView tvTopTip) {
        this.rootView = rootView;
        this.flActivityFragmentRoot = flActivityFragmentRoot;
        this.fvActivityFragmentFinish = fvActivityFragmentFinish;
        this.tvTopTip = tvTopTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentSendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentSendGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout params while the
        // inflater still returns the layout's own root, which bind needs; attaching is done by
        // hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_fragment_send_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFragmentSendGoodsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // A failed lookup breaks out of this labelled block to the throw after it; only a complete
        // set of views reaches the return inside it.
        missingId:
        {
            id = R.id.fl_activity_fragment_root;
            FrameLayout flActivityFragmentRoot = rootView.findViewById(R.id.fl_activity_fragment_root);
            if (flActivityFragmentRoot == null) {
                break missingId;
            }

            id = R.id.fv_activity_fragment_finish;
            FinishView fvActivityFragmentFinish = rootView.findViewById(R.id.fv_activity_fragment_finish);
            if (fvActivityFragmentFinish == null) {
                break missingId;
            }

            // The id is recorded before the lookup like the others, so a miss reports whatever
            // resource name this number has.
            id = 2131299080;
            TextView tvTopTip = rootView.findViewById(2131299080);
            if (tvTopTip == null) {
                break missingId;
            }

            // Throws ClassCastException if the view given to bind is not a RelativeLayout.
            return new ActivityFragmentSendGoodsBinding((RelativeLayout) rootView, flActivityFragmentRoot,
                    fvActivityFragmentFinish, tvTopTip);
        }
        // getResourceName gives a package:type/name string for the message, and it throws if the
        // id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

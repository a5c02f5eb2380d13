/*
 * Binds two text views from a layout with a LinearLayout root: inflate builds the tree and hands
 * its root to bind, which finds both text views by id and returns them with the root, or throws
 * naming the first id absent from the tree.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActivityGoodsRecallSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDone;

    /**
     * Private, so a binding exists only after bind has found both text views.
     */
    private ActivityGoodsRecallSuccessBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView tvDetail,
                                              @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.tvDetail = tvDetail;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGoodsRecallSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGoodsRecallSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root for bind; parent may
        // still give layout params, and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_goods_recall_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGoodsRecallSuccessBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // Lookups run in field order and the first null leaves the block; if tv_detail is present
        // but tv_done is not, id ends as R.id.tv_done and the message names it.
        missingId:
        {
            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(R.id.tv_detail);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_done;
            TextView tvDone = rootView.findViewById(R.id.tv_done);
            if (tvDone == null) {
                break missingId;
            }

            return new ActivityGoodsRecallSuccessBinding((LinearLayout) rootView, tvDetail, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

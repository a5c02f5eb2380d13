/*
 * Binds the publish_classify_right_item layout, a LinearLayout with an inner container
 * LinearLayout, a plain ImageView, a label TextView and a CircleImageView from the basekit
 * library. The inflate overloads build this tree and delegate to bind, which confirms the four
 * children exist, in a set order, before the private constructor runs. getRoot hands back the
 * outer LinearLayout that was passed to bind.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.widget.CircleImageView;

public final class PublishClassifyRightItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The inner container is a separate LinearLayout from rootView; both are stored, and getRoot
     * returns only the outer one.
     */
    public final LinearLayout classifyRightItemContainerLayout;
    /**
     * classifyRightItemIconTv and classifyRightItemRoundIconTv are both image views, one plain and
     * one CircleImageView, and bind requires each of them.
     */
    public final ImageView classifyRightItemIconTv;
    public final TextView classifyRightItemLabelTv;
    public final CircleImageView classifyRightItemRoundIconTv;

    private PublishClassifyRightItemBinding(LinearLayout rootView,
            LinearLayout classifyRightItemContainerLayout, ImageView classifyRightItemIconTv,
            TextView classifyRightItemLabelTv,
            CircleImageView classifyRightItemRoundIconTv) {
        this.rootView = rootView;
        this.classifyRightItemContainerLayout = classifyRightItemContainerLayout;
        this.classifyRightItemIconTv = classifyRightItemIconTv;
        this.classifyRightItemLabelTv = classifyRightItemLabelTv;
        this.classifyRightItemRoundIconTv = classifyRightItemRoundIconTv;
    }

    public static PublishClassifyRightItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.classify_right_item_container_layout;
            LinearLayout classifyRightItemContainerLayout = (LinearLayout) rootView.findViewById(
                    R.id.classify_right_item_container_layout);
            if (classifyRightItemContainerLayout != null) {
                id = R.id.classify_right_item_icon_tv;
                ImageView classifyRightItemIconTv = (ImageView) rootView.findViewById(
                        R.id.classify_right_item_icon_tv);
                if (classifyRightItemIconTv != null) {
                    id = R.id.classify_right_item_label_tv;
                    TextView classifyRightItemLabelTv = (TextView) rootView.findViewById(R.id.classify_right_item_label_tv);
                    if (classifyRightItemLabelTv != null) {
                        id = R.id.classify_right_item_round_icon_tv;
                        // The cast to CircleImageView means a plain ImageView placed under this ID
                        // in the layout passes the null check but throws ClassCastException here.
                        CircleImageView classifyRightItemRoundIconTv = (CircleImageView) rootView.findViewById(R.id.classify_right_item_round_icon_tv);
                        if (classifyRightItemRoundIconTv != null) {
                            return new PublishClassifyRightItemBinding((LinearLayout) rootView,
                                    classifyRightItemContainerLayout, classifyRightItemIconTv,
                                    classifyRightItemLabelTv, classifyRightItemRoundIconTv);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Reached only by a break, after id was set to the first child whose lookup came back
        // null, so the resource name identifies that child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PublishClassifyRightItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PublishClassifyRightItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item's own LinearLayout, which bind
        // needs for its cast. The optional addView then attaches it to parent.
        View root = inflater.inflate(R.layout.publish_classify_right_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Wraps the inflated live anchor screen layout, whose root is a NestedScrollView, in an object
 * holding typed references to eight of its child views. The inflate overloads build the tree from
 * R.layout.live_anchor_activity_layout and hand the root to bind. bind looks up each child once
 * and either returns a fully populated instance or throws, so callers read the public fields
 * instead of repeating findViewById. Every field is final and set only by the private constructor,
 * which only bind calls, so a returned binding never holds a null reference.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LiveAnchorActivityLayoutBinding implements ViewBinding {
    public final TextView btnFollow;
    public final ImageView ivAnchorBg;
    public final ImageView ivAnchorHead;
    public final RelativeLayout rlLiveAnchorInfo;
    /**
     * Kept private and exposed only through getRoot, which narrows the return type from View to
     * NestedScrollView.
     */
    private final NestedScrollView rootView;
    public final TextView tvAnchorInfoDetail;
    public final TextView tvAnchorInfoTip;
    public final TextView tvAnchorName;
    public final TextView tvFansNum;

    private LiveAnchorActivityLayoutBinding(NestedScrollView rootView, TextView btnFollow, ImageView ivAnchorBg, ImageView ivAnchorHead, RelativeLayout rlLiveAnchorInfo, TextView tvAnchorInfoDetail, TextView tvAnchorInfoTip, TextView tvAnchorName, TextView tvFansNum) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.ivAnchorBg = ivAnchorBg;
        this.ivAnchorHead = ivAnchorHead;
        this.rlLiveAnchorInfo = rlLiveAnchorInfo;
        this.tvAnchorInfoDetail = tvAnchorInfoDetail;
        this.tvAnchorInfoTip = tvAnchorInfoTip;
        this.tvAnchorName = tvAnchorName;
        this.tvFansNum = tvFansNum;
    }

    /**
     * Looks up the children in a fixed order and stops at the first one findViewById cannot find
     * in the given view or its descendants. id is updated before each lookup, so it always names
     * the view that failed. For example, if btn_follow and iv_anchor_bg resolve but iv_anchor_head
     * does not, control falls out of the chain with id equal to R.id.iv_anchor_head. The root
     * itself is cast to NestedScrollView only after all eight lookups succeed.
     */
    public static LiveAnchorActivityLayoutBinding bind(View view) {
        int id = R.id.btn_follow;
        TextView btnFollow = (TextView) view.findViewById(R.id.btn_follow);
        if (btnFollow != null) {
            id = R.id.iv_anchor_bg;
            ImageView ivAnchorBg = (ImageView) view.findViewById(R.id.iv_anchor_bg);
            if (ivAnchorBg != null) {
                id = R.id.iv_anchor_head;
                ImageView ivAnchorHead = (ImageView) view.findViewById(R.id.iv_anchor_head);
                if (ivAnchorHead != null) {
                    id = R.id.rl_live_anchor_info;
                    RelativeLayout rlLiveAnchorInfo = (RelativeLayout) view.findViewById(R.id.rl_live_anchor_info);
                    if (rlLiveAnchorInfo != null) {
                        id = R.id.tv_anchor_info_detail;
                        TextView tvAnchorInfoDetail = (TextView) view.findViewById(R.id.tv_anchor_info_detail);
                        if (tvAnchorInfoDetail != null) {
                            id = R.id.tv_anchor_info_tip;
                            TextView tvAnchorInfoTip = (TextView) view.findViewById(R.id.tv_anchor_info_tip);
                            if (tvAnchorInfoTip != null) {
                                id = R.id.tv_anchor_name;
                                TextView tvAnchorName = (TextView) view.findViewById(R.id.tv_anchor_name);
                                if (tvAnchorName != null) {
                                    id = R.id.tv_fans_num;
                                    TextView tvFansNum = (TextView) view.findViewById(R.id.tv_fans_num);
                                    if (tvFansNum != null) {
                                        return new LiveAnchorActivityLayoutBinding((NestedScrollView) view, btnFollow, ivAnchorBg, ivAnchorHead, rlLiveAnchorInfo, tvAnchorInfoDetail, tvAnchorInfoTip, tvAnchorName, tvFansNum);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the full resource name of that ID goes into
        // the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LiveAnchorActivityLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LiveAnchorActivityLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here, and attaching is done by
        // the explicit addView below. Passing attachToParent true with a null viewGroup ends in a
        // NullPointerException at addView.
        View root = layoutInflater.inflate(R.layout.live_anchor_activity_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the buy_transfer_layout tree to eleven typed fields under a RelativeLayout root: six
 * TextViews, an ImageView, a ScrollView, two LinearLayouts and a nested RelativeLayout. A caller
 * gets an instance from bind on an existing root, or from either inflate overload, which inflates
 * the resource and then calls bind. Every field is final and set once, so a binding always
 * reflects the tree it was built from.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class BuyTransferLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final TextView backBtn;

    public final RelativeLayout bottomBtnLayout;

    public final ImageView headerBgIv;

    public final TextView headerRemarkTv;

    public final TextView headerTitleTv;

    public final LinearLayout itemLayout;

    public final TextView noticeTv;

    public final TextView orderDetailBtn;

    /**
     * The field is typed as ScrollView, so the view with this id in the XML must be a ScrollView
     * or a subclass; otherwise the cast in bind throws ClassCastException instead of the
     * missing-view exception.
     */
    public final ScrollView outScrollView;

    public final LinearLayout processItemLayout;

    public final TextView processTitleTv;

    private BuyTransferLayoutBinding(RelativeLayout rootView, TextView backBtn, RelativeLayout bottomBtnLayout,
            ImageView headerBgIv, TextView headerRemarkTv, TextView headerTitleTv, LinearLayout itemLayout,
            TextView noticeTv, TextView orderDetailBtn, ScrollView outScrollView, LinearLayout processItemLayout,
            TextView processTitleTv) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.bottomBtnLayout = bottomBtnLayout;
        this.headerBgIv = headerBgIv;
        this.headerRemarkTv = headerRemarkTv;
        this.headerTitleTv = headerTitleTv;
        this.itemLayout = itemLayout;
        this.noticeTv = noticeTv;
        this.orderDetailBtn = orderDetailBtn;
        this.outScrollView = outScrollView;
        this.processItemLayout = processItemLayout;
        this.processTitleTv = processTitleTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Runs eleven lookups in field order, each nested inside the previous null check, so the first
     * missing id ends the search. i is reassigned just before each lookup to remember which id was
     * being sought.
     */
    public static BuyTransferLayoutBinding bind(View rootView) {
        int i = R.id.backBtn;
        TextView textView = (TextView) rootView.findViewById(R.id.backBtn);
        if (textView != null) {
            i = R.id.bottomBtnLayout;
            RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.bottomBtnLayout);
            if (relativeLayout != null) {
                i = R.id.headerBgIv;
                ImageView imageView = (ImageView) rootView.findViewById(R.id.headerBgIv);
                if (imageView != null) {
                    i = R.id.headerRemarkTv;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.headerRemarkTv);
                    if (textView2 != null) {
                        i = R.id.headerTitleTv;
                        TextView textView3 = (TextView) rootView.findViewById(R.id.headerTitleTv);
                        if (textView3 != null) {
                            i = R.id.itemLayout;
                            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.itemLayout);
                            if (linearLayout != null) {
                                i = R.id.noticeTv;
                                TextView textView4 = (TextView) rootView.findViewById(R.id.noticeTv);
                                if (textView4 != null) {
                                    i = R.id.orderDetailBtn;
                                    TextView textView5 = (TextView) rootView.findViewById(R.id.orderDetailBtn);
                                    if (textView5 != null) {
                                        i = R.id.outScrollView;
                                        ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.outScrollView);
                                        if (scrollView != null) {
                                            i = R.id.processItemLayout;
                                            LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.processItemLayout);
                                            if (linearLayout2 != null) {
                                                i = R.id.processTitleTv;
                                                TextView textView6 = (TextView) rootView.findViewById(R.id.processTitleTv);
                                                if (textView6 != null) {
                                                    // All eleven children were found. The root itself is
                                                    // cast to RelativeLayout here, so binding a tree
                                                    // whose top view has a different type fails with
                                                    // ClassCastException.
                                                    return new BuyTransferLayoutBinding((RelativeLayout) rootView, textView, relativeLayout, imageView, textView2, textView3, linearLayout, textView4, textView5, scrollView, linearLayout2, textView6);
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
        // Worked case: if backBtn through outScrollView are found but processItemLayout is
        // missing, i still equals R.id.processItemLayout. The message then carries that entry's
        // resource name, and processTitleTv is never looked up. getResourceName throws
        // Resources.NotFoundException if the id has no entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout
     * attributes from the XML are not applied until the view is added to a container.
     */
    public static BuyTransferLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BuyTransferLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If the inflater were asked to attach, it would return the parent rather than the
        // inflated view, and bind would receive the wrong root. Attaching is therefore done by
        // addView below, while a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.buy_transfer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Holds typed references to the views of a layout whose RelativeLayout root contains a
 * PullToRefreshListView, filter layouts, text views, image views and a bottom bar. Control runs in
 * one direction: inflate builds the tree from a layout resource and passes its root to bind. bind
 * looks up ten required children by ID and throws at the first one that is missing. On success
 * every field holds a non-null view, and the root is returned by getRoot.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garrolia.basekit.widget.pulltorefresh.PullToRefreshListView;

/**
 * Instances are immutable: all ten child references and the root are final and fixed once bind
 * succeeds.
 */
public final class FragGoodsSaledControlBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns the concrete RelativeLayout type
     * instead of a plain View.
     */
    private final RelativeLayout rootView;

    public final ImageView allCheckIv;

    public final RelativeLayout bottomLayout;

    public final TextView deliveryBtn;

    public final AppCompatImageView filterLastSaleIndicator;

    public final LinearLayout filterLastSaleLayout;

    public final TextView filterLastSaleTv;

    public final LinearLayout filterParamsLayout;

    public final PullToRefreshListView fragGoodsSaledControlRefreshView;

    public final AppCompatTextView selectCountTv;

    public final RelativeLayout waitSendGoodsFilterLayout;

    /**
     * Private, so every instance comes from bind, which passes a non-null view for each argument.
     */
    private FragGoodsSaledControlBinding(RelativeLayout rootView, ImageView allCheckIv, RelativeLayout bottomLayout, TextView deliveryBtn, AppCompatImageView filterLastSaleIndicator, LinearLayout filterLastSaleLayout, TextView filterLastSaleTv, LinearLayout filterParamsLayout, PullToRefreshListView fragGoodsSaledControlRefreshView, AppCompatTextView selectCountTv, RelativeLayout waitSendGoodsFilterLayout) {
        this.rootView = rootView;
        this.allCheckIv = allCheckIv;
        this.bottomLayout = bottomLayout;
        this.deliveryBtn = deliveryBtn;
        this.filterLastSaleIndicator = filterLastSaleIndicator;
        this.filterLastSaleLayout = filterLastSaleLayout;
        this.filterLastSaleTv = filterLastSaleTv;
        this.filterParamsLayout = filterParamsLayout;
        this.fragGoodsSaledControlRefreshView = fragGoodsSaledControlRefreshView;
        this.selectCountTv = selectCountTv;
        this.waitSendGoodsFilterLayout = waitSendGoodsFilterLayout;
    }

    /**
     * Each findViewById searches the given view and its descendants, and runs only if every
     * earlier lookup succeeded, so the order matches the constructor parameters. A view found
     * under an ID but of another type makes its cast throw ClassCastException. The root itself
     * must be a RelativeLayout.
     */
    public static FragGoodsSaledControlBinding bind(View view) {
        // Assigned only on a failure path; it holds the ID of the first view found to be missing.
        int id;
        ImageView imageView = (ImageView)view.findViewById(2131296655);
        if (imageView != null) {
            RelativeLayout relativeLayout1 = (RelativeLayout)view.findViewById(2131296718);
            if (relativeLayout1 != null) {
                TextView textView1 = (TextView)view.findViewById(2131297033);
                if (textView1 != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView)view.findViewById(2131297269);
                    if (appCompatImageView != null) {
                        LinearLayout linearLayout = (LinearLayout)view.findViewById(2131297270);
                        if (linearLayout != null) {
                            TextView textView2 = (TextView)view.findViewById(2131297271);
                            if (textView2 != null) {
                                LinearLayout linearLayout1 = (LinearLayout)view.findViewById(2131297272);
                                if (linearLayout1 != null) {
                                    PullToRefreshListView pullToRefreshListView = (PullToRefreshListView)view.findViewById(2131297330);
                                    if (pullToRefreshListView != null) {
                                        AppCompatTextView appCompatTextView = (AppCompatTextView)view.findViewById(2131298687);
                                        if (appCompatTextView != null) {
                                            RelativeLayout relativeLayout = (RelativeLayout)view.findViewById(2131299696);
                                            // Last lookup; only when all ten children are present
                                            // is the binding built, with the passed view cast as
                                            // the root.
                                            if (relativeLayout != null)
                                                return new FragGoodsSaledControlBinding((RelativeLayout)view, imageView, relativeLayout1, textView1, appCompatImageView, linearLayout, textView2, linearLayout1, pullToRefreshListView, appCompatTextView, relativeLayout);
                                            // Each else branch records the ID that failed. For
                                            // example, if the list view is found but the
                                            // AppCompatTextView lookup returns null, id becomes
                                            // that text view's ID and the final RelativeLayout is
                                            // never looked up.
                                            id = 2131299696;
                                        } else {
                                            id = 2131298687;
                                        }
                                    } else {
                                        id = 2131297330;
                                    }
                                } else {
                                    id = 2131297272;
                                }
                            } else {
                                id = 2131297271;
                            }
                        } else {
                            id = 2131297270;
                        }
                    } else {
                        id = 2131297269;
                    }
                } else {
                    id = 2131297033;
                }
            } else {
                id = 2131296718;
            }
        } else {
            id = 2131296655;
        }
        // Converts the numeric ID into its resource name so the message says which view is absent;
        // the NullPointerException is how bind reports a layout that does not match.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    public static FragGoodsSaledControlBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * addView is called on parent whenever attachToParent is true, so parent must then be
     * non-null.
     */
    public static FragGoodsSaledControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's own root rather than parent,
        // which bind needs. parent only supplies layout params, and attaching is left to the
        // addView call below.
        View view = inflater.inflate(2131493063, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Inflates a list-row layout and keeps typed references to its root LinearLayout, a text view and
 * a banner view so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind, which checks that each required child exists and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.banner.BannerView;

public final class LayoutRvItemLiveHomeAnchorBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Not found by id: bind passes the root view itself here, so this field and getRoot refer to
     * the same LinearLayout.
     */
    public final LinearLayout llAnchorList;
    public final TextView tvAnchorTile;
    public final BannerView viewBanner;

    private LayoutRvItemLiveHomeAnchorBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, BannerView bannerView) {
        this.rootView = linearLayout;
        this.llAnchorList = linearLayout2;
        this.tvAnchorTile = textView;
        this.viewBanner = bannerView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutRvItemLiveHomeAnchorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false so it only supplies layout params;
     * attaching is done afterwards with addView, so a true attachToParent needs a non-null
     * viewGroup.
     */
    public static LayoutRvItemLiveHomeAnchorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131493193, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutRvItemLiveHomeAnchorBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        // missingId is set before each lookup, so when a lookup returns null the message names
        // that id; for example, if the text view is found but the banner is not, the banner's id
        // is reported.
        int missingId = 2131299064;
        TextView textView = (TextView) view.findViewById(2131299064);
        if (textView != null) {
            missingId = 2131299669;
            BannerView bannerView = (BannerView) view.findViewById(2131299669);
            if (bannerView != null) {
                return new LayoutRvItemLiveHomeAnchorBinding((LinearLayout) view, linearLayout, textView, bannerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

/*
 * Binds a layout with a LinearLayout root holding two ImageViews, a TextView and a RelativeLayout.
 * inflate creates the view and passes it to bind. bind resolves the four children in order and
 * throws at the first one it cannot find. Two of the IDs come from the imported R class of the
 * cn.udesk package, while the others are numeric literals.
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

import cn.udesk.R;

public final class XlistviewHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView pullToRefreshImage;
    public final TextView pullToRefreshText;
    public final RelativeLayout xlistviewHeaderContent;
    public final ImageView xlistviewHeaderPicIv;

    private XlistviewHeaderBinding(LinearLayout rootView, ImageView pullToRefreshImage, TextView pullToRefreshText, RelativeLayout xlistviewHeaderContent, ImageView xlistviewHeaderPicIv) {
        this.rootView = rootView;
        this.pullToRefreshImage = pullToRefreshImage;
        this.pullToRefreshText = pullToRefreshText;
        this.xlistviewHeaderContent = xlistviewHeaderContent;
        this.xlistviewHeaderPicIv = xlistviewHeaderPicIv;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static XlistviewHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static XlistviewHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to addView so bind always works on the layout root. parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(2131493651, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static XlistviewHeaderBinding bind(View rootView) {
        // The first two lookups use IDs from the imported R class, but they still search only
        // within this rootView. The views therefore have to exist in this layout under those IDs.
        int missingId = R.id.pull_to_refresh_image;
        ImageView pullToRefreshImage = (ImageView) rootView.findViewById(R.id.pull_to_refresh_image);
        if (pullToRefreshImage != null) {
            missingId = R.id.pull_to_refresh_text;
            TextView pullToRefreshText = (TextView) rootView.findViewById(R.id.pull_to_refresh_text);
            if (pullToRefreshText != null) {
                // From here the IDs are numeric literals; missingId is updated before each lookup,
                // so a missing xlistviewHeaderContent is reported by its own resource name.
                missingId = 2131299733;
                RelativeLayout xlistviewHeaderContent = (RelativeLayout) rootView.findViewById(2131299733);
                if (xlistviewHeaderContent != null) {
                    missingId = 2131299734;
                    ImageView xlistviewHeaderPicIv = (ImageView) rootView.findViewById(2131299734);
                    if (xlistviewHeaderPicIv != null) {
                        // Reached only when all four views are present. Casting the root to
                        // LinearLayout throws ClassCastException if the root is another type.
                        return new XlistviewHeaderBinding((LinearLayout) rootView, pullToRefreshImage, pullToRefreshText, xlistviewHeaderContent, xlistviewHeaderPicIv);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

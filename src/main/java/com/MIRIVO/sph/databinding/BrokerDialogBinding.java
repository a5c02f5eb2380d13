/*
 * Binds a layout rooted in a FrameLayout and exposes ten children: two RelativeLayout containers,
 * three images and five text views. inflate creates the view tree and passes the root to bind.
 * bind looks up each id in sequence and builds the binding only if every child exists. Otherwise
 * it throws NullPointerException with the name of the first missing id.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class BrokerDialogBinding implements ViewBinding {
    public final RelativeLayout contentLayout;
    public final TextView copyAndOpenWeChatTv;
    public final ImageView ivClose;
    public final ImageView qrCodeIv;
    public final RelativeLayout qrCodeLayout;
    public final TextView saveToGalleryHintTv;
    public final TextView subTitleTv;
    public final ImageView titleBackGroundIv;
    public final TextView titleTv;
    /**
     * This is the view handed to bind, returned by getRoot. It is not one of the ten lookups.
     */
    private final FrameLayout rootView;
    public final TextView wxNumberTv;

    /**
     * Private, so only bind constructs instances, and only after confirming all ten arguments are
     * non-null.
     */
    private BrokerDialogBinding(FrameLayout frameLayout, RelativeLayout relativeLayout, TextView textView, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2, TextView textView2, TextView textView3, ImageView imageView3, TextView textView4, TextView textView5) {
        this.rootView = frameLayout;
        this.contentLayout = relativeLayout;
        this.copyAndOpenWeChatTv = textView;
        this.ivClose = imageView;
        this.qrCodeIv = imageView2;
        this.qrCodeLayout = relativeLayout2;
        this.saveToGalleryHintTv = textView2;
        this.subTitleTv = textView3;
        this.titleBackGroundIv = imageView3;
        this.titleTv = textView4;
        this.wxNumberTv = textView5;
    }

    /**
     * Mixes named R.id constants with numeric literals. content_layout comes first and the other
     * nine follow in constructor order, so a later missing view is reported only once every
     * earlier one has been found.
     */
    public static BrokerDialogBinding bind(View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.content_layout;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(id);
        if (relativeLayout != null) {
            id = 2131296980;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                // iv_close resolves through the imported R class. If its value does not match an
                // id in the inflated layout, this lookup returns null and bind throws.
                id = R.id.iv_close;
                ImageView imageView = (ImageView) view.findViewById(id);
                if (imageView != null) {
                    id = 2131298387;
                    ImageView imageView2 = (ImageView) view.findViewById(id);
                    if (imageView2 != null) {
                        id = 2131298388;
                        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(id);
                        if (relativeLayout2 != null) {
                            id = 2131298650;
                            TextView textView2 = (TextView) view.findViewById(id);
                            if (textView2 != null) {
                                id = 2131298883;
                                TextView textView3 = (TextView) view.findViewById(id);
                                if (textView3 != null) {
                                    id = 2131299003;
                                    ImageView imageView3 = (ImageView) view.findViewById(id);
                                    if (imageView3 != null) {
                                        id = 2131299010;
                                        TextView textView4 = (TextView) view.findViewById(id);
                                        if (textView4 != null) {
                                            id = 2131299730;
                                            TextView textView5 = (TextView) view.findViewById(id);
                                            if (textView5 != null) {
                                                // Reached only after all ten lookups succeed. The
                                                // root is cast to FrameLayout, which throws
                                                // ClassCastException for any other root type.
                                                return new BrokerDialogBinding((FrameLayout) view, relativeLayout, textView, imageView, imageView2, relativeLayout2, textView2, textView3, imageView3, textView4, textView5);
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
        // id holds the value from the failing step; for example, it is 2131299730 if only the last
        // text view is missing. getResourceName turns it into a name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BrokerDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BrokerDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so bind receives the layout root. Attaching happens
        // only when z is true and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131492974, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

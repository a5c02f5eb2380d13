/*
 * Binds the act_shop_active_manage layout's LinearLayout root and eight required children to
 * public final fields. bind checks the ids one at a time in declaration order, so the first
 * missing one decides the NullPointerException message. The cast of the root to LinearLayout
 * happens only after all eight are found. Both inflate overloads route through bind; the
 * single-argument one passes a null parent and does not attach.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class ActShopActiveManageBinding implements ViewBinding {
    /**
     * The root that bind received, cast to LinearLayout; getRoot returns it unchanged.
     */
    private final LinearLayout rootView;

    /**
     * Typed as a LinearLayout, not a Button, despite its name, so any click handling goes on this
     * container.
     */
    public final LinearLayout actShopActiveManageAddBtn;

    public final ImageView actShopActiveManageListBottomLine;

    /**
     * A RelativeLayout, not an ImageView, despite the name.
     */
    public final RelativeLayout actShopActiveManageListImage;

    /**
     * Another LinearLayout found inside the root's subtree; it is a separate object from rootView.
     */
    public final LinearLayout actShopActiveManageListScrollRootView;

    /**
     * An androidx ViewPager; this class sets no adapter on it and only holds the reference.
     */
    public final ViewPager actShopActiveManageListViewpager;

    /**
     * The offline, online and wait-online TextViews share no state or selection logic in this
     * class, so any switching among them is up to the caller.
     */
    public final TextView actShopActiveManageOffline;

    public final TextView actShopActiveManageOnline;

    public final TextView actShopActiveManageWaitOnline;

    /**
     * Private, so only bind can create an instance, and it does so only after every argument has
     * been checked for null.
     */
    private ActShopActiveManageBinding(
            LinearLayout rootView,
            LinearLayout actShopActiveManageAddBtn,
            ImageView actShopActiveManageListBottomLine,
            RelativeLayout actShopActiveManageListImage,
            LinearLayout actShopActiveManageListScrollRootView,
            ViewPager actShopActiveManageListViewpager,
            TextView actShopActiveManageOffline,
            TextView actShopActiveManageOnline,
            TextView actShopActiveManageWaitOnline) {
        this.rootView = rootView;
        this.actShopActiveManageAddBtn = actShopActiveManageAddBtn;
        this.actShopActiveManageListBottomLine = actShopActiveManageListBottomLine;
        this.actShopActiveManageListImage = actShopActiveManageListImage;
        this.actShopActiveManageListScrollRootView = actShopActiveManageListScrollRootView;
        this.actShopActiveManageListViewpager = actShopActiveManageListViewpager;
        this.actShopActiveManageOffline = actShopActiveManageOffline;
        this.actShopActiveManageOnline = actShopActiveManageOnline;
        this.actShopActiveManageWaitOnline = actShopActiveManageWaitOnline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActShopActiveManageBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets each null lookup break straight to the error code after it.
        missingId: {
            id = R.id.actShopActiveManageAddBtn;
            LinearLayout actShopActiveManageAddBtn = view.findViewById(id);
            if (actShopActiveManageAddBtn == null) {
                break missingId;
            }

            id = R.id.actShopActiveManageListBottomLine;
            ImageView actShopActiveManageListBottomLine = view.findViewById(id);
            if (actShopActiveManageListBottomLine == null) {
                break missingId;
            }

            id = R.id.actShopActiveManageListImage;
            RelativeLayout actShopActiveManageListImage = view.findViewById(id);
            if (actShopActiveManageListImage == null) {
                break missingId;
            }

            id = R.id.actShopActiveManageListScrollRootView;
            LinearLayout actShopActiveManageListScrollRootView = view.findViewById(id);
            if (actShopActiveManageListScrollRootView == null) {
                break missingId;
            }

            // If this ViewPager is missing, the four lookups before it have already succeeded, the
            // break fires here, and id holds R.id.actShopActiveManageListViewpager, so the message
            // names that id.
            id = R.id.actShopActiveManageListViewpager;
            ViewPager actShopActiveManageListViewpager = view.findViewById(id);
            if (actShopActiveManageListViewpager == null) {
                break missingId;
            }

            id = R.id.actShopActiveManageOffline;
            TextView actShopActiveManageOffline = view.findViewById(id);
            if (actShopActiveManageOffline == null) {
                break missingId;
            }

            id = R.id.actShopActiveManageOnline;
            TextView actShopActiveManageOnline = view.findViewById(id);
            if (actShopActiveManageOnline == null) {
                break missingId;
            }

            id = R.id.actShopActiveManageWaitOnline;
            TextView actShopActiveManageWaitOnline = view.findViewById(id);
            if (actShopActiveManageWaitOnline == null) {
                break missingId;
            }

            // All eight lookups succeeded; a root of a type other than LinearLayout now fails with
            // ClassCastException.
            return new ActShopActiveManageBinding((LinearLayout) view, actShopActiveManageAddBtn,
                    actShopActiveManageListBottomLine, actShopActiveManageListImage,
                    actShopActiveManageListScrollRootView, actShopActiveManageListViewpager,
                    actShopActiveManageOffline, actShopActiveManageOnline,
                    actShopActiveManageWaitOnline);
        }
        // getResourceName converts the numeric id kept in id into its package:type/entry name for
        // the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActShopActiveManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActShopActiveManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout parameters without attaching; when attachToParent is
        // true, addView attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.act_shop_active_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

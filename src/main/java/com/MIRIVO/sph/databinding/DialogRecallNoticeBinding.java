/*
 * Binds a dialog layout, named by an integer literal in inflate, whose FrameLayout root has one
 * required child, a close image. With a single view there is no running id variable: bind looks up
 * R.id.iv_close and, if it is absent, reports that same id in the exception.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

public final class DialogRecallNoticeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivClose;

    private DialogRecallNoticeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogRecallNoticeBinding bind(@NonNull View rootView) {
        // R here is the class imported from cn.udesk, so the id comes from that package's
        // resources.
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_close);
        if (imageView != null) {
            return new DialogRecallNoticeBinding((FrameLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(R.id.iv_close);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogRecallNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DialogRecallNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named by a literal integer; attachToRoot false keeps the returned view the
        // inflated root that bind expects.
        View root = inflater.inflate(2131493044, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

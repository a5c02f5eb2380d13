/*
 * Gives typed access to the top_bar layout. inflate builds the view tree, and bind resolves six
 * required child views by id and takes topBarBgLayout from the root itself, then passes them all
 * to a private constructor. The lookups cover three ImageButtons, two TextViews and a plain line
 * view. rootView and topBarBgLayout are the same RelativeLayout object, so a change made through
 * topBarBgLayout, such as a new background, shows on the view getRoot returns. bind throws on the
 * first missing id, so no field is null in a built instance.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class TopBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton topBarBackBtn;

    /**
     * Holds the same object as rootView, since bind takes it from the root rather than by an id
     * lookup.
     */
    @NonNull
    public final RelativeLayout topBarBgLayout;

    @NonNull
    public final View topBarLine;

    @NonNull
    public final ImageButton topBarRightBtn;

    @NonNull
    public final TextView topBarRightTextBtn;

    @NonNull
    public final ImageButton topBarSharedBtn;

    @NonNull
    public final TextView topBarTitleTv;

    private TopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton topBarBackBtn,
            @NonNull RelativeLayout topBarBgLayout, @NonNull View topBarLine,
            @NonNull ImageButton topBarRightBtn, @NonNull TextView topBarRightTextBtn,
            @NonNull ImageButton topBarSharedBtn, @NonNull TextView topBarTitleTv) {
        this.rootView = rootView;
        this.topBarBackBtn = topBarBackBtn;
        this.topBarBgLayout = topBarBgLayout;
        this.topBarLine = topBarLine;
        this.topBarRightBtn = topBarRightBtn;
        this.topBarRightTextBtn = topBarRightTextBtn;
        this.topBarSharedBtn = topBarSharedBtn;
        this.topBarTitleTv = topBarTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent while
        // attachment waits for addView; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopBarBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be reported by name.
        int id;
        // Lookups run back button, line, right button, right text, shared button, then title; if
        // the title and the line were both missing, only topBarLine would be reported.
        missingId: {
            id = R.id.topBarBackBtn;
            ImageButton topBarBackBtn = rootView.findViewById(id);
            if (topBarBackBtn == null) {
                break missingId;
            }

            // The background layout is the root view itself.
            RelativeLayout topBarBgLayout = (RelativeLayout) rootView;

            // id is not updated for the background layout, so a missing topBarLine reports
            // R.id.topBarLine. If the root is not a RelativeLayout, the cast above throws
            // ClassCastException before any later lookup.
            id = R.id.topBarLine;
            View topBarLine = rootView.findViewById(id);
            if (topBarLine == null) {
                break missingId;
            }

            id = R.id.topBarRightBtn;
            ImageButton topBarRightBtn = rootView.findViewById(id);
            if (topBarRightBtn == null) {
                break missingId;
            }

            id = R.id.topBarRightTextBtn;
            TextView topBarRightTextBtn = rootView.findViewById(id);
            if (topBarRightTextBtn == null) {
                break missingId;
            }

            id = R.id.topBarSharedBtn;
            ImageButton topBarSharedBtn = rootView.findViewById(id);
            if (topBarSharedBtn == null) {
                break missingId;
            }

            id = R.id.topBarTitleTv;
            TextView topBarTitleTv = rootView.findViewById(id);
            if (topBarTitleTv == null) {
                break missingId;
            }

            return new TopBarBinding((RelativeLayout) rootView, topBarBackBtn, topBarBgLayout,
                    topBarLine, topBarRightBtn, topBarRightTextBtn, topBarSharedBtn, topBarTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

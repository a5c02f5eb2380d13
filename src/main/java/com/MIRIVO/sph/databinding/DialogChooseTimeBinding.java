/*
 * Binds a time chooser dialog with a LinearLayout root and seven required children: a content
 * LinearLayout, the TextView bound as dialogChooseItemWarmTv, cancel and OK buttons, and three
 * WheelViews for left, middle and right. inflate builds the tree and bind looks up the seven
 * children in order, throwing a NullPointerException for the first one missing. bind then reuses
 * the root itself as dialogRoot. The WheelView used here comes from the
 * com.MIRIVO.sph.widget.wheel package, so each wheel ID must hold that class.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import cn.udesk.R;

import com.MIRIVO.sph.widget.wheel.WheelView;

public final class DialogChooseTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.content_layout, the same ID DialogAntCreditPayInfoBinding binds as a
     * RelativeLayout; here the view under that ID must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView dialogChooseItemWarmTv;

    @NonNull
    public final Button dialogChooseTimeCancelBtn;

    /**
     * The three wheel fields share one type. bind checks them left, then middle, then right, with
     * the OK button lookup between middle and right.
     */
    @NonNull
    public final WheelView dialogChooseTimeLeftWv;

    @NonNull
    public final WheelView dialogChooseTimeMidWv;

    @NonNull
    public final Button dialogChooseTimeOkBtn;

    @NonNull
    public final WheelView dialogChooseTimeRightWv;

    /**
     * The same object as rootView, taken by casting the root, not by a lookup.
     */
    @NonNull
    public final LinearLayout dialogRoot;

    private DialogChooseTimeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView dialogChooseItemWarmTv,
            @NonNull Button dialogChooseTimeCancelBtn, @NonNull WheelView dialogChooseTimeLeftWv,
            @NonNull WheelView dialogChooseTimeMidWv, @NonNull Button dialogChooseTimeOkBtn,
            @NonNull WheelView dialogChooseTimeRightWv, @NonNull LinearLayout dialogRoot) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.dialogChooseItemWarmTv = dialogChooseItemWarmTv;
        this.dialogChooseTimeCancelBtn = dialogChooseTimeCancelBtn;
        this.dialogChooseTimeLeftWv = dialogChooseTimeLeftWv;
        this.dialogChooseTimeMidWv = dialogChooseTimeMidWv;
        this.dialogChooseTimeOkBtn = dialogChooseTimeOkBtn;
        this.dialogChooseTimeRightWv = dialogChooseTimeRightWv;
        this.dialogRoot = dialogRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself reaches bind; with attachToParent true
        // the parent must be non-null.
        View root = inflater.inflate(2131493024, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // First lookup, so a root lacking every child ID produces a message naming
            // content_layout.
            id = R.id.content_layout;
            LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131297058;
            TextView dialogChooseItemWarmTv = rootView.findViewById(2131297058);
            if (dialogChooseItemWarmTv == null) {
                break missingId;
            }

            id = 2131297059;
            Button dialogChooseTimeCancelBtn = rootView.findViewById(2131297059);
            if (dialogChooseTimeCancelBtn == null) {
                break missingId;
            }

            id = 2131297061;
            WheelView dialogChooseTimeLeftWv = rootView.findViewById(2131297061);
            if (dialogChooseTimeLeftWv == null) {
                break missingId;
            }

            id = 2131297062;
            WheelView dialogChooseTimeMidWv = rootView.findViewById(2131297062);
            if (dialogChooseTimeMidWv == null) {
                break missingId;
            }

            id = 2131297063;
            Button dialogChooseTimeOkBtn = rootView.findViewById(2131297063);
            if (dialogChooseTimeOkBtn == null) {
                break missingId;
            }

            id = 2131297064;
            WheelView dialogChooseTimeRightWv = rootView.findViewById(2131297064);
            if (dialogChooseTimeRightWv == null) {
                break missingId;
            }

            // Unchecked cast: a root that is not a LinearLayout throws ClassCastException here,
            // after all seven lookups have already succeeded.
            LinearLayout dialogRoot = (LinearLayout) rootView;

            return new DialogChooseTimeBinding((LinearLayout) rootView, contentLayout,
                    dialogChooseItemWarmTv, dialogChooseTimeCancelBtn, dialogChooseTimeLeftWv,
                    dialogChooseTimeMidWv, dialogChooseTimeOkBtn, dialogChooseTimeRightWv, dialogRoot);
        }
        // The name comes from the root's resources, so the message shows the ID left in id by the
        // last lookup attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

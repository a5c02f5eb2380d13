/*
 * Binds a layout whose root is a ScrollView around one required LinearLayout. bind finds that
 * LinearLayout by ID before creating the binding, and a missing child raises NullPointerException
 * naming its resource.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDeviceInfoBinding implements ViewBinding {
    public final LinearLayout deviceInfoLayout;
    private final ScrollView rootView;

    private ActivityDeviceInfoBinding(ScrollView rootView, LinearLayout deviceInfoLayout) {
        this.rootView = rootView;
        this.deviceInfoLayout = deviceInfoLayout;
    }

    public static ActivityDeviceInfoBinding bind(View rootView) {
        LinearLayout deviceInfoLayout = (LinearLayout) rootView.findViewById(2131297045);
        if (deviceInfoLayout != null) {
            // The cast throws ClassCastException if the view handed to bind is not a ScrollView,
            // for example a child passed by mistake.
            return new ActivityDeviceInfoBinding((ScrollView) rootView, deviceInfoLayout);
        }
        String missingId = rootView.getResources().getResourceName(2131297045);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityDeviceInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDeviceInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492939, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the playback control strip layout, rooted at a RelativeLayout, to typed fields for two
 * labels, a seek bar and a state icon. Either inflate overload builds the tree from
 * R.layout.live_control_layout and passes the root to bind. bind returns an instance only when all
 * four children are present; otherwise it throws before any object is created.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

public final class LiveControlLayoutBinding implements ViewBinding {
    public final TextView controlPlayDuration;
    public final TextView controlPlayPosition;
    public final SeekBar controlPlaySeekbar;
    public final ImageView controlPlayState;
    private final RelativeLayout rootView;

    private LiveControlLayoutBinding(RelativeLayout rootView, TextView controlPlayDuration, TextView controlPlayPosition, SeekBar controlPlaySeekbar, ImageView controlPlayState) {
        this.rootView = rootView;
        this.controlPlayDuration = controlPlayDuration;
        this.controlPlayPosition = controlPlayPosition;
        this.controlPlaySeekbar = controlPlaySeekbar;
        this.controlPlayState = controlPlayState;
    }

    /**
     * Runs four nested lookups in declaration order, with id tracking the lookup in progress. If
     * control_play_seekbar is missing after both labels were found, the message names
     * control_play_seekbar rather than an earlier ID. A child found with an unexpected widget type
     * fails at its cast with ClassCastException instead.
     */
    public static LiveControlLayoutBinding bind(View view) {
        int id = R.id.control_play_duration;
        TextView controlPlayDuration = (TextView) view.findViewById(R.id.control_play_duration);
        if (controlPlayDuration != null) {
            id = R.id.control_play_position;
            TextView controlPlayPosition = (TextView) view.findViewById(R.id.control_play_position);
            if (controlPlayPosition != null) {
                id = R.id.control_play_seekbar;
                SeekBar controlPlaySeekbar = (SeekBar) view.findViewById(R.id.control_play_seekbar);
                if (controlPlaySeekbar != null) {
                    id = R.id.control_play_state;
                    ImageView controlPlayState = (ImageView) view.findViewById(R.id.control_play_state);
                    if (controlPlayState != null) {
                        return new LiveControlLayoutBinding((RelativeLayout) view, controlPlayDuration, controlPlayPosition, controlPlaySeekbar, controlPlayState);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LiveControlLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Same as the three-argument form with no parent. The returned root is attached nowhere
        // and gets no layout parameters generated from a container.
        return inflate(layoutInflater, null, false);
    }

    public static LiveControlLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.live_control_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

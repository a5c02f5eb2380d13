/*
 * Binds a small layout with a RelativeLayout root holding a text view, an image button and a
 * ProcessImageView. The inflate overloads inflate the layout and call bind, which finds the three
 * children by id or throws naming the first one missing. The instance keeps the root for getRoot.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.widget.ProcessImageView;

public final class ReleasePicItemV260Binding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView releasePicItemV260BottomTv;
    public final ImageButton releasePicItemV260DelBtn;
    public final ProcessImageView releasePicItemV260Iv;

    private ReleasePicItemV260Binding(RelativeLayout rootView, TextView releasePicItemV260BottomTv, ImageButton releasePicItemV260DelBtn, ProcessImageView releasePicItemV260Iv) {
        this.rootView = rootView;
        this.releasePicItemV260BottomTv = releasePicItemV260BottomTv;
        this.releasePicItemV260DelBtn = releasePicItemV260DelBtn;
        this.releasePicItemV260Iv = releasePicItemV260Iv;
    }

    /**
     * The three lookups are nested, so id always names the first absent child. If the text view
     * and button are found but the image view is not, id holds the third id when the throw runs.
     * The root must be a RelativeLayout.
     */
    public static ReleasePicItemV260Binding bind(View view) {
        int id = 2131298487;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            id = 2131298488;
            ImageButton imageButton = (ImageButton) view.findViewById(id);
            if (imageButton != null) {
                id = 2131298489;
                ProcessImageView processImageView = (ProcessImageView) view.findViewById(id);
                if (processImageView != null) {
                    return new ReleasePicItemV260Binding((RelativeLayout) view, textView, imageButton, processImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ReleasePicItemV260Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ReleasePicItemV260Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is passed as false so the parent only supplies layout params. attachToParent then
        // decides whether addView runs, and it needs a non-null parent when true.
        View inflate = layoutInflater.inflate(2131493472, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

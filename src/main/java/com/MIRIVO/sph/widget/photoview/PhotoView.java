package com.MIRIVO.sph.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrolia.basekit.listener.OnItemClickListener;

/**
 * Full-screen picture view of the preview pagers; a tap is reported to the item click listener.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }

    public void setOnIClickListener(final OnItemClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onItemClick2(v, null, 0));
    }
}

/*
 * Image view that shows one of two images depending on a checked flag. Each image is loaded
 * through ImageLoader from a network data string, with a resource id as placeholder. The initial
 * state and resource ids come from XML attributes. The setters store new data and reload only when
 * the change affects the image currently shown.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.utils.image.ImageLoader;

public class CheckImageView extends androidx.appcompat.widget.AppCompatImageView {

	private int normalResId;
	private int selectedResId;
	private boolean checked;
	private String normalNetData;
	private String selectedNetData;

	public CheckImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CheckImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckImageView);
		// Attributes are read by index: 0 is checked, 1 is the selected image and 2 is the normal
		// image. A missing resource gives -1.
		selectedResId = typedArray.getResourceId(1, -1);
		normalResId = typedArray.getResourceId(2, -1);
		checked = typedArray.getBoolean(0, false);
		typedArray.recycle();
		// At this point both network data strings are still null, so only the placeholder resource
		// ids have values.
		refreshImage();
	}

	public void refreshImage() {
		if (checked) {
			ImageLoader.loadImageWithPlaceholder(selectedNetData, this, selectedResId);
		} else {
			ImageLoader.loadImageWithPlaceholder(normalNetData, this, normalResId);
		}
	}

	public void setChecked(boolean checked) {
		// Skips the reload when the state does not change.
		if (this.checked != checked) {
			this.checked = checked;
			refreshImage();
		}
	}

	public void setNormalNetData(String normalNetData) {
		this.normalNetData = normalNetData;
		if (!checked) {
			refreshImage();
		}
	}

	public void setSelectedNetData(String selectedNetData) {
		this.selectedNetData = selectedNetData;
		if (checked) {
			refreshImage();
		}
	}
}

/*
 * Gives typed access to the views of the activity_qr_scan layout. These are a back button, four
 * ImageView masks, a crop layout, a SurfaceView preview, a scan-line image, two TextViews and the
 * overTimeLayout LinearLayout. Twelve public fields are filled from eleven id lookups plus the
 * root itself. The inflate overloads build the tree and pass its root to bind. bind either returns
 * the complete binding or throws, naming the first id not found.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

/** Layout binding class **/
public final class ActivityQrScanBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;
	
	@NonNull
	public final ImageButton activityQrScanBackBtn;
	
	@NonNull
	public final ImageView bottomMask;
	
	/**
	 * Points to the same object as rootView, so this field and getRoot return one view. Changing
	 * the properties of either changes both.
	 */
	@NonNull
	public final RelativeLayout captureContainter;
	
	@NonNull
	public final RelativeLayout captureCropLayout;
	
	@NonNull
	public final SurfaceView capturePreview;
	
	@NonNull
	public final ImageView captureScanLine;
	
	@NonNull
	public final TextView customTipTv;
	
	@NonNull
	public final TextView editSelfBtn;
	
	@NonNull
	public final ImageView leftMask;
	
	@NonNull
	public final LinearLayout overTimeLayout;
	
	@NonNull
	public final ImageView rightMask;
	
	@NonNull
	public final ImageView topMask;
	
	/**
	 * Private, so every instance comes from bind, where each of the eleven looked-up views has
	 * been checked non-null.
	 */
	private ActivityQrScanBinding(@NonNull RelativeLayout rootView,
			 @NonNull ImageButton activityQrScanBackBtn, @NonNull ImageView bottomMask,
			 @NonNull RelativeLayout captureContainter, @NonNull RelativeLayout captureCropLayout,
			 @NonNull SurfaceView capturePreview, @NonNull ImageView captureScanLine,
			 @NonNull TextView customTipTv, @NonNull TextView editSelfBtn,
			 @NonNull ImageView leftMask, @NonNull LinearLayout overTimeLayout,
			 @NonNull ImageView rightMask, @NonNull ImageView topMask) {
		this.rootView = rootView;
		this.activityQrScanBackBtn = activityQrScanBackBtn;
		this.bottomMask = bottomMask;
		this.captureContainter = captureContainter;
		this.captureCropLayout = captureCropLayout;
		this.capturePreview = capturePreview;
		this.captureScanLine = captureScanLine;
		this.customTipTv = customTipTv;
		this.editSelfBtn = editSelfBtn;
		this.leftMask = leftMask;
		this.overTimeLayout = overTimeLayout;
		this.rightMask = rightMask;
		this.topMask = topMask;
	}
	
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return this.rootView;
	}
	
	@NonNull
	public static ActivityQrScanBinding inflate(@NonNull
	LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityQrScanBinding inflate(@NonNull
	LayoutInflater inflater, @Nullable
	ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches the root itself, and parent only shapes its layout params.
		// With attachToParent true, the addView below requires a non-null parent.
		final @NonNull View root =
						inflater.inflate(R.layout.activity_qr_scan, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityQrScanBinding bind(@NonNull
	View rootView) {
		// Each missing view breaks out with its id for the error message.
		int id;
		missingId:
		{
			// Lookups follow field order, and the first missing view ends the block. For example,
			// if the back button resolves but bottom_mask does not, the error names bottom_mask.
			id = R.id.activity_qr_scan_back_btn;
			final @Nullable ImageButton activityQrScanBackBtn = rootView.findViewById(id);
			if (activityQrScanBackBtn == null) {
				break missingId;
			}
			
			id = R.id.bottom_mask;
			final @Nullable ImageView bottomMask = rootView.findViewById(id);
			if (bottomMask == null) {
				break missingId;
			}
			
			// The capture container is the root view itself.
			final @NonNull RelativeLayout captureContainter = (RelativeLayout) rootView;
			// The root cast above runs partway through the lookups. A root that is not a
			// RelativeLayout passes the back button and bottom mask checks, then fails with a
			// ClassCastException before this lookup and never reaches the missing-view message.
			id = R.id.capture_crop_layout;
			final @Nullable RelativeLayout captureCropLayout = rootView.findViewById(id);
			if (captureCropLayout == null) {
				break missingId;
			}
			
			id = R.id.capture_preview;
			final @Nullable SurfaceView capturePreview = rootView.findViewById(id);
			if (capturePreview == null) {
				break missingId;
			}
			
			id = R.id.capture_scan_line;
			final @Nullable ImageView captureScanLine = rootView.findViewById(id);
			if (captureScanLine == null) {
				break missingId;
			}
			
			id = R.id.custom_tip_tv;
			final @Nullable TextView customTipTv = rootView.findViewById(id);
			if (customTipTv == null) {
				break missingId;
			}
			
			id = R.id.edit_self_btn;
			final @Nullable TextView editSelfBtn = rootView.findViewById(id);
			if (editSelfBtn == null) {
				break missingId;
			}
			
			id = R.id.left_mask;
			final @Nullable ImageView leftMask = rootView.findViewById(id);
			if (leftMask == null) {
				break missingId;
			}
			
			// This id is camelCase, R.id.overTimeLayout, unlike the snake_case ids around it. A
			// rename in the layout must match this reference exactly.
			id = R.id.overTimeLayout;
			final @Nullable LinearLayout overTimeLayout = rootView.findViewById(id);
			if (overTimeLayout == null) {
				break missingId;
			}
			
			id = R.id.right_mask;
			final @Nullable ImageView rightMask = rootView.findViewById(id);
			if (rightMask == null) {
				break missingId;
			}
			
			id = R.id.top_mask;
			final @Nullable ImageView topMask = rootView.findViewById(id);
			if (topMask == null) {
				break missingId;
			}
			
			// Reaching this line means all eleven looked-up views are non-null. The cast repeats
			// the one already done for captureContainter, so it cannot fail at this point.
			return new ActivityQrScanBinding((RelativeLayout) rootView, activityQrScanBackBtn,
					bottomMask, captureContainter, captureCropLayout, capturePreview, captureScanLine,
					customTipTv, editSelfBtn, leftMask, overTimeLayout, rightMask, topMask);
		}
		// getResourceName turns the failing id into its full resource name for the message. An id
		// unknown to the resources would throw Resources.NotFoundException instead.
		final @NonNull String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

/*
 * Gives typed access to the eight required views of the activity_order_bonus layout, whose root
 * must be a RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind
 * checks the ids in a fixed order, then either builds a binding from all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.StatusLayout;
import com.garrolia.basekit.widget.ToolBars;

/** Layout binding class **/
public final class ActivityOrderBonusBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;
	
	@NonNull
	public final StatusLayout flStatus;
	
	@NonNull
	public final LinearLayout llIndicator;
	
	@NonNull
	public final ToolBars toolbar;
	
	@NonNull
	public final TextView tvCanNotUse;
	
	@NonNull
	public final TextView tvCanUse;
	
	@NonNull
	public final View vCanNotUse;
	
	@NonNull
	public final View vCanUse;
	
	@NonNull
	public final ViewPager vpData;
	
	/**
	 * Private, so every instance comes out of bind with all fields already checked non-null. The
	 * final fields keep the same view references for the life of the binding.
	 */
	private ActivityOrderBonusBinding(@NonNull RelativeLayout rootView,
			 @NonNull StatusLayout flStatus,
			 @NonNull LinearLayout llIndicator,
			 @NonNull ToolBars toolbar, @NonNull TextView tvCanNotUse, @NonNull TextView tvCanUse,
			 @NonNull View vCanNotUse, @NonNull View vCanUse, @NonNull ViewPager vpData) {
		this.rootView = rootView;
		this.flStatus = flStatus;
		this.llIndicator = llIndicator;
		this.toolbar = toolbar;
		this.tvCanNotUse = tvCanNotUse;
		this.tvCanUse = tvCanUse;
		this.vCanNotUse = vCanNotUse;
		this.vCanUse = vCanUse;
		this.vpData = vpData;
	}
	
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return this.rootView;
	}
	
	@NonNull
	public static ActivityOrderBonusBinding inflate(@NonNull
	LayoutInflater inflater) {
		// No parent is given, so the inflated root gets no layout params from a container and is
		// not attached to one.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityOrderBonusBinding inflate(@NonNull
	LayoutInflater inflater, @Nullable
	ViewGroup parent, boolean attachToParent) {
		// attachToParent is forced to false in the inflater call and applied by hand below.
		// Passing parent still lets the inflater build layout params for the root. When
		// attachToParent is true, parent must not be null.
		final @NonNull View root =
						inflater.inflate(R.layout.activity_order_bonus, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityOrderBonusBinding bind(@NonNull
	View rootView) {
		// Each missing view breaks out with its id for the error message.
		int id;
		missingId:
		{
			id = R.id.fl_status;
			final @Nullable StatusLayout flStatus = rootView.findViewById(id);
			if (flStatus == null) {
				break missingId;
			}
			
			// Lookups run in field order, so the first absent view decides the error. For example,
			// if fl_status resolves but ll_indicator does not, id still holds R.id.ll_indicator at
			// the break.
			id = R.id.ll_indicator;
			final @Nullable LinearLayout llIndicator = rootView.findViewById(id);
			if (llIndicator == null) {
				break missingId;
			}
			
			id = R.id.toolbar;
			final @Nullable ToolBars toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}
			
			id = R.id.tv_can_not_use;
			final @Nullable TextView tvCanNotUse = rootView.findViewById(id);
			if (tvCanNotUse == null) {
				break missingId;
			}
			
			id = R.id.tv_can_use;
			final @Nullable TextView tvCanUse = rootView.findViewById(id);
			if (tvCanUse == null) {
				break missingId;
			}
			
			id = R.id.v_can_not_use;
			final @Nullable View vCanNotUse = rootView.findViewById(id);
			if (vCanNotUse == null) {
				break missingId;
			}
			
			id = R.id.v_can_use;
			final @Nullable View vCanUse = rootView.findViewById(id);
			if (vCanUse == null) {
				break missingId;
			}
			
			id = R.id.vp_data;
			final @Nullable ViewPager vpData = rootView.findViewById(id);
			if (vpData == null) {
				break missingId;
			}
			
			// The cast runs only after every lookup succeeds. A layout whose root is not a
			// RelativeLayout fails here with a ClassCastException rather than the missing-view
			// error.
			return new ActivityOrderBonusBinding((RelativeLayout) rootView, flStatus, llIndicator,
					toolbar, tvCanNotUse, tvCanUse, vCanNotUse, vCanUse, vpData);
		}
		final @NonNull String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

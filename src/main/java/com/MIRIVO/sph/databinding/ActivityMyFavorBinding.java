/*
 * Gives typed access to the two required views of the activity_my_favor layout, whose root must be
 * a FrameLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each view by id, then either returns a binding that holds them all or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.StatusLayout;
import com.elravia.base.ui.widget.recycler.PullToRefreshRecyclerView;

/** Layout binding class **/
public final class ActivityMyFavorBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;
	
	@NonNull
	public final StatusLayout flStatus;
	
	@NonNull
	public final PullToRefreshRecyclerView ptrRvData;
	
	private ActivityMyFavorBinding(@NonNull FrameLayout rootView, @NonNull StatusLayout flStatus,
			@NonNull PullToRefreshRecyclerView ptrRvData) {
		this.rootView = rootView;
		this.flStatus = flStatus;
		this.ptrRvData = ptrRvData;
	}
	
	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ActivityMyFavorBinding inflate(@NonNull
	LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityMyFavorBinding inflate(@NonNull
	LayoutInflater inflater, @Nullable
	ViewGroup parent, boolean attachToParent) {
		// The inflater is always told not to attach, so parent only supplies layout params here.
		// The addView below does the attaching, so a null parent with attachToParent true fails
		// there.
		View root = inflater.inflate(R.layout.activity_my_favor, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityMyFavorBinding bind(@NonNull
	View rootView) {
		// Each missing view breaks out with its id for the error message.
		int id;
		missingId:
		{
			id = R.id.fl_status;
			StatusLayout flStatus = rootView.findViewById(id);
			if (flStatus == null) {
				break missingId;
			}
			
			id = R.id.ptr_rv_data;
			PullToRefreshRecyclerView ptrRvData = rootView.findViewById(id);
			if (ptrRvData == null) {
				break missingId;
			}
			
			return new ActivityMyFavorBinding((FrameLayout) rootView, flStatus, ptrRvData);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

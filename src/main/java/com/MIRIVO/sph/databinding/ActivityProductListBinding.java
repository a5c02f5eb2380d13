/*
 * Gives typed access to the nine required views of the activity_product_list layout, whose root is
 * a LinearLayout. The layout holds two matching groups, c2c and glove, each made of a
 * RelativeLayout, a plain View and a TextView. A ViewPager and two ImageButtons follow them.
 * Callers either inflate the layout or bind an existing root. bind resolves every id before it
 * constructs the binding, so a returned instance never holds a null view.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;

/** Layout binding class **/
public final class ActivityProductListBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final RelativeLayout activityProductListC2cLayout;
	
	@NonNull
	public final View activityProductListC2cLine;
	
	@NonNull
	public final TextView activityProductListC2cTv;
	
	@NonNull
	public final RelativeLayout activityProductListGloveLayout;
	
	@NonNull
	public final View activityProductListGloveLine;
	
	@NonNull
	public final TextView activityProductListGloveTv;
	
	@NonNull
	public final ViewPager activityProductListPager;
	
	@NonNull
	public final ImageButton rightView;
	
	@NonNull
	public final ImageButton topBarBackBtn;
	
	/**
	 * Private, so instances come only from bind, after all nine lookups have succeeded. The fields
	 * are final, so the binding keeps these exact views.
	 */
	private ActivityProductListBinding(@NonNull LinearLayout rootView,
			 @NonNull RelativeLayout activityProductListC2cLayout,
			 @NonNull View activityProductListC2cLine,
			 @NonNull TextView activityProductListC2cTv,
			 @NonNull RelativeLayout activityProductListGloveLayout,
			 @NonNull View activityProductListGloveLine,
			 @NonNull TextView activityProductListGloveTv,
			 @NonNull ViewPager activityProductListPager, @NonNull ImageButton rightView,
			 @NonNull ImageButton topBarBackBtn) {
		this.rootView = rootView;
		this.activityProductListC2cLayout = activityProductListC2cLayout;
		this.activityProductListC2cLine = activityProductListC2cLine;
		this.activityProductListC2cTv = activityProductListC2cTv;
		this.activityProductListGloveLayout = activityProductListGloveLayout;
		this.activityProductListGloveLine = activityProductListGloveLine;
		this.activityProductListGloveTv = activityProductListGloveTv;
		this.activityProductListPager = activityProductListPager;
		this.rightView = rightView;
		this.topBarBackBtn = topBarBackBtn;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}
	
	@NonNull
	public static ActivityProductListBinding inflate(@NonNull
	LayoutInflater inflater) {
		// Without a parent, the root's layout params are not resolved against any container, and
		// the caller must add the returned root itself.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityProductListBinding inflate(@NonNull
	LayoutInflater inflater, @Nullable
	ViewGroup parent, boolean attachToParent) {
		// Attaching is never left to the inflater. Only the addView below attaches, and that call
		// needs a non-null parent when attachToParent is true.
		final @NonNull View root =
						inflater.inflate(R.layout.activity_product_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityProductListBinding bind(@NonNull
	View rootView) {
		// Each missing view breaks out with its id for the error message.
		int id;
		missingId:
		{
			// The c2c group is checked before the glove group. If a c2c view and a glove view are
			// both missing, the error names the c2c id.
			id = R.id.activity_product_list_c2c_layout;
			final @Nullable RelativeLayout activityProductListC2cLayout =
							rootView.findViewById(id);
			if (activityProductListC2cLayout == null) {
				break missingId;
			}
			
			id = R.id.activity_product_list_c2c_line;
			final @Nullable View activityProductListC2cLine = rootView.findViewById(id);
			if (activityProductListC2cLine == null) {
				break missingId;
			}
			
			id = R.id.activity_product_list_c2c_tv;
			final @Nullable TextView activityProductListC2cTv = rootView.findViewById(id);
			if (activityProductListC2cTv == null) {
				break missingId;
			}
			
			id = R.id.activity_product_list_glove_layout;
			final @Nullable RelativeLayout activityProductListGloveLayout =
							rootView.findViewById(id);
			if (activityProductListGloveLayout == null) {
				break missingId;
			}
			
			id = R.id.activity_product_list_glove_line;
			final @Nullable View activityProductListGloveLine = rootView.findViewById(id);
			if (activityProductListGloveLine == null) {
				break missingId;
			}
			
			id = R.id.activity_product_list_glove_tv;
			final @Nullable TextView activityProductListGloveTv = rootView.findViewById(id);
			if (activityProductListGloveTv == null) {
				break missingId;
			}
			
			id = R.id.activity_product_list_pager;
			final @Nullable ViewPager activityProductListPager = rootView.findViewById(id);
			if (activityProductListPager == null) {
				break missingId;
			}
			
			// If an id occurs more than once in the tree, findViewById returns only one of those
			// views, so the binding holds a single reference per id.
			id = R.id.right_view;
			final @Nullable ImageButton rightView = rootView.findViewById(id);
			if (rightView == null) {
				break missingId;
			}
			
			id = R.id.top_bar_back_btn;
			final @Nullable ImageButton topBarBackBtn = rootView.findViewById(id);
			if (topBarBackBtn == null) {
				break missingId;
			}
			
			// The LinearLayout cast runs only after every lookup succeeds. A root of another type
			// therefore gets past all the id checks and fails here with a ClassCastException.
			return new ActivityProductListBinding((LinearLayout) rootView,
					activityProductListC2cLayout, activityProductListC2cLine,
					activityProductListC2cTv, activityProductListGloveLayout,
					activityProductListGloveLine, activityProductListGloveTv,
					activityProductListPager, rightView, topBarBackBtn);
		}
		// Converts the failing numeric id into its resource name for the message. If the id is not
		// known to these resources, getResourceName throws Resources.NotFoundException instead.
		final @NonNull String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

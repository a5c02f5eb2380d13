/*
 * Binds the activity_pay_way layout, rooted in a RelativeLayout, to seven typed fields. inflate
 * builds the tree and delegates to bind. bind resolves each id with findViewById, which searches
 * the root and its descendants. It throws on the first id that is absent and otherwise returns the
 * filled binding.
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

import androidx.viewbinding.ViewBinding;

import com.MIRIVO.sph.R;
import com.MIRIVO.sph.widget.StatusLayout;
import com.garrolia.basekit.widget.ToolBars;

/** Layout binding class **/
public final class ActivityPayWayBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;
	
	@NonNull
	public final StatusLayout flStatus;
	
	@NonNull
	public final LinearLayout llPay;
	
	@NonNull
	public final LinearLayout llPayRoot;
	
	@NonNull
	public final ToolBars toolbar;
	
	@NonNull
	public final TextView tvCountDown;
	
	@NonNull
	public final TextView tvPrice;
	
	@NonNull
	public final TextView tvWarn;
	
	private ActivityPayWayBinding(@NonNull RelativeLayout rootView,
			 @NonNull StatusLayout flStatus, @NonNull LinearLayout llPay,
			 @NonNull LinearLayout llPayRoot, @NonNull ToolBars toolbar,
			 @NonNull TextView tvCountDown, @NonNull TextView tvPrice, @NonNull TextView tvWarn) {
		// All arguments come straight from bind's lookups, so none is null when stored.
		this.rootView = rootView;
		this.flStatus = flStatus;
		this.llPay = llPay;
		this.llPayRoot = llPayRoot;
		this.toolbar = toolbar;
		this.tvCountDown = tvCountDown;
		this.tvPrice = tvPrice;
		this.tvWarn = tvWarn;
	}
	
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return this.rootView;
	}
	
	@NonNull
	public static ActivityPayWayBinding inflate(@NonNull
	LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityPayWayBinding inflate(@NonNull
	LayoutInflater inflater, @Nullable
	ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches; parent only shapes the root's layout params. Attaching,
		// when requested, is done by the addView call, which needs a non-null parent.
		final @NonNull View root =
						inflater.inflate(R.layout.activity_pay_way, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityPayWayBinding bind(@NonNull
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
			
			id = R.id.ll_pay;
			final @Nullable LinearLayout llPay = rootView.findViewById(id);
			if (llPay == null) {
				break missingId;
			}
			
			// ll_pay_root is checked after ll_pay. When both are absent, the message names ll_pay,
			// because the block breaks before id is reassigned.
			id = R.id.ll_pay_root;
			final @Nullable LinearLayout llPayRoot = rootView.findViewById(id);
			if (llPayRoot == null) {
				break missingId;
			}
			
			id = R.id.toolbar;
			final @Nullable ToolBars toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}
			
			id = R.id.tv_count_down;
			final @Nullable TextView tvCountDown = rootView.findViewById(id);
			if (tvCountDown == null) {
				break missingId;
			}
			
			id = R.id.tv_price;
			final @Nullable TextView tvPrice = rootView.findViewById(id);
			if (tvPrice == null) {
				break missingId;
			}
			
			id = R.id.tv_warn;
			final @Nullable TextView tvWarn = rootView.findViewById(id);
			if (tvWarn == null) {
				break missingId;
			}
			
			// The RelativeLayout cast comes last, so a root of another type passes every id check
			// and then throws a ClassCastException.
			return new ActivityPayWayBinding((RelativeLayout) rootView, flStatus, llPay, llPayRoot,
					toolbar, tvCountDown, tvPrice, tvWarn);
		}
		// getResourceName turns the numeric id into its full resource name, so the message shows a
		// readable id. An id unknown to these resources would raise Resources.NotFoundException
		// instead of the NullPointerException.
		final @NonNull String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

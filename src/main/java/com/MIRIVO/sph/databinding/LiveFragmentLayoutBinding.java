/*
 * Binds the live fragment screen, a FrameLayout root, to typed fields for a ViewPager2, two
 * RelativeLayouts, three ImageViews and two TextViews. Either inflate overload builds
 * R.layout.live_fragment_layout and calls bind. bind resolves those eight children by ID and also
 * reuses the root as a ninth field, so rootView and liveFragmentLinearLayout refer to the same
 * object. A binding exists only when all lookups succeed; otherwise bind throws, naming the first
 * missing ID.
 */
package com.MIRIVO.sph.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.MIRIVO.sph.R;

public final class LiveFragmentLayoutBinding implements ViewBinding {
    public final TextView btnStateRetry;
    public final ImageView ivLiveUpDownTip;
    public final ImageView ivRefresh;
    public final ImageView liveCloseBt;
    /**
     * Same object as rootView, so any change made through this field, such as visibility or
     * padding, also affects the view returned by getRoot.
     */
    public final FrameLayout liveFragmentLinearLayout;
    public final RelativeLayout llState;
    public final RelativeLayout rlLiveUpDownTip;
    private final FrameLayout rootView;
    public final TextView tvStateTxt;
    public final ViewPager2 vpLiveBusinessLayout;

    private LiveFragmentLayoutBinding(FrameLayout rootView, TextView btnStateRetry, ImageView ivLiveUpDownTip, ImageView ivRefresh, ImageView liveCloseBt, FrameLayout liveFragmentLinearLayout, RelativeLayout llState, RelativeLayout rlLiveUpDownTip, TextView tvStateTxt, ViewPager2 vpLiveBusinessLayout) {
        this.rootView = rootView;
        this.btnStateRetry = btnStateRetry;
        this.ivLiveUpDownTip = ivLiveUpDownTip;
        this.ivRefresh = ivRefresh;
        this.liveCloseBt = liveCloseBt;
        this.liveFragmentLinearLayout = liveFragmentLinearLayout;
        this.llState = llState;
        this.rlLiveUpDownTip = rlLiveUpDownTip;
        this.tvStateTxt = tvStateTxt;
        this.vpLiveBusinessLayout = vpLiveBusinessLayout;
    }

    /**
     * Unlike in the other bindings, the root cast sits in the middle of the chain. A root that is
     * not a FrameLayout throws ClassCastException only after btn_state_retry, iv_live_UpDown_tip,
     * ivRefresh and live_close_bt were all found. If one of those four is missing, that is
     * reported first.
     */
    public static LiveFragmentLayoutBinding bind(View view) {
        int id = R.id.btn_state_retry;
        TextView btnStateRetry = (TextView) view.findViewById(R.id.btn_state_retry);
        if (btnStateRetry != null) {
            id = R.id.iv_live_UpDown_tip;
            ImageView ivLiveUpDownTip = (ImageView) view.findViewById(R.id.iv_live_UpDown_tip);
            if (ivLiveUpDownTip != null) {
                id = R.id.ivRefresh;
                ImageView ivRefresh = (ImageView) view.findViewById(R.id.ivRefresh);
                if (ivRefresh != null) {
                    id = R.id.live_close_bt;
                    ImageView liveCloseBt = (ImageView) view.findViewById(R.id.live_close_bt);
                    if (liveCloseBt != null) {
                        // The root view itself doubles as liveFragmentLinearLayout
                        FrameLayout liveFragmentLinearLayout = (FrameLayout) view;
                        id = R.id.ll_state;
                        RelativeLayout llState = (RelativeLayout) view.findViewById(R.id.ll_state);
                        if (llState != null) {
                            id = R.id.rl_live_UpDown_tip;
                            RelativeLayout rlLiveUpDownTip = (RelativeLayout) view.findViewById(R.id.rl_live_UpDown_tip);
                            if (rlLiveUpDownTip != null) {
                                id = R.id.tv_state_txt;
                                TextView tvStateTxt = (TextView) view.findViewById(R.id.tv_state_txt);
                                if (tvStateTxt != null) {
                                    id = R.id.vp_live_business_layout;
                                    ViewPager2 vpLiveBusinessLayout = (ViewPager2) view.findViewById(R.id.vp_live_business_layout);
                                    if (vpLiveBusinessLayout != null) {
                                        return new LiveFragmentLayoutBinding(liveFragmentLinearLayout, btnStateRetry, ivLiveUpDownTip, ivRefresh, liveCloseBt, liveFragmentLinearLayout, llState, rlLiveUpDownTip, tvStateTxt, vpLiveBusinessLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reachable after a null lookup, and id then holds that lookup's ID. For example, it
        // is R.id.ll_state when the four earlier views resolved but ll_state did not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LiveFragmentLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup, because the root is added with addView
     * after inflation. With false, the parent only supplies layout parameters and the returned
     * root stays detached.
     */
    public static LiveFragmentLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.live_fragment_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

package com.garrolia.basekit.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the layout-backed fragments: the view is inflated from getLayoutId(), then the
 * subclass's steps run in order once the view exists: find and bind its views (findViews,
 * initView, initViews, bindViews, setupViews, setupRecyclerView), set its listeners
 * (initListener), then load its data (onPrepareData, initData).
 */
public abstract class BaseCoreFragment extends com.elravia.base.f.fragment.BaseFragment {

    /** The activity the fragment is attached to (set in onAttach). */
    protected Activity mActivity;

    private View rootView;

    protected abstract int getLayoutId();

    protected void findViews() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void bindViews() {
    }

    protected void setupViews() {
    }

    protected void setupRecyclerView() {
    }

    protected void initListener() {
    }

    protected void onPrepareData() {
    }

    protected void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            // mActivity stays null when the context is not an Activity.
            mActivity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to its container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subclass steps run in this fixed order: views first, then listeners, then data. Data
        // loading can therefore rely on views already being bound.
        findViews();
        initView();
        initViews();
        bindViews();
        setupViews();
        setupRecyclerView();
        initListener();
        onPrepareData();
        initData();
    }

    /** Runs each time this fragment is hidden (hide() of a fragment transaction). */
    public void onPageHidden() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is reported; showing again calls nothing.
        if (hidden) {
            onPageHidden();
        }
    }

    /** A view of this fragment's layout. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // Before onCreateView runs, this returns null rather than throwing.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    public Activity getAppActivity() {
        return getActivity();
    }
}

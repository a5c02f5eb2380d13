/*
 * Defers a fragment's data loading until its view exists and it is visible to the user, then loads
 * once. onActivityCreated and setUserVisibleHint each record their half of the condition and call
 * tryLoadData. Whichever arrives last triggers lazyLoad and then onFirstVisible. The inflated root
 * view is cached and reused when the view is recreated.
 */
package com.MIRIVO.sph.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class LazyLoadFragment extends Fragment {

	private View rootView; // 根视图
	private boolean isViewCreated = false; // 是否已初始化view
	private boolean isVisibleToUser = false; // 是否对用户可见
	private boolean isDataLoaded = false; // 是否已加载数据

	private void tryLoadData() {
		// 如果view已初始化 && 对用户可见 && 数据未加载过, 则加载数据
		if (isViewCreated && isVisibleToUser && !isDataLoaded) {
			// Set before the calls, so loading runs at most once per instance, even if visibility
			// changes again.
			isDataLoaded = true;
			lazyLoad();
			onFirstVisible();
		}
	}

	protected abstract void initView();

	protected abstract int getLayoutResId();

	protected abstract void lazyLoad();

	protected abstract void onFirstVisible();

	/**
	 * Returns null before the first onCreateView.
	 */
	protected <T extends View> T findView(int id) {

		if (rootView == null) {
			return null;
		}

		@SuppressWarnings("unchecked")
		T result = (T) rootView.findViewById(id);

		return result;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		isViewCreated = true;
		tryLoadData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		if (rootView == null) {
			rootView = inflater.inflate(getLayoutResId(), container, false);
		}

		// 缓存的rootView需要判断是否已经被加过parent, 如果有parent需要从parent删除, 要不然会发生这个rootView已经有parent的错误。
		if (rootView != null && rootView.getParent() != null) {
			((ViewGroup) rootView.getParent()).removeView(rootView);
		}

		// Runs on every onCreateView, even when the cached root is reused.
		initView();

		return rootView;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {

		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser = isVisibleToUser;
		tryLoadData();
	}
}

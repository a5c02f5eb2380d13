package com.MIRIVO.sph.fragment;

import com.garrolia.basekit.base.BaseCoreFragment;

/** Fragment基类 **/
public abstract class BaseFragment extends BaseCoreFragment {
}

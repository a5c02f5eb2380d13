/*
 * Callback pair that delivers either a parameter bean or a toggle flag, each tagged with a scenes
 * value.
 */
package com.garrolia.basekit.callback;

import com.garrolia.basekit.net.bean.BaseParamBean;

public interface ShareParamCallback {
    void onParamsReady(BaseParamBean paramBean, int scenes);

    void onToggle(boolean resetData, int scenes);
}

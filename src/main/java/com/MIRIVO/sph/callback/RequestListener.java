/*
 * Request listener with onStart and onRequestResult, which passes a BaseParamBean, a code and a
 * type.
 */
package com.MIRIVO.sph.callback;

import com.garrolia.basekit.net.bean.BaseParamBean;

public interface RequestListener {
    void onStart();

    void onRequestResult(BaseParamBean baseParamBean, int code, int type);
}

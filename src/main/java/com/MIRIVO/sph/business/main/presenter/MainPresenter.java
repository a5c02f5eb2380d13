/*
 * Loads the home screen's main data with one POST request and hands the result to a MainCallback.
 * Home dialogs go to onHomeDialogs, and a positive cart count is saved in PrefsStore and then
 * reported through onCartNumChanged.
 */
package com.MIRIVO.sph.business.main.presenter;

import com.MIRIVO.sph.business.main.MainActivity;
import com.MIRIVO.sph.business.main.callback.MainCallback;
import com.MIRIVO.sph.business.main.mainmodule.bean.MainBean;
import com.garrolia.basekit.api.ApiClient;
import com.garrolia.basekit.net.bean.BaseResponse;
import com.garrolia.basekit.net.okhttp.JsonResponseCallback;
import com.garrolia.basekit.utils.AppUtils;
import com.garrolia.basekit.utils.PrefsStore;

public class MainPresenter {

    /**
     * 上下文
     */
    private MainActivity activity;
    /**
     * data回调
     */
    private MainCallback callback;

    public MainPresenter(MainActivity activity, MainCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void loadMainData() {
        ApiClient.post2("mitevia/index/main")
                .tagWithContext(activity)
                .enqueueCall(new JsonResponseCallback<BaseResponse<MainBean>>() {
                    @Override
                    public void onFailure(int errCode, String message) {
                        super.onFailure(errCode, message);
                        // Failure still notifies the callback, passing a null list, so
                        // onHomeDialogs must handle null.
                        callback.onHomeDialogs(null);
                    }

                    @Override
                    public void onSuccess(int code, BaseResponse<MainBean> zhResponse) {
                        MainBean mainBean = zhResponse.getData();
                        // A missing data payload returns without calling the callback at all,
                        // unlike the failure path.
                        if (!AppUtils.isNull(mainBean)) {
                            callback.onHomeDialogs(mainBean.homeDialog);
                            // Only a count above 0 is stored and reported. For example, cartNum 3
                            // saves 3 and calls onCartNumChanged(3), while 0 leaves both the
                            // stored count and the callback untouched.
                            if (mainBean.cartNum > 0) {
                                PrefsStore.setCartNum(mainBean.cartNum);
                                callback.onCartNumChanged(mainBean.cartNum);
                            }
                        }
                    }
                });
    }
}

/*
 * Receives the result of the receive-bonus request that BonusClickListener starts. onParamsReady
 * records success, or the server message, in the adapter's receiveSuccess and receiveError fields.
 * onToggle then reads them to dismiss the loading indicator, show a toast and, on success, restyle
 * the tile and store the received state. onToggle resets both fields at the end, so each request
 * starts from false and null.
 */
package com.MIRIVO.sph.adapter;

import com.MIRIVO.sph.R;
import com.garrolia.basekit.callback.ShareParamCallback;
import com.garrolia.basekit.net.bean.BaseParamBean;
import com.garrolia.basekit.utils.ToastUtils;
import com.garrolia.basekit.utils.ViewUtils;

/** Callback of the receive-bonus request. */
class BonusReceiveCallback implements ShareParamCallback {
    final BonusClickListener listener;

    BonusReceiveCallback(BonusClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onParamsReady(BaseParamBean m, int resultCode) {
        // A code of 0 counts as success; any other code keeps the server's message for the failure
        // toast.
        if (m.getCode() == 0) {
            listener.adapter.receiveSuccess = true;
        } else {
            listener.adapter.receiveSuccess = false;
            listener.adapter.receiveError = m.getMsg();
        }
    }

    @Override
    public void onToggle(boolean isSuccess, int resultCode) {
        ViewUtils.dismissLoading(listener.parent.getContext());
        if (listener.adapter.receiveSuccess) {
            ToastUtils.showToast("领取成功", listener.parent.getContext());

            listener.background.setBackgroundResource(R.drawable.bg_bonus_received);
            listener.actionView.setText("去使用>>");

            // Marking the bean received and writing it back at index keeps the row's data in step
            // with the restyled tile.
            listener.bean.setReceived(1);
            listener.adapter.getItem(listener.position).getBonusTypes().set(listener.index, listener.bean);

        } else {
            ToastUtils.showToast(listener.adapter.receiveError, listener.parent.getContext());
        }
        listener.adapter.receiveSuccess = false;
        listener.adapter.receiveError = null;
    }
}

/*
 * Asks the server for the user's status and runs checkResult only when that status allows the
 * action. Status "1" always passes. Status "3" passes except for action types 6 and 1, where the
 * server message is toasted. Any other status toasts the message, and network failures toast a
 * non-blank error.
 */
package app.user

import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.seller.delivery.api.DeliveryRepository
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.garrolia.basekit.utils.ToastUtils
import com.valtetor.user.entity.UserStatusBean
import android.text.TextUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class UserStatusChecker {

    companion object

    fun checkUserStatus(type: Int, actionType: Int, checkResult: () -> Unit) {
        // The request carries actionType as pathType, together with type.
        GetParam().apply {
            addParam("pathType", actionType)
            addParam("type", type)
            build()
        }.let {
            DeliveryRepository().getUserStatus(it)
                .compose(ApiTransformers.defaultTransformer())
                .subscribeWith(UserStatusCallback(actionType, checkResult))
                .addTo(CompositeDisposable())
        }
    }

    private class UserStatusCallback(private val actionType: Int, private val checkResult: () -> Unit): BaseObserver<UserStatusBean>() {
        override fun onSuccess(result: UserStatusBean) {
            if (TextUtils.equals(result.status, "1")) {//校验通过
                checkResult()
            } else if (TextUtils.equals(result.status, "3")) {
                // For example, status "3" with actionType 6 shows a toast, while with actionType 2
                // it runs checkResult.
                if (6 == actionType || 1 == actionType) {
                    ToastUtils.showToast(result.msg)
                } else {
                    checkResult()
                }
            } else {
                ToastUtils.showToast(result.msg)
            }
        }

        override fun onFailure(e: XsException) {
            if (!e.msg.isNullOrBlank()) ToastUtils.showToast(e.msg)
        }
    }
}

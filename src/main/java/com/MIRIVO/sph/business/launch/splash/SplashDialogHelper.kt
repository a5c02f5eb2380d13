/*
 * Fetches pop-up dialog config by type. Only type "1" is stored as JSON in PrefsStore.
 * showConfigDialog later reads that JSON and shows a non-cancelable ConfirmDialog. The stored data
 * links the two, so a dialog appears only after a successful type "1" request has saved it.
 */
package com.MIRIVO.sph.business.launch.splash

import android.annotation.SuppressLint
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.MIRIVO.sph.config.ConfigRepository
import com.MIRIVO.sph.business.launch.bean.ConfigDialogBean
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.ui.widget.ConfirmDialog
import com.mitevia.xsutil.json.JsonUtils
import com.garrolia.basekit.utils.PrefsStore
import com.garrolia.basekit.utils.UrlRouter

object SplashDialogHelper {

    private val apiService: ConfigRepository by lazy { ConfigRepository() }

    private val DEFAULT_TYPE = "1"

    @SuppressLint("CheckResult")
    fun requestConfigDialog(type: String) {
        apiService.fetchPopInfo(type)
            .compose(ApiTransformers.defaultTransformer())
            .subscribeWith(SplashConfigCallback(type))
    }

    /**
     * Returns false only when nothing is stored. It still returns true when parsing fails or the
     * dialog is missing, even though nothing is shown.
     */
    fun showConfigDialog(activity: Activity): Boolean {
        val dialogData = PrefsStore.getGoSpDialogData()
        if (dialogData.isNullOrBlank()) {
            return false
        }
        val configDialog =
            JsonUtils.fromJson(dialogData, ConfigDialogBean::class.java) ?: return true
        val dialog = configDialog.dialog ?: return true
        // The activity must be an AppCompatActivity; any other Activity makes this cast throw.
        val manager: FragmentManager = (activity as AppCompatActivity).supportFragmentManager
        ConfirmDialog.create().apply {
            setTitle(dialog.title)
            setDesc(dialog.content)

            // The left button's title goes on the positive button, and pressing it finishes the
            // activity.
            setPositiveButton(dialog.leftBtn?.title) {
                activity.finish()
            }
            // Opens the right button's jumpUrl through UrlRouter only when it is present. The
            // activity stays open.
            setNegativeButton(dialog.rightBtn?.title) {
                dialog.rightBtn?.jumpUrl?.let {
                    UrlRouter.openUrl(activity, it)
                }
            }

            // Back presses and outside touches cannot close the dialog, so the user must press a
            // button.
            isCancelable = false
            isCanceledOnTouchOutside = false
        }.show(manager, "dialog_order_confirm")

        return true
    }

    class SplashConfigCallback(private val type: String) :
        BaseObserver<ConfigDialogBean>() {
        /**
         * Failures are ignored; any previously stored dialog data remains.
         */
        override fun onFailure(e: XsException) {
        }

        override fun onSuccess(result: ConfigDialogBean) {
            // Results for any type other than "1" are dropped without being stored.
            if (type == DEFAULT_TYPE) {
                PrefsStore.setGoSpDialogData(JsonUtils.toJson(result))
            }
        }

    }
}

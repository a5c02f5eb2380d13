/*
 * Post-processes a response on the app side. Code 100 means the login is no longer valid: logout
 * broadcasts go out and false is returned. Otherwise, if the response carries a complete
 * popInfoBean, a dialog activity is started by intent action, and true is returned.
 */
package com.elravia.base.repository.bean

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elravia.base.XsBaseApplication
import com.elravia.base.ext.isNotEmpty

/**
 * 检查网络请求结果
 *
 * @return
 *  false表示登录已失效并已发出退出登录广播,其余情况返回true
 */
@Suppress("UNUSED")
fun <T> BaseResponse<out T>.checkNetResult(): Boolean {
    // Two broadcasts go out. The local one reaches only receivers registered in this process; the
    // second is a normal system-wide broadcast.
    if (code == 100) {
        LocalBroadcastManager.getInstance(XsBaseApplication.instance)
            .sendBroadcast(Intent("intent_logout_local"))

        XsBaseApplication.instance.sendBroadcast(Intent("com.MIRIVO.sph.go_login"))
        return false
    }

    val popInfoBean = popInfoBean
    if (null != popInfoBean) {
        // The non-short-circuit and evaluates all three checks. buttonUrl and closable are copied
        // without being checked.
        val isOk = popInfoBean.buttonTitle.isNotEmpty() and popInfoBean.content.isNotEmpty() and
                popInfoBean.title.isNotEmpty()
        if (isOk) {
            val intent = Intent("com.MIRIVO.sph.NetDialogAct")
            // NetDialogAct reads the basekit bean
            intent.putExtra("key_net_dialog_bean", com.garrolia.basekit.net.bean.PopInfoBean().apply {
                title = popInfoBean.title
                content = popInfoBean.content
                buttonTitle = popInfoBean.buttonTitle
                buttonUrl = popInfoBean.buttonUrl
                closable = popInfoBean.closable
            })
            // FLAG_ACTIVITY_NEW_TASK is needed because the launch goes through the application
            // instance rather than an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            XsBaseApplication.instance.startActivity(intent)
        }
    }
    return true
}

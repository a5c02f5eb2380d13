/*
 * Callback for a confirm dialog that opens the authentication screen through the dialog, using the
 * ship activity as the Intent context, then finishes that activity.
 */
package com.valtetor.ship

import android.content.Intent
import com.MIRIVO.sph.auth.activity.AuthActivity
import com.elravia.base.ui.widget.ConfirmDialog

/**
 * 去认证回调
 */
class AuthRedirectLambda(
    private val dialog: ConfirmDialog,
    private val activity: ShipSelfHelpActivity
) : Function0<kotlin.Unit> {

    override fun invoke() {
        dialog.startActivity(Intent(activity, AuthActivity::class.java))
        activity.finish()
    }
}

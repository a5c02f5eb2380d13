/*
 * Opens the self-help product publishing screen for a result, or starts the login flow instead
 * when the user is not logged in.
 */
package com.valtetor.ship.publish

import android.app.Activity
import android.content.Intent
import com.MIRIVO.sph.business.user.login.LoginManager
import com.valtetor.ship.ShipSelfHelpActivity
import com.garrolia.basekit.utils.PrefsStore

object ShipSelfHelpNavigator {

    /**
     * 跳转至发布商品自助页，未登录时先跳转登录
     *
     * @param activity               Activity
     * @param productId              商品 Id，默认 null
     * @param isDraft                默认 true
     * @param requestCodePublishShip 请求码，默认 0
     * @param extras                 合并到跳转 Intent 的附加参数
     */
    fun openSelfHelp(
        activity: Activity?,
        productId: String? = null,
        isDraft: Boolean = true,
        requestCodePublishShip: Int = 0,
        extras: Intent? = null
    ) {
        // A null activity does nothing.
        activity ?: return
        // When not logged in, only login starts; the caller has to invoke this again afterwards to
        // reach the publish screen.
        if (!PrefsStore.isLoggedIn()) {
            LoginManager.login(activity)
            return
        }

        val intent = Intent(activity, ShipSelfHelpActivity::class.java)
        intent.putExtra("key_product_id", productId)
        intent.putExtra("isDraft", isDraft)
        // Extras are merged after the product id and draft flag, so an extra with the same key
        // replaces them.
        if (extras != null) intent.putExtras(extras)
        // The result comes back to the activity under requestCodePublishShip, which is 0 by
        // default.
        activity.startActivityForResult(intent, requestCodePublishShip)
    }
}

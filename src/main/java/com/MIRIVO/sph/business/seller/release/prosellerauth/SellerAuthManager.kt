/*
 * Shows a seller authorization popup built from server content, fetching that content once per
 * manager instance. `showSellerAuth` uses the cached bean or requests one, caches it through
 * `cacheAuthBean`, and hands it to `showAuthPopup`. `showAuthPopup` either shows a `ConfirmDialog`
 * whose buttons open routed URLs, or calls `onSkipped` when there is no popup content.
 */
package com.MIRIVO.sph.business.seller.release.prosellerauth

import android.annotation.SuppressLint

import androidx.appcompat.app.AppCompatActivity

import cn.udesk.R

import com.MIRIVO.sph.seller.release.api.GoodsReleaseRepository
import com.elravia.base.ext.getColorCompat
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.ui.widget.ConfirmDialog
import com.garrolia.basekit.utils.UrlRouter

class SellerAuthManager {

    /**
     * The cache is not keyed by type, so a later call with another type reuses the first response.
     */
    private var authBean: SellerAuthBean? = null

    interface SellerAuthListener {
        fun onSkipped()
    }

    /**
     * The subscription's returned Disposable is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    fun showSellerAuth(activity: AppCompatActivity, type: Int, listener: SellerAuthListener) {
        val authBean = authBean
        if (authBean == null) {
            GoodsReleaseRepository().checkSellerAuth(type)
                .compose(ApiTransformers.defaultTransformer())
                .subscribe(object : BaseObserver<SellerAuthBean>() {
                    override fun onSuccess(t: SellerAuthBean) {
                        cacheAuthBean(t)
                        showAuthPopup(activity, t, listener)
                    }

                    // Failures are dropped: no dialog opens and `onSkipped` is not called.
                    override fun onFailure(e: XsException) {

                    }
                })
        } else {
            showAuthPopup(activity, authBean!!, listener)
        }

    }

    /**
     * Passing null clears the cache, so the next `showSellerAuth` requests again.
     */
    fun cacheAuthBean(authBean: SellerAuthBean?) {
        this.authBean = authBean
    }

    fun showAuthPopup(activity: AppCompatActivity, authBean: SellerAuthBean, listener: SellerAuthListener) {
        val contentPopInfo = authBean.contentPopInfo
        if (contentPopInfo != null) {
            val fragmentManager = activity.supportFragmentManager
            val confirmDialog = ConfirmDialog.create()
            confirmDialog.setTitle(contentPopInfo.title)
            confirmDialog.setDesc(contentPopInfo.content)
            confirmDialog.setShowClose(true)
            // An image is set only when `imgUrl` is non-empty and `ratio` is present; for example,
            // a URL with a null ratio gives no image.
            val imageSpec = if (contentPopInfo.imgUrl.isNullOrEmpty() || contentPopInfo.ratio == null) null else ConfirmDialog.ImageSpec(contentPopInfo.imgUrl, contentPopInfo.ratio)
            confirmDialog.setBottomImage(imageSpec)
            confirmDialog.setPositiveBackground(R.drawable.bg_stroke_ea3325_r23)
            confirmDialog.setPositiveTextColor(getColorCompat(R.color.color_ea3325))
            // The positive button uses `leftBtnTitle` and `leftJumpUrl`, and the negative button
            // uses `buttonTitle` and `jumpUrl`. Neither button calls the listener.
            confirmDialog.setPositiveButton(contentPopInfo.leftBtnTitle) {
                UrlRouter.openUrl(activity, contentPopInfo.leftJumpUrl)
            }
            confirmDialog.setNegativeButton(contentPopInfo.buttonTitle) {
                UrlRouter.openUrl(activity, contentPopInfo.jumpUrl)
            }
            confirmDialog.show(fragmentManager, "dialog_order_confirm")
        } else {
            listener.onSkipped()
        }
    }

}

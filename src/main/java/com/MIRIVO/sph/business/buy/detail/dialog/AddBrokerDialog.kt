/*
 * Shows a bottom dialog whose texts and QR image come from query parameters of jumpUrl, which
 * setParams must supply before the dialog is shown. bindView parses the url once and fills each
 * view only when its parameter is present, so a missing parameter leaves that view as the layout
 * has it.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.MIRIVO.sph.databinding.BrokerDialogBinding
import com.elravia.base.ext.showToast
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.widget.BaseBottomDialog
import com.elravia.base.util.AppUtils

// 商品详情添加专属顾问弹窗: the advert's jumpUrl carries title, subTitle, qrCode and wxNumber
class AddBrokerDialog : BaseBottomDialog<BrokerDialogBinding>() {

    /**
     * Must be set through setParams before the view is bound, since bindView reads it only once.
     */
    private var jumpUrl: String = ""

    /**
     * Does nothing when invoked; it only gives the content area a click handler.
     */
    private object ContentLayoutClick : (RelativeLayout) -> Unit {
        override fun invoke(it: RelativeLayout) {}
    }

    companion object {
        fun newInstance(): AddBrokerDialog {
            return AddBrokerDialog()
        }
    }

    /**
     * Returns this, so the call chains after newInstance; only jumpUrl is stored.
     */
    fun setParams(jumpUrl: String, goodsId: String?, advId: String?): AddBrokerDialog {
        this.jumpUrl = jumpUrl
        return this
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BrokerDialogBinding {
        return BrokerDialogBinding.inflate(inflater, container, false)
    }

    override fun bindView(vb: BrokerDialogBinding) {
        val uri = Uri.parse(jumpUrl)
        uri.getQueryParameter("title")?.let { vb.titleTv.text(it) }
        uri.getQueryParameter("subTitle")?.let { vb.subTitleTv.text(it) }
        uri.getQueryParameter("qrCode")?.let { vb.qrCodeIv.loadImage(it) }
        // A missing wxNumber becomes an empty string, so the copy button always has a string to
        // copy.
        val wxNumber = uri.getQueryParameter("wxNumber").orEmpty()
        vb.wxNumberTv.text(wxNumber)
        vb.ivClose.setOnSafeClick { dismiss() }
        // The WeChat id is copied, then WeChat is opened so that it can be pasted into search.
        vb.copyAndOpenWeChatTv.setOnSafeClick {
            AppUtils.copyToClipboard(wxNumber)
            if (!AppUtils.getWxApi().openWXApp()) showToast("请先安装微信")
        }
        vb.contentLayout.setOnSafeClick(ContentLayoutClick)
    }
}

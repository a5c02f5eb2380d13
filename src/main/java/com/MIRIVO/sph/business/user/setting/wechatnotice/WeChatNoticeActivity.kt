/*
 * Shows whether WeChat notifications are on and lets the user switch them. Each onResume and each
 * state retry asks the view model to fetch the state. The observer registered in initListener
 * redraws the screen from every posted bean. The click handler reads the same LiveData and either
 * asks to confirm closing, which calls closeNotice, or opens the bean's jumpUrl.
 */
package com.MIRIVO.sph.business.user.setting.wechatnotice

import android.os.Bundle
import android.view.View
import app.event.LambdaObserver
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.user.setting.wechatnotice.bean.WeChatNoticeBean
import com.MIRIVO.sph.business.user.setting.wechatnotice.widget.LeftDotTextView
import com.MIRIVO.sph.databinding.WeChatNoticeLayoutBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.view.activity2.BaseActivity
import com.garrolia.basekit.utils.UrlRouter

@Route(path = "/startApp/weChatNotice")
class WeChatNoticeActivity : BaseActivity<WeChatNoticeLayoutBinding, WeChatNoticeViewModel>(){

    private fun updateNoticeView(bean: WeChatNoticeBean) {
        // Only an isOpen of exactly 1 counts as open; null or any other value shows the enable
        // prompt and hides the open notice text.
        if (bean.isOpen == 1) {
            binding.toOpenNoticeTv.text = "点击关闭"
            binding.openNoticeTv.visibility = View.VISIBLE
            binding.openNoticeTv.text = bean.openNotice
        } else {
            binding.toOpenNoticeTv.text = "去开启"
            binding.openNoticeTv.visibility = View.GONE
        }
        binding.itemTitleTv.text = bean.noticeType?.noticeTitle
        // Rows are cleared before being added again because this runs after every fetch, including
        // each onResume; without the clear, items would pile up.
        binding.itemNoticeLayout.removeAllViews()
        bean.noticeType?.noticeItem?.forEach {
            binding.itemNoticeLayout.addView(LeftDotTextView(this).setItemText(it))
        }
    }

    private fun showCloseConfirmDialog() {
        ConfirmDialog.create().apply {
            setTitle("确认关闭微信通知？")
            setDesc("关闭后，您将不能继续在微信公众号内接收消息提醒，可能会错过买家咨询、卖家回复的消息")
            setPositiveText("点错了")
            setNegativeButton("确认关闭") { requireViewModel().closeNotice() }
        }.show(supportFragmentManager, "dialog_order_confirm")
    }

    override fun initBundleData(bundle: Bundle) {
    }

    override fun onStateRetry() {
        loadNotice()
    }

    override fun initView() {
        setTitle(getString(R.string.flutter_merchant_wx_notice_title))
        binding.openNoticeLayout.setOnClickListener {
            // A click does nothing until a bean has been loaded.
            val bean = requireViewModel().noticeLiveData.content ?: return@setOnClickListener
            if (bean.isOpen == 1) {
                showCloseConfirmDialog()
            } else {
                UrlRouter.openUrl(this, bean.jumpUrl)
            }
        }
    }

    /**
     * Fetching again on resume picks up any state change made while the screen was hidden, such as
     * after following jumpUrl.
     */
    override fun onResume() {
        super.onResume()
        loadNotice()
    }

    fun loadNotice() {
        requireViewModel().fetchNotice()
    }

    override fun loadData() {
    }

    override fun initListener() {
        requireViewModel().noticeLiveData.observe(this, LambdaObserver<WeChatNoticeBean> { updateNoticeView(it) })
    }

}

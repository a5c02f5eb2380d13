/*
 * Lists device, app and account details as one row view per entry and lets the user capture the
 * window from a title-bar action. Rows come from the view model during loadData. The capture
 * result picks a confirmation dialog or a failure toast.
 */
package com.MIRIVO.sph.business.user.setting.deviceinfo

import android.view.View
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.user.setting.deviceinfo.widget.DeviceInfoItemView
import com.MIRIVO.sph.databinding.ActivityDeviceInfoBinding
import com.MIRIVO.sph.util.ImageFileUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.ui.widget.menu.MenuItem
import com.elravia.base.view.activity2.BaseActivity

@Route(path = "/startApp/deviceInfo")
class DeviceInfoActivity : BaseActivity<ActivityDeviceInfoBinding, DeviceInfoViewModel>() {

    override fun initView() {
        setTitle(getString(R.string.device_info))
        titleBar.addMenuItem(MenuItem("right").setTitle("截屏"))
        // The callback ignores both arguments and always starts a capture.
        titleBar.setOnAction { _, _ -> onScreenshotClick(titleBar) }

    }

    override fun loadData() {
        val deviceInfoList = requireViewModel().getDeviceInfoList()
        // Clearing first keeps a repeated load from stacking a second set of rows under the old
        // ones.
        binding.deviceInfoLayout.removeAllViews()
        deviceInfoList.forEach {
            val itemView = DeviceInfoItemView(this)
            binding.deviceInfoLayout.addView(itemView.bindData(it))
        }
    }

    override fun initListener() {

    }

    private fun onScreenshotClick(v: View) {
        // The title bar's root view is the top of the window's view tree, so the whole window is
        // captured and not just the bar.
        if (ImageFileUtils.captureViewToFile(
                null,
                v.rootView,
                this
            )
        ) {
            val dialog = ConfirmDialog.create()
            dialog.setTitle("截屏成功")
            dialog.setDesc("请将截屏通过示例APP发送给客服，以解决您的问题。")
            dialog.setPositiveButton("确定") { dialog.dismiss() }
            dialog.show(supportFragmentManager, "dialog_order_confirm")
        } else {
            showToast("截屏失败")
        }
    }
}

/*
 * Lets the user report a seller by picking one reason from a list kept in default prefs,
 * optionally adding detail text and up to six pictures, and then posting everything to
 * "merchant/feedback". initView builds the reason buttons, the picture grid and a resize listener
 * that scrolls the form to the bottom when the layout shrinks. Picture lists come back from
 * ChoosePicAct and ScanPicAct through onActivityResult, which updates both pics and the adapter.
 * submitReport sends the request. onParamsReady records the outcome in submitSucceeded and
 * submitErrorMessage, and onToggle reads those fields, shows the result and resets them.
 */
package com.MIRIVO.sph.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.MIRIVO.sph.adapter.PicGridAdapter2
import com.MIRIVO.sph.bean.PicBean
import com.MIRIVO.sph.databinding.ActAccusationSellerBinding
import com.MIRIVO.sph.widget.ResizeLayout
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.mvvm.viewmodel.EmptyViewModel
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.invisible
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.widget.menu.MenuItem
import com.elravia.base.view.activity2.BaseActivity
import com.garrolia.basekit.api.ApiClient
import com.garrolia.basekit.callback.ShareParamCallback
import com.garrolia.basekit.net.bean.BaseParamBean
import com.garrolia.basekit.utils.AppUtils
import com.garrolia.basekit.utils.ToastUtils
import com.garrolia.basekit.utils.ViewUtils
import cn.udesk.R
import java.io.Serializable

class AccusationSellerAct : BaseActivity<ActAccusationSellerBinding, EmptyViewModel>(),
    TextWatcher, AdapterView.OnItemClickListener, ShareParamCallback {
    /**
     * Current picture list, shared with picAdapter through setItems and read by submitReport for
     * picture IDs; replaced whenever a picker or viewer returns a list.
     */
    private var pics: MutableList<PicBean>? = null
    private var picAdapter: PicGridAdapter2? = null
    /**
     * Computed only once, on the first initPicGrid call; zero means not yet computed.
     */
    private var gridItemWidth = 0
    private var reportHelper: ApiClient? = null // 上报网络请求帮助类
    private var submitSucceeded = false
    private var submitErrorMessage: String? = null
    private var textReasonMode = false
    /**
     * Title-bar confirm button that triggers submitReport; initReasonButtons keeps it disabled
     * until a reason button is checked.
     */
    private val rightMenuItem = MenuItem(
        "right"
    ).setTitle("确认").setVisible(true)
        .onClick { submitReport() }

    companion object {
        private const val PICK_PIC_REQUEST_CODE = 291
        private const val SCAN_PIC_REQUEST_CODE = 292

        // 提交按钮请求code
        private const val SUBMIT_REQUEST_CODE = 292
    }

    /**
     * One slot per reason plus one extra slot that stays null; the loop in submitReport skips null
     * entries.
     */
    private var reasonButtons: Array<RadioButton?> = arrayOfNulls(0)
    private val scrollHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // arg1 is 2 when the layout shrank and 1 when it grew, so the form scrolls to the
            // bottom only on a shrink.
            if (msg.what == 1 && msg.arg1 != 1) {
                // Scroll to bottom
                binding.actAccusationSv.scrollTo(
                    0,
                    binding.actAccusationDynamicScrollLayout.measuredHeight
                )
            }
        }
    }

    private fun emptyAction() {}

    override fun initView() {
        binding.actAccusationSv.invisible()
        binding.actAccusationInputEt.addTextChangedListener(this)
        binding.actAccusationPicGv.onItemClickListener = this
        initReasonButtons()
        binding.actAccusationRootView.setOnResizeListener(object : ResizeLayout.OnResizeListener {
            override fun onResize(w: Int, h: Int, oldw: Int, oldh: Int) {
                // Example: a height going from 1800 to 1000 gives mode 2, which triggers the
                // scroll; going from 1000 to 1800 gives mode 1, which is ignored.
                val mode = if (h < oldh) 2 else 1
                val msg = Message()
                msg.what = 1
                msg.arg1 = mode
                scrollHandler.sendMessage(msg)
            }
        })
        initPicGrid()
    }

    private fun initPicGrid() {
        if (gridItemWidth == 0) {
            // Four columns share the screen width minus 55dp. Example: 1080px width minus 165px
            // (55dp at density 3) is 915, divided by 4 gives 228px per item.
            gridItemWidth = (AppUtils.getScreenWidth() - AppUtils.dpToPx(55f)) / 4
        }
        picAdapter = PicGridAdapter2(pics, gridItemWidth)
        // onItemClick reads this cap to decide whether the last cell is the add button.
        picAdapter!!.setMaxCount(6)
        binding.actAccusationPicGv.adapter = picAdapter
    }

    override fun setupTitleBar(commonTitleBar: CommonTitleBar) {
        commonTitleBar.setTitle("举报卖家原因")
        commonTitleBar.addMenuItem(rightMenuItem)
        commonTitleBar.prepare()
        commonTitleBar.commit()
    }

    private fun initReasonButtons() {
        binding.actAccusationSv.show()
        // Starts disabled, so the user cannot confirm when the prefs hold no reasons.
        rightMenuItem.setEnabled(false)
        commitTitleBar()
        val reasonString =
            getDefaultPrefs().getString("global_seller_complain_reason", "")
        // With the default empty string, split returns one empty element, so one blank button is
        // still created and checked.
        val reasons = reasonString?.split("|")?.toTypedArray()
        if (reasons != null && reasons.isNotEmpty()) {
            reasonButtons = arrayOfNulls(reasons.size + 1)
            for (i in reasons.indices) {
                val btn = LayoutInflater.from(this).inflate(R.layout.act_vip_reason_item, null) as RadioButton
                reasonButtons[i] = btn
                btn.id = i
                // Checking the first reason gives a default choice and enables confirm at once.
                if (i == 0) {
                    btn.isChecked = true
                    rightMenuItem.setEnabled(true)
                    commitTitleBar()
                }
                // A 1px dashed divider, indented 20dp, goes before every button except the first,
                // so dividers only sit between reasons.
                if (i != 0) {
                    val view = View(this)
                    val params =
                        RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    params.leftMargin = AppUtils.dpToPxWithContext(this, 20f)
                    view.layoutParams = params
                    view.setBackgroundResource(R.drawable.bg_shape_line_dash_hor)
                    binding.actAccusationResonLayout.addView(view)
                }
                btn.text = reasons[i]
                // Tapping any reason turns on list mode and makes sure confirm is enabled.
                btn.setOnClickListener {
                    textReasonMode = false
                    rightMenuItem.setEnabled(true)
                    commitTitleBar()
                }
                binding.actAccusationResonLayout.addView(btn)
            }
        }
    }

    /**
     * Builds the request in three steps: picture IDs, then reason and detail, then the network
     * call. It returns early, without showing loading, if a picture has no ID yet or the required
     * text is missing.
     */
    private fun submitReport() {
        // Add pic ids
        val picIds = StringBuffer()
        if (pics != null) {
            var i = 0
            for (pic in pics!!) {
                // A blank picId is treated as still uploading, so the whole submit stops here
                // rather than sending a partial list.
                if (!AppUtils.isBlank(pic.picId)) {
                    // i counts only the IDs already appended, so commas go between IDs. Example:
                    // IDs a, b and c give "a,b,c".
                    if (i != 0) {
                        picIds.append(",")
                    }
                    picIds.append(pic.picId)
                    ++i
                } else {
                    // Still uploading picture
                    ToastUtils.showToast(resources.getString(R.string.pic_uploading), this)
                    return
                }
            }
        }

        // Get the reasons
        var reasonText = ""
        var detail = ""
        if (textReasonMode) {
            if (TextUtils.isEmpty(binding.actAccusationInputEt.text)) {
                ToastUtils.showToast("请填写举报原因", this)
                return
            }
            reasonText = "其它"
            detail = binding.actAccusationInputEt.text.toString()
        } else {
            // Picks the text of whichever button is checked. If more than one were checked, the
            // last in array order would win.
            for (reasonButton in reasonButtons) {
                if (reasonButton != null && reasonButton.isChecked) {
                    reasonText = reasonButton.text.toString()
                    if (!TextUtils.isEmpty(binding.actAccusationInputEt.text)) {
                        detail = binding.actAccusationInputEt.text.toString()
                    }
                }
            }
        }

        // Show loading
        ViewUtils.showLoadingCancelable(this, false)

        // Send the report request
        if (reportHelper == null) {
            reportHelper = ApiClient()
        }
        // keys and values are matched by position, so their orders must stay aligned: content with
        // reasonText, reportUserId with the seller ID extra, and so on.
        val keys = reportHelper!!.asArray(
            "content", "reportUserId", "detailContent", "picUrls"
        )
        val values = reportHelper!!.asArray(
            reasonText, intent.getStringExtra("key_seller_id"),
            detail, picIds.toString()
        )
        // Tagging the request with SUBMIT_REQUEST_CODE lets onParamsReady and onToggle recognise
        // this call's result.
        reportHelper!!.request(
            true,
            "merchant/feedback",
            keys,
            values,
            this,
            false,
            false,
            SUBMIT_REQUEST_CODE,
            null
        )
    }

    /**
     * Shows whatever onParamsReady recorded. If nothing was recorded, submitSucceeded is false and
     * a null message is passed to the toast.
     */
    override fun onToggle(isNeedSaveCache: Boolean, flag: Int) {
        // Dismiss loading
        ViewUtils.dismissLoadingDialog(this)

        // Show result
        if (flag == SUBMIT_REQUEST_CODE) {
            if (submitSucceeded) {
                ToastUtils.showToast("举报成功", this)
                finish()
            } else {
                ToastUtils.showToast(submitErrorMessage, this)
            }
        }
        // Resetting after every callback keeps one attempt's result from leaking into the next.
        submitSucceeded = false
        submitErrorMessage = null
    }

    override fun afterTextChanged(s: Editable) {}
    override fun initBundleData(bundle: Bundle) {

    }

    override fun loadData() {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    /**
     * Caps input at 200 characters. Example: pasting 250 characters keeps the first 200 and shows
     * "200/200".
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!AppUtils.isBlank(s.toString())) {
            var str: CharSequence = s
            if (s.toString().length > 200) {
                str = s.subSequence(0, 200)
                // Clearing and appending fires this listener again with the truncated text, and
                // that second pass updates the counter.
                binding.actAccusationInputEt.setText("")
                binding.actAccusationInputEt.append(str)
            }
            binding.actAccusationInputCountTv.text(
                str.length.toString() + "/200"
            )
        } else {
            binding.actAccusationInputCountTv.text("0/200")
        }
    }

    override fun initListener() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_PIC_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The result replaces pics entirely rather than merging with it.
                pics = data.getSerializableExtra("KEY_IMGLIST") as MutableList<PicBean>?
                picAdapter?.setItems(pics)
            }
        } else if (requestCode == SCAN_PIC_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    pics = data.getSerializableExtra("KEY_IMGLIST") as MutableList<PicBean>?
                    picAdapter?.setItems(pics)
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling the viewer empties the current list in place and refreshes the grid.
                pics?.clear()
                picAdapter?.setItems(pics)
            }
        }
    }

    /**
     * Stops any picture uploads still running and releases the request helper when the screen goes
     * away.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (picAdapter != null) {
            picAdapter!!.cancelUpload()
        }
        if (reportHelper != null) {
            reportHelper!!.release()
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // Missing adapter values default to 0, so the add-picture branch is not taken when there
        // is no adapter.
        val size = picAdapter?.size ?: 0
        val maxSize = picAdapter?.maxCount ?: 0
        val itemCount = picAdapter?.count ?: 0
        // The last cell is the add button only while below the cap. Example: 2 pictures, cap 6 and
        // count 3, so position 2 opens ChoosePicAct.
        if (size < maxSize && position == itemCount - 1) {
            // Click add pic button, enter into ChoosePicAct
            val intent = Intent(this, ChoosePicAct::class.java)
            intent.putExtra("key_totalCount", picAdapter!!.maxCount)
            if (pics != null) {
                if (pics!!.size > 0) {
                    // The current list is passed only when it has entries, so the chooser starts
                    // empty otherwise.
                    intent.putExtra("KEY_IMGLIST", pics as Serializable?)
                }
            }
            startActivityForResult(intent, PICK_PIC_REQUEST_CODE)
            overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim)
        } else {
            // Click pic item, enter into ScanPicAct
            val intent = Intent(this, ScanPicAct::class.java)
            intent.putExtra("KEY_IMGLIST", pics as Serializable?)
            // Any other cell opens the viewer at that position in edit mode; its result comes back
            // under SCAN_PIC_REQUEST_CODE.
            intent.putExtra("position", position)
            intent.putExtra("isEdit", true)
            startActivityForResult(intent, SCAN_PIC_REQUEST_CODE)
            overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim)
        }
    }

    override fun onParamsReady(baseBean: BaseParamBean, flag: Int) {
        // Code 0 marks success only for the submit request. Any non-zero code stores the server
        // message for onToggle to display.
        if (baseBean.code == 0) {
            if (flag == SUBMIT_REQUEST_CODE) {
                submitSucceeded = true
            }
        } else {
            submitSucceeded = false
            submitErrorMessage = baseBean.msg
        }
    }

    override fun onStateRetry() {
        // Retry does nothing on this screen.
        emptyAction()
    }
}

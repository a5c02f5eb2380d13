/*
 * Builds the body of a bottom sheet about free identification, filling infoLayout at bind time
 * from the string stored in default preferences under global_buy_popup_identify. For each entry
 * that contains a #, bindView adds a bold title row and a grey content row below it. The close
 * icon dismisses the sheet. contentLayout gets a click handler whose invoke does nothing.
 */
package com.MIRIVO.sph.business.buy.detail.dialog

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.databinding.FreeIdentifyDialogBinding
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.getDrawableCompat
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.marginBottom
import com.elravia.base.ui.extensions.marginLeft
import com.elravia.base.ui.extensions.marginTop
import com.elravia.base.ui.extensions.setBold
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.widget.BaseBottomDialog

// 商品详情免费鉴定说明弹窗
class FreeIdentifyDialog: BaseBottomDialog<FreeIdentifyDialogBinding>() {

    private object FreeIdentifyContentClick : (RelativeLayout) -> Unit {
        override fun invoke(it: RelativeLayout) {}
    }

    companion object {
        fun newInstance(): FreeIdentifyDialog {
            return FreeIdentifyDialog()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FreeIdentifyDialogBinding {
        return FreeIdentifyDialogBinding.inflate(inflater, container, false)
    }

    override fun bindView(vb: FreeIdentifyDialogBinding) {
        // Clearing first means a repeated bindView rebuilds the list instead of appending a second
        // copy of every row.
        vb.infoLayout.removeAllViews()
        // 每项以“|”分隔，项内以“#”分隔标题与内容
        getDefaultPrefs().getStringOrEmpty("global_buy_popup_identify").split("|").forEach { popupBean ->
            if (popupBean.contains("#")) {
                // Only the first two #-separated parts are used: "A#B#C" gives title "A" and
                // content "B", and "C" is dropped. An entry without # adds no rows at all.
                val title = popupBean.split("#")[0]
                val textView = TextView(context)
                textView.text = title
                textView.setTextColor(getColorCompat(cn.udesk.R.color.c_111111))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                textView.setBold(true)
                // The drawable sits before the title text, with a 10 dp gap between them.
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shape_round_1a56f2_1_point.getDrawableCompat(), null, null, null)
                textView.compoundDrawablePadding = UiUtils.dpToPx(10)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The top margin of 20 separates each title from the previous entry's content row,
                // which ends with its own bottom margin of 4.
                layoutParams.marginTop(20)
                vb.infoLayout.addView(textView, layoutParams)
                val content = popupBean.split("#")[1]
                val contentTv = TextView(context)
                contentTv.text = content
                contentTv.setTextColor(getColorCompat(cn.udesk.R.color.c_999999))
                contentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                val contentLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                contentLayoutParams.marginTop(6)
                contentLayoutParams.marginBottom(4)
                contentLayoutParams.marginLeft(17)
                vb.infoLayout.addView(contentTv, contentLayoutParams)
            }
        }

        vb.ivClose.setOnSafeClick {
            dismiss()
        }

        vb.contentLayout.setOnSafeClick(FreeIdentifyContentClick)
    }

}

/*
 * Shows coupons as cards whose colours, amount format and action button depend on each coupon's
 * fields, and reports card taps to a CouponDetailDialog.OnCouponActionListener. Call
 * setOnCouponActionListener before rows are bound, because each bind attaches a click handler only
 * if a listener exists at that moment. markReceived sets a bean's state to 1 and rebinds every
 * row. That row then shows the "use" style of button.
 */
package com.MIRIVO.sph.business.buy.detail.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.detail.dialog.CouponDetailDialog
import com.MIRIVO.sph.business.buy.goods.bean.CouponDetailBean
import com.MIRIVO.sph.databinding.CouponDetailDialogItemCouponBinding
import com.MIRIVO.sph.util.HtmlHelper
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.spToPx
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.textColor

class CouponAdapter(
    private val coupons: List<CouponDetailBean>
) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {
    /**
     * Null until setOnCouponActionListener is called; rows bound while it is null get no click
     * handler.
     */
    private var listener: CouponDetailDialog.OnCouponActionListener? = null

    /**
     * Returns the same list instance the adapter binds, so a caller can look up the bean for a
     * reported position.
     */
    val data: List<CouponDetailBean>
        get() = coupons

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        with(holder.binding) {
            val item = coupons[position]
            // couponType 1 picks the blue left panel and 2 the red one; any other value leaves the
            // panel's background unchanged.
            if (item.couponType == 1) {
                moneyLayout.setBackgroundResource(R.drawable.coupon_left_blue_bg)
            } else if (item.couponType == 2) {
                moneyLayout.setBackgroundResource(R.drawable.coupon_left_red_bg)
            }
            // moneyType "1" shows money as plain text. "2" puts a bold white ¥ at 15sp before the
            // bold white amount at 25sp, so money "20" shows as ¥20 with larger digits. Any other
            // value leaves the text unchanged.
            if (item.moneyType == "1") {
                moneyTv.text = item.money
            } else if (item.moneyType == "2") {
                val moneySsb = SpanBuilder().appendSpans(
                    "¥", ForegroundColorSpan(Color.parseColor("#ffffff")),
                    StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(15.spToPx())
                ).appendSpans(
                    item.money, ForegroundColorSpan(Color.parseColor("#ffffff")),
                    StyleSpan(Typeface.BOLD), AbsoluteSizeSpan(25.spToPx())
                )
                moneyTv.text =  moneySsb
            }

            descTv.text = item.desc
            couponNameTv.text = HtmlHelper.INSTANCE.toSpanned(item.couponName)
            // State 0 hides the received tag and shows a white-text button. State 1 shows a
            // red-text button on go_to_use_red_bg. Any other state leaves the button unchanged.
            if (item.state == 0) {//未领取
                tagReceivedIv.gone()
                funTv.text = "立即领取"
                funTv.setBackgroundResource(R.drawable.go_to_use_bg)
                funTv.textColor(Color.parseColor("#ffffff"))
            } else if (item.state == 1) {//已领取
                // The received tag appears only for claimed coupons whose moneyType is "2".
                if (item.moneyType == "2") {
                    tagReceivedIv.show()
                }
                funTv.text = "立即使用"
                funTv.setBackgroundResource(R.drawable.go_to_use_red_bg)
                funTv.textColor(Color.parseColor("#ea3325"))
            }
            // isBest 1 shows the badge and the alternate card background. Any other value hides
            // the badge and sets the default background, so a reused row is reset either way.
            if(item.isBest == 1) {
                isBestTv.show()
                this.couponItemLayout.setBackgroundResource(R.drawable.coupon_item_bg1)
            } else {
                this.isBestTv.gone()
                this.couponItemLayout.setBackgroundResource(R.drawable.coupon_item_bg)
            }
            useRangeTv.text = item.useRange
            timeRangeTv.text = item.timeRange
            listener?.let { actionListener ->
                this.couponItemLayout.setOnSafeClickWithDelay {
                    // item.state is read when the card is tapped, so a markReceived on this bean
                    // before the tap changes the state reported to the listener.
                    actionListener.onCouponReceived(item, position,item.state)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = CouponDetailDialogItemCouponBinding
            .inflate(
                LayoutInflater.from(parent.context)
            )
        return CouponViewHolder(binding)

    }

    fun setOnCouponActionListener(listener: CouponDetailDialog.OnCouponActionListener) {
        this.listener = listener
    }

    /**
     * 标记指定位置的优惠券为已领取状态
     */
    fun markReceived(position: Int) {
        // Changes the bean in place: the list is read-only, but state can be set, and the change
        // is also visible through data. notifyDataSetChanged rebinds all rows, not only this one.
        // A position outside the list throws IndexOutOfBoundsException.
        coupons[position].state = 1
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    inner class CouponViewHolder(
        val binding: CouponDetailDialogItemCouponBinding
    ) : RecyclerView.ViewHolder(binding.root)
}

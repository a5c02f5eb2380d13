/*
 * Draws one payment method row in the cashier desk, with logo, name, description, tag image,
 * checkbox and divider, all filled by bind. For the code matching PayItemEnum.HBFQ, bind also
 * lazily inflates a stub holding three HbfqItemView choices and tracks one of them as
 * selectedHbfq, which getHbfqMonth reads. The overridden setEnabled and setSelected push the row
 * state down to the checkbox and those choices. setSelected also shows or hides the choice
 * container, but only after the stub exists.
 */
package com.MIRIVO.sph.business.buy.cashierdesk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.buy.bean.PayWayBean
import com.MIRIVO.sph.business.buy.cashierdesk.base.model.PayItemEnum
import com.MIRIVO.sph.widget.HbfqItemView
import com.bytedance.applog.n.a
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.setVisible

class PayWayItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    private var logoIv: ImageView? = null
    private var nameTv: TextView? = null
    private var descTv: TextView? = null
    private var checkBox: CheckBox? = null
    private var hbfqStub: ViewStub? = null

    /**
     * Set to hbfq3Item the first time the row is selected, and replaced by each tapped choice in
     * onClick.
     */
    private var selectedHbfq: HbfqItemView? = null

    private var hbfq3Item: HbfqItemView? = null

    private var hbfq6Item: HbfqItemView? = null

    private var hbfq12Item: HbfqItemView? = null

    private var hbfqContainer: View? = null

    private var tagIv: AppCompatImageView? = null
    private var dividerLine:View?=null

    init {
        LayoutInflater.from(context).inflate(R.layout.buy_pay_way_item_view, this)
        initViews()
    }


    private fun initViews(){
        logoIv = findViewById(R.id.logo)
        nameTv = findViewById(R.id.name)
        descTv = findViewById(R.id.desc)
        checkBox = findViewById(R.id.checkbox)
        tagIv = findViewById(R.id.tagIv)
        hbfqStub = findViewById(R.id.hbfq_stub)
        dividerLine = findViewById(R.id.line)
    }

    /**
     * A total below 1, such as 0.5, disables the row and inflates nothing. Otherwise the row is
     * enabled, and the stub is inflated only on the first call, guarded by hbfq3Item being null.
     * It stays hidden until the row is selected. Each choice then gets the total as a string plus
     * "3", "6" or "12", and this view as its click listener.
     */
    private fun updateHbfq(totalFee: Double){
        if (totalFee < 1){
            isEnabled = false
            return
        }
        isEnabled = true
        if (hbfq3Item == null) {
            hbfqContainer = hbfqStub?.inflate()
            hbfqContainer?.let { view ->
                hbfq3Item = view.findViewById(R.id.hbfq3Item)
                hbfq6Item = view.findViewById(R.id.hbfq6Item)
                hbfq12Item = view.findViewById(R.id.hbfq12Item)
                //默认不显示
                view.gone()
            }
        }


        hbfq3Item?.updateFees(totalFee.toString(), "3")
        hbfq3Item?.setOnClickListener(this@PayWayItemView)
        hbfq6Item?.updateFees(totalFee.toString(), "6")
        hbfq6Item?.setOnClickListener(this@PayWayItemView)
        hbfq12Item?.updateFees(totalFee.toString(), "12")
        hbfq12Item?.setOnClickListener(this@PayWayItemView)
    }

    fun bind(payWayBean: PayWayBean, totalAmount: Double, isCheck: Boolean, isLast: Boolean){
        nameTv?.text = payWayBean.name
        // A null desc leaves descTv as it was, while a blank one hides it.
        payWayBean.desc?.let { desc ->
            descTv?.setVisible(!desc.isBlank())
            descTv?.text = desc
        }

        logoIv?.let {
            it.loadImage(payWayBean.imgUrl)
        }

        payWayBean.tagUrl?.let { tagUrl ->
            tagIv?.let {
                it.loadImage(tagUrl)

            }
        }

        checkBox?.isChecked = isCheck

        // This must run before isSelected is set, because setSelected only toggles the choice
        // container once hbfq3Item exists.
        if (payWayBean.code == PayItemEnum.HBFQ.payCode){
            updateHbfq(totalAmount)
        }
        isSelected = isCheck
        dividerLine?.visibility = if(isLast) View.GONE else View.VISIBLE
    }

    fun getHbfqMonth():String{

        // Falls back to "3" when no choice has been recorded.
        return selectedHbfq?.getMonthAndHandFee() ?: "3"
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        logoIv?.isEnabled = enabled
        checkBox?.isEnabled = enabled
        if (hbfq3Item != null && !enabled){
            hbfq3Item?.isEnabled = enabled
            hbfq6Item?.isEnabled = enabled
            hbfq12Item?.isEnabled = enabled
        }
    }

    /**
     * On the first selection with choices present, the first choice is preselected. Deselecting
     * hides the container but keeps selectedHbfq.
     */
    override fun setSelected(selected: Boolean) {
        checkBox?.isSelected = selected
        if (hbfq3Item != null){
            hbfqContainer?.setVisible(selected)
            if (selectedHbfq == null && selected){
                selectedHbfq = hbfq3Item
                hbfq3Item?.isSelected = true
            }
        }
    }

    override fun onClick(v: View?) {
        a.onClick(v)
        when(v?.id){
            // Marks the tapped choice, unmarks the previous one if it differs, and records the new
            // one. Tapping 6 after 3 leaves only 6 selected.
            R.id.hbfq3Item, R.id.hbfq6Item, R.id.hbfq12Item -> {
                v.isSelected = true
                if (selectedHbfq != v){
                    selectedHbfq?.isSelected = false
                }
                selectedHbfq = v as HbfqItemView
            }
        }
    }
}

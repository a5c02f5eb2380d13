/*
 * Renders one goods row inside an order, with image, brand, name, price, state label, refund mark,
 * special-item tag, description and a strip of discount tags. The layout is inflated in init and
 * bindViews then caches the child views, so the lateinit fields are assigned before bindGoods is
 * called. bindGoods fills every part from its arguments and can be called again on the same view.
 * It sets or hides each optional part and clears the discount strip before rebuilding it.
 */
package com.MIRIVO.sph.business.order.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.order.submit.bean.GoodsDiscountsStyleBean
import com.MIRIVO.sph.util.HtmlHelper
import com.elravia.base.ext.formatPrice
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.ui.extensions.defaultParams
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.gravityCenter
import com.elravia.base.ui.extensions.height
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.marginLeft
import com.elravia.base.ui.extensions.padLeft
import com.elravia.base.ui.extensions.padRight
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColor
import com.elravia.base.ui.extensions.textSizeSp
import com.elravia.base.ui.extensions.widthWrap
import com.elravia.base.ui.widget.ConfirmDialog
import java.util.ArrayList

/**
 * 订单中的商品view
 */
class OrderGoodsItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.view_item_order_goods, this)
        // This call must follow the inflate, since the lookups only find children once the layout
        // has been inflated into this view.
        bindViews()
    }

    private lateinit var mIvGoods: ImageView
    private lateinit var mTvGoodsBrand: TextView
    private lateinit var mTvGoodsName: TextView
    private lateinit var mTvGoodsPrice: TextView
    private lateinit var mLlDiscount: LinearLayout
    private lateinit var mTvGoodsState: TextView
    private lateinit var mTvRefundMark: TextView
    private lateinit var mTvGoodsTag: TextView
    private lateinit var mTvGoodsDes: TextView

    private fun bindViews() {
        mIvGoods = findViewById(R.id.iv_goods)
        mTvGoodsBrand = findViewById(R.id.tv_goods_brand)
        mTvGoodsName = findViewById(cn.udesk.R.id.tv_goods_name)
        mTvGoodsPrice = findViewById(R.id.tv_goods_price)
        mLlDiscount = findViewById(R.id.ll_discount)
        mTvGoodsState = findViewById(R.id.tv_goods_state)
        mTvRefundMark = findViewById(R.id.tv_refund_mark)
        mTvGoodsTag = findViewById(R.id.tv_goods_tag)
        mTvGoodsDes = findViewById(R.id.tv_goods_des)
    }

    /**
     * Adds one discount tag with the bean's title, background resource and text colour. Every tag
     * added during one bind receives the same LayoutParams instance passed in.
     */
    private fun addDiscountView(itemTag: GoodsDiscountsStyleBean, lp: LinearLayout.LayoutParams) {
        val tvTag = TextView(context)
        tvTag.text(itemTag.title)
        tvTag.setBackDrawableRes(itemTag.bgRes)
        tvTag.gravity = Gravity.CENTER
        tvTag.layoutParams = lp
        tvTag.textColor(itemTag.txtColorInt)
        tvTag.textSizeSp(10)
        tvTag.padLeft(5)
        tvTag.padRight(5)
        tvTag.gravityCenter()
        mLlDiscount.addView(tvTag)
    }


    /**
     * Maps a goods state code to a label: 2 is locked, 100 is sold out, 8 is taken off the shelf.
     * Any other code, for example 5, gives an empty string, and the label is then hidden.
     */
    private fun setGoodsState(goodsState: Int) {
        val desStr = when (goodsState) {
            2 -> {
                "已锁定"
            }
            100 -> {
                "已售罄"
            }
            8 -> {
                "已下架"
            }
            else -> {
                ""
            }
        }
        mTvGoodsState.text(desStr)
        mTvGoodsState.setVisible(desStr.isNotEmpty())
    }


    fun bindGoods(
        brand: String,
        name: String,
        price: String,
        headUrl: String,
        goodsState: Int,
        discounts: ArrayList<GoodsDiscountsStyleBean>,
        refundTip: String?,
        goodsTag: String?,
        goodsDesc: String?
    ) {
        mTvGoodsDes.text = HtmlHelper.INSTANCE.toSpanned(goodsDesc)
        mTvGoodsBrand.text(brand)
        mTvGoodsName.text(name)
        mTvGoodsPrice.text(price.formatPrice())
        mIvGoods.loadRoundCornerImage(headUrl)
        setGoodsState(goodsState)
        // A null refundTip hides the mark. An empty string still shows the mark, with no text.
        refundTip?.let {
            mTvRefundMark.text(refundTip)
            mTvRefundMark.show()
        } ?: mTvRefundMark.gone()
        // goodsTag is treated as a comma-separated list matched by whole entries. "3,1" shows the
        // tag, while "11" does not, because split gives the single entry "11".
        if (!goodsTag.isNullOrEmpty() && goodsTag.split(",").contains("1")) {
            mTvGoodsTag.show()
            mTvGoodsTag.text =  getDefaultPrefs().getStringOrEmpty("global_buy_special_tag_name")
            // Requires the view's context to be an AppCompatActivity, since the dialog is shown
            // through its fragment manager. Any other context makes the cast throw on tap.
            mTvGoodsTag.setOnClickListener {
                val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
                val dialog: ConfirmDialog = ConfirmDialog.create()
                dialog.setTitle("特例品")
                dialog.setDesc(getDefaultPrefs().getStringOrEmpty("global_buy_special_tag_desc"))
                dialog.setPositiveText("确定")
                dialog.show(supportFragmentManager, "dialog_order_confirm")
            }
        } else {
            mTvGoodsTag.gone()
        }
        // One LayoutParams object is built per bind and shared by all the discount tags added
        // below.
        val lp = defaultParams().widthWrap().height(15).marginLeft(5) as LinearLayout.LayoutParams

        // Clearing first stops rebinding from stacking tags left by earlier calls. An empty
        // discounts list leaves the strip empty.
        if (mLlDiscount.childCount > 0) mLlDiscount.removeAllViews()
        discounts.forEach {
            addDiscountView(it, lp)
        }
    }

}

/*
 * Displays one goods row on the order-submit screen. The constructor inflates the row layout into
 * this FrameLayout and caches its child views; the caller then calls bindGoods, which fills in the
 * title, price, image, refund note, cross-border label, description and special-item tag. Label
 * and dialog texts are read from the default preferences on each bind, and the special-item tag
 * opens a confirmation dialog when tapped.
 */
package com.MIRIVO.sph.business.order.widget

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.udesk.R
import com.MIRIVO.sph.business.order.submit.bean.GoodsDiscountsStyleBean
import com.MIRIVO.sph.util.HtmlHelper
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.formatPrice
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.ext.prefs.getStringOrEmpty
import com.elravia.base.ext.spToPx
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.loadRoundCornerImage
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.widget.ConfirmDialog
import com.mitevia.xsview.RoundCornerImageView
import java.util.ArrayList

class OrderSubmitGoodsItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    private lateinit var mIvGoods:RoundCornerImageView
    private lateinit var mTvGoodsTitle:TextView
    private lateinit var mTvGoodsPrice:TextView
    private lateinit var mTvRefundMark:TextView
    private lateinit var mTvGoodsTag:TextView
    private lateinit var mTvGoodsDes:TextView
    private lateinit var mGoodsExpressTv:TextView ;
    private lateinit var goodsExpressTvLayout:LinearLayout ;

    init {
        // Inflating with this view as the root attaches the layout's children to it, so initView
        // can look them up; initView must run after this call.
        LayoutInflater.from(context).inflate(R.layout.item_buy_child_order_goods, this)
        initView()
    }

    private fun initView() {
        mIvGoods = findViewById(R.id.iv_goods)
        mTvGoodsTitle = findViewById(R.id.tv_goods_title)
        mTvGoodsPrice = findViewById(R.id.tv_goods_price)
        mTvRefundMark = findViewById(R.id.tv_refund_mark)
        mTvGoodsTag = findViewById(R.id.tv_goods_tag)

        // 全球购相关
        mGoodsExpressTv = findViewById(R.id.id_goods_express_tv);
        goodsExpressTvLayout = findViewById(R.id.id_goods_express_tv_layout);

        mTvGoodsDes = findViewById(R.id.id_tv_goods_des);
    }

    fun bindGoods(brand: String, name: String, price: String, headUrl: String, goodsState: Int, discounts: ArrayList<GoodsDiscountsStyleBean>, refundTip: String?, goodsTag: String?
    ,bizType :Int,goodsSize:String?,usageStateNameNew:String?,goodsDesc:String?) {
        mTvGoodsTitle.text("$brand $name")
        // formatPrice must return at least one character, because its first character is dropped
        // by substring(1) and the rest is drawn at 14sp after a 10sp "¥ " prefix.
        val priceStr = price.formatPrice()
        val spanBuilder = SpanBuilder()
                .appendSpans("¥ ", AbsoluteSizeSpan(10.spToPx()))
                .appendSpans(priceStr.substring(1), AbsoluteSizeSpan(14.spToPx()))
        mTvGoodsPrice.text = spanBuilder
        mIvGoods.loadRoundCornerImage(headUrl)

        //退换提示
        if (refundTip != null) {
            // Any non-null refundTip sets the mark's text; a null tip hides the mark.
            mTvRefundMark.text(refundTip)
            mTvRefundMark.show()?: let {
                mTvRefundMark.gone()
            }
        } else {
            mTvRefundMark.gone()
        }

        // 10：全球购
        if(bizType == 10){
            // 显示跨境
            mGoodsExpressTv.show();
            // Only bizType 10 shows the cross-border label and its layout, and any other type
            // hides both. The label text is re-read from preferences on every bind.
            mGoodsExpressTv.setText(getDefaultPrefs().getStringOrEmpty("global_buy_official_tag"))
            goodsExpressTvLayout.show();
        }else {
            mGoodsExpressTv.gone();
            goodsExpressTvLayout.gone();
        }

        // The description is rendered from HTML on every bind, so rebinding replaces the previous
        // text.
        mTvGoodsDes.setText(HtmlHelper.INSTANCE.toSpanned(goodsDesc));

        //flag中包括1 ，开启弹框标志
        if (!goodsTag.isNullOrEmpty() && goodsTag.split(",").contains("1")) {
            // The tag appears only when goodsTag, split on commas, has an element that is exactly
            // "1". For example, "2,1" splits to ["2","1"] and shows the tag, while "11" splits to
            // ["11"] and hides it.
            mTvGoodsTag.show()
            mTvGoodsTag.text = getDefaultPrefs().getStringOrEmpty("global_buy_special_tag_name")
            // The listener is set again each time the tag is shown. A later bind that hides the
            // tag leaves the earlier listener attached.
            mTvGoodsTag.setOnClickListener {
                // The cast requires this view's context to be an AppCompatActivity; with any other
                // context, tapping the tag throws.
                val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
                val dialog = ConfirmDialog.create()
                dialog.setTitle("特例品")
                dialog.setDesc(getDefaultPrefs().getStringOrEmpty("global_buy_special_tag_desc"))
                dialog.setPositiveText("确定")

                dialog.show(supportFragmentManager, "dialog_order_confirm")
            }
        } else {
            mTvGoodsTag.gone()
        }
    }
}

/*
 * Shows a list of coupons followed by one extra "don't use a coupon" row, keeps at most one coupon
 * chosen, and charges its amount against running totals held on the hosting activity. init
 * preselects the coupon whose bonusId matches the given bonus and subtracts its amount. A click on
 * a coupon row goes through activity.checkCoupon; its callback adds back the previous coupon's
 * amount and subtracts the new one. A click on the footer row adds the amount back and clears the
 * choice. A pbizType of 1 books amounts on totalConserve, and any other value books them on
 * totalC2C. selectedCoupons reports the current choice.
 */
package com.MIRIVO.sph.business.order.submit.coupon2

import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

import cn.udesk.R

import com.MIRIVO.sph.coupon.view.CouponViewHolder
import com.MIRIVO.sph.bean.CouponListBeanV439
import com.MIRIVO.sph.bean.CouponListBeanV439.Coupon
import com.MIRIVO.sph.business.buy.order.bean.Bonus
import com.MIRIVO.sph.databinding.ItemCouponUnusedBinding
import com.MIRIVO.sph.databinding.RecycleCouponItemBinding
import com.MIRIVO.sph.ui.OrderCouponActivity
import com.MIRIVO.sph.util.DecimalUtils
import com.elravia.base.ext.SpanBuilder
import com.elravia.base.ext.getColorCompat
import com.elravia.base.ext.valueIfTrue
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.extensions.textColor
import com.garrolia.basekit.utils.AppUtils

/**
 * <pre>
 *      note:    优惠券列表适配器，展示优惠券列表
 * </pre>
 */
/*优惠券列表*/
class CouponListAdapter(
    private val activity: OrderCouponActivity?,
    private val coupons: ArrayList<CouponListBeanV439.Coupon?>?,
    bonus: Bonus?,
    private val couponType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {
    /**
     * The coupon now applied to the activity totals; null means the footer row ("no coupon") is
     * the choice.
     */
    private var mSelectedCartBean: CouponListBeanV439.Coupon? = null
    /**
     * The view that now shows the selected state, so it can be cleared when another row is picked.
     */
    private var mSelectedView: View? = null
    /**
     * Serves both kinds of row: the footer is recognised by its id, and coupon rows carry their
     * Coupon in the view tag.
     */
    override fun onClick(v: View) {
        /**底部不使用优惠券item点击事件*/
        if (v.id == R.id.fl_coupon_unused) {
            v.isSelected = true
            // Gives the previous coupon's amount back to the total it was taken from before the
            // choice is cleared.
            if (mSelectedCartBean != null) {
                if (mSelectedCartBean!!.pbizType == 1)
                    activity?.run {
                        totalConserve =
                            DecimalUtils.add(totalConserve, mSelectedCartBean!!.bonusMoney)
                    } else
                    activity?.run {
                        totalC2C =
                            DecimalUtils.add(totalC2C, mSelectedCartBean!!.bonusMoney)
                    }
            }
            mSelectedCartBean = null
            if (mSelectedView != null && mSelectedView != v) mSelectedView!!.isSelected = false
            mSelectedView = v
            return
        }
        // The tag is set in bindCouponItem, so only coupon rows reach this cast.
        val clickCoupon = v.tag as Coupon
        // A second click on the chosen coupon (the same object or the same bonusId) is ignored, so
        // its amount is not subtracted twice.
        if (isSelectedCoupon(clickCoupon)) return
        // The selection changes only when checkCoupon calls onLeftTime; if it never calls back,
        // the totals and the highlight stay as they were.
        activity?.checkCoupon(clickCoupon,
            (object : OrderCouponActivity.LeftTimeCallback {
                override fun onLeftTime(leftTime: String?) {
                    if (mSelectedCartBean == null) {
                        if (clickCoupon.pbizType == 1) {
                            activity.totalConserve = DecimalUtils.subtract(
                               activity.totalConserve,
                                clickCoupon.bonusMoney
                            )
                        } else {
                            activity.totalC2C = DecimalUtils.subtract(
                                activity.totalC2C,
                                clickCoupon.bonusMoney
                            )
                        }
                    } else {
                        // Swapping coupons, for example when totalConserve is 80 after a 20
                        // pbizType-1 coupon: it goes back to 100, then a 15 pbizType-2 coupon
                        // lowers totalC2C by 15.
                        if (mSelectedCartBean!!.pbizType == 1) {
                            activity.totalConserve = DecimalUtils.add(
                                activity.totalConserve,
                                mSelectedCartBean!!.bonusMoney
                            )
                        } else {
                            activity.totalC2C = DecimalUtils.add(
                                activity.totalC2C,
                                mSelectedCartBean!!.bonusMoney
                            )
                        }
                        if (clickCoupon.pbizType == 1) {
                            activity.totalConserve = DecimalUtils.subtract(
                                activity.totalConserve,
                                clickCoupon.bonusMoney
                            )
                        } else {
                            activity.totalC2C = DecimalUtils.subtract(
                                activity.totalC2C,
                                clickCoupon.bonusMoney
                            )
                        }
                    }
                    v.isSelected = true
                    mSelectedCartBean = clickCoupon
                    // Stores the time string from checkCoupon on the chosen coupon object itself.
                    mSelectedCartBean?.leftTime = leftTime
                    if (mSelectedView != null) {
                        mSelectedView!!.isSelected = false
                    }
                    mSelectedView = v
                }
            }))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 builds a coupon row; any other type builds the footer row.
        return if (viewType == 0) {
            val itemViewCouponBinding =
                RecycleCouponItemBinding.inflate(LayoutInflater.from(parent.context))
            CouponViewHolder(itemViewCouponBinding)
        } else {//添加底部不使用优惠券item
            val itemCouponUnused = ItemCouponUnusedBinding.inflate(
                LayoutInflater.from(
                    parent.context
                )
            )
            UnusedCouponViewHolder(itemCouponUnused)
        }
    }

    /**
     * 最少生成一个item
     */
    override fun getItemCount(): Int = if (coupons != null) coupons.size + 1 else 1

    override fun getItemViewType(position: Int): Int {
        // With 3 coupons, positions 0 to 2 give type 0 and position 3 gives type 1; a null list
        // gives a single item of type 0.
        return if (coupons == null || position != coupons.size) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a null or empty list nothing is bound, so the footer keeps its inflated state and
        // gets no click listener.
        if (coupons == null || coupons.isEmpty()) return
        //添加底部不使用优惠券item
        if (position < coupons.size) {
            bindCouponItem(holder as CouponViewHolder, position)
        } else {
            val unusedViewHolder = holder as UnusedCouponViewHolder
            /**设置整个item布局宽高*/
            val unusedCouponLayoutParams =
                unusedViewHolder.unusedBinding.flCouponUnused.layoutParams as LinearLayout.LayoutParams
            // The footer is sized in code to the full screen width and 65dp high.
            unusedCouponLayoutParams.width = AppUtils.getScreenWidth()
            unusedCouponLayoutParams.height = 65.dpToPx()
            unusedViewHolder.unusedBinding.flCouponUnused.layoutParams = unusedCouponLayoutParams
            unusedViewHolder.unusedBinding.root.show()
            // couponType 1 picks the platform-coupon label and rules; any other value picks the
            // shop-coupon texts.
            unusedViewHolder.unusedBinding.tvInfo.text =
                if (couponType == 1) "不使用平台优惠券" else "不使用店铺优惠券"
            /**增加使用规则文字*/
            unusedViewHolder.unusedBinding.ruleLayout.couponRuleTv.text =
                if (couponType == 1)
                    "平台优惠券与店铺优惠券可以同时使用\n平台优惠券 与会员价可以同时使用\n“特例品”不可使用平台优惠券"
                else
                    "新人折扣与店铺优惠券可以同时使用\n平台优惠券与店铺优惠券可以同时使用\n店铺优惠券 与会员价可以同时使用\n“特例品”不可使用店铺优惠券"
            // With no coupon chosen, the footer is the highlighted row, so a later coupon click
            // can clear it through mSelectedView.
            if (mSelectedCartBean == null) {
                holder.itemView.isSelected = true
                mSelectedView = holder.itemView
            }
            unusedViewHolder.unusedBinding.flCouponUnused.setOnClickListener(this)
        }
    }

    /**
     * 绑定正常显示的优惠券显示
     */
    private fun bindCouponItem(holder: CouponViewHolder, position: Int) {
        if (coupons == null || coupons.isEmpty()) return
        val coupon = coupons[position]
        coupon ?: return
        val binding = holder.getItemBinding()
        with(holder) {
            showSelectedState()
            binding.ivSelect.show()
            itemView.tag = coupon
            // Keeps the selection icon under the iv_tag key next to the Coupon tag on the same
            // item view.
            itemView.setTag(R.id.iv_tag, binding.ivSelect)
            itemView.setOnClickListener(this@CouponListAdapter)
            /*单独处理优惠券选择选中的状态*/
            binding.ivSelect.isSelected = coupon == mSelectedCartBean
            if (coupon == mSelectedCartBean) mSelectedView = binding.ivSelect
            /*设置优惠券标题内容*/
            binding.tvTitle.text = SpanBuilder().apply {
                if (!coupon.bonusTypeName.isNullOrBlank()) append(coupon.bonusTypeName)
                /*brandName*/
                if (!coupon.brandName.isNullOrBlank()) {
                    // A comma is added only when the type name was already appended, so a title
                    // with just a brand name has no leading comma.
                    if (isNotBlank()) append(",")
                    append(coupon.brandName)
                }
            }
            /*设置类型*/
            binding.tvCouponType.text(coupon.modeName())
            /*设置背景*/
            binding.tvCouponType.setBackDrawableRes(R.drawable.round_ddddde_corner_3dp)
            binding.tvCouponType.textColor(getColorCompat(R.color.c_fb5f5c))

            // Platform coupons replace the grey background and red text set just above with a red
            // background and white text.
            if (coupon.modeName() == "平台") {
                binding.tvCouponType.setBackDrawableRes(R.drawable.round_fb5f5c_corner_3dp)
                binding.tvCouponType.textColor(getColorCompat(R.color.white))
            }

            /*设置优惠券金额*/
            binding.tvCouponMoney.text = SpanBuilder("¥", AbsoluteSizeSpan(15.dpToPx()))
                .appendSpan(com.MIRIVO.sph.util.AppUtils.formatNumberString(coupon.bonusMoney), AbsoluteSizeSpan(25.dpToPx()))

            /*设置满多少可用*/
            binding.tvCouponMinMoney.setVisible(!TextUtils.isEmpty(coupon.couponFlag))
            // couponFlag fills the minimum-spend label, and the label is hidden when couponFlag is
            // empty.
            if (!TextUtils.isEmpty(coupon.couponFlag)) {
                binding.tvCouponMinMoney.text(coupon.couponFlag)
            }
            /*设置优惠券商家名称*/
            binding.tvShopName.text(coupon.merchantName)
            /*设置优惠券单独开始和结束时间*/
            binding.tvTime.text((!coupon.startTimeStr.isNullOrBlank()
                    && !coupon.endTimeStr.isNullOrBlank()).valueIfTrue(
                coupon.startTimeStr + "至" + coupon.endTimeStr
            ))
            // The use explanation is passed to CouponViewHolder, which renders it.
            holder.bindUseExplain(coupon.useExplain)
            holder.itemView.setOnClickListener(this@CouponListAdapter)
        }
    }

    /**
     * 判断优惠券是否已选
     */
    private fun isSelectedCoupon(bean: Coupon): Boolean {
        if (bean == mSelectedCartBean) return true
        // Coupons are matched by equality first, then by bonusId, so an equal-id copy counts as
        // already chosen.
        return mSelectedCartBean != null && mSelectedCartBean!!.bonusId == bean.bonusId
    }

    /**
     * 获取选择的优惠券
     */
    val selectedCoupons: ArrayList<Coupon>
        get() = if (mSelectedCartBean != null) {
            // Holds at most one coupon; an empty list means no coupon is used.
            ArrayList<Coupon>(1).apply { add(mSelectedCartBean!!) }
        } else {
            ArrayList()
        }

    /**
     * This block comes after the field declarations, so mSelectedCartBean has already been set to
     * null and the preselection below is not overwritten.
     */
    init {
        if (!AppUtils.isNull(bonus)) {
            val bonusId = bonus?.bonusId

            // Every entry whose bonusId matches subtracts its amount, and the last match becomes
            // the selection.
            coupons?.forEach {
                if (it != null && it.bonusId == bonusId) {
                    mSelectedCartBean = it    //默认选中一张优惠券
                    // pbizType 1 subtracts from totalConserve here; other types subtract from
                    // totalC2C, matching what deselecting later adds back.
                    if (it.pbizType == 1) activity?.run {
                        totalConserve = DecimalUtils.subtract(totalConserve, it.bonusMoney)
                    } else activity?.run {
                        totalC2C = DecimalUtils.subtract(totalC2C, it.bonusMoney)
                    }
                }
            }
        }
    }
}

/*
 * Fetches the usable and unusable coupons for an order and shows them as ViewPager pages, then
 * asks the server whether a tapped coupon may be selected. The flow starts in initBundleData,
 * which reads the extras into fields and builds orderParams. loadData and onStateRetry then send
 * orderParams to userOrder/getUserBonus. On success, dispatchCoupons builds the pager pages.
 * onPageSelected keeps the two tab labels in step with the current page. checkCoupon builds its
 * own request body from the same stored fields and calls back with the remaining time only when
 * the server allows the selection.
 */
package com.MIRIVO.sph.ui

import android.os.Bundle
import androidx.annotation.Keep
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import com.MIRIVO.sph.adapter.FragmentsPagerAdapter
import com.MIRIVO.sph.bean.CouponListBeanV439
import com.MIRIVO.sph.business.buy.order.bean.Bonus
import com.MIRIVO.sph.business.order.submit.coupon.CouponSelectFragment
import com.MIRIVO.sph.business.order.submit.coupon.UnusableCouponFragment
import com.MIRIVO.sph.databinding.ActivityOrderBonusBinding
import com.google.gson.reflect.TypeToken
import com.elravia.base.mvvm.viewmodel.EmptyViewModel
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.setVisible
import com.elravia.base.util.AppUtils
import com.elravia.base.view.activity2.BaseActivity
import com.garrolia.basekit.api.ApiClient
import com.garrolia.basekit.net.bean.BaseResponse
import com.garrolia.basekit.net.okhttp.JsonResponseCallback
import com.elravia.base.ui.extensions.dpToPx

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 使用优惠券
 */
class OrderCouponActivity : BaseActivity<ActivityOrderBonusBinding, EmptyViewModel>(), ViewPager.OnPageChangeListener {

    /**
     * Comma-joined ids from the mSelectedRedBagIds extra; stays null when that list is missing or
     * empty.
     */
    private var selectedRedBagIds: String? = null
    private var goodsBean: String? = null
    /**
     * Request body for getUserBonus; it stays null if building it throws a JSONException, and
     * every retry reuses it.
     */
    private var orderParams: JSONObject? = null

    private var isFreshman = false
    @JvmField
    var useNewPrice = false
    /**
     * Holds one of the TYPE_ constants; it is -1 until initBundleData runs.
     */
    private var bonusType = -1
    /**
     * A value above zero switches dispatchCoupons to a single usable page.
     */
    private var newerPrice = 0f
    private var platformBonus: Bonus? = null
    private var merchantBonus: Bonus? = null
    @JvmField
    var totalConserve: String? = null
    @JvmField
    var totalC2C: String? = null

    override fun initView() {
        binding.tvCanUse.setOnSafeClickWithDelay(listener = UsableTabClickListener(binding))
        binding.tvCanNotUse.setOnSafeClickWithDelay(listener = UnusableTabClickListener(binding))
        binding.vpData.addOnPageChangeListener(this)
    }

    override fun initListener() {}

    override fun initBundleData(bundle: Bundle) {
        val newerPriceStr = bundle.getString("NEWER_PRICE", "0")
        // toFloat throws NumberFormatException when the string is not numeric.
        newerPrice = newerPriceStr.toFloat()
        isFreshman = bundle.getBoolean("isFreshmanFlag", false)
        useNewPrice = bundle.getBoolean("isUseNewPrice", false)
        // A missing "type" yields 0, which matches no constant, so the title falls through to the
        // else branch.
        bonusType = bundle.getInt("type", 0)
        val title = when (bonusType) {
            TYPE_PLATFORM -> "平台优惠券"
            TYPE_MERCHANT -> "店铺优惠券"
            else -> "新人福利"
        }
        setTitle(title)
        goodsBean = intent.getStringExtra("key_goods_bean")
        this.totalConserve = intent.getStringExtra("mTotalConserve")
        this.totalC2C = intent.getStringExtra("mTotalC2C")

        val selectedRedBagIds = intent.getStringArrayListExtra("mSelectedRedBagIds")
        if (!selectedRedBagIds.isNullOrEmpty()) {
            val sb = StringBuilder()
            if (selectedRedBagIds != null) {
                for (id in selectedRedBagIds) {
                    sb.append(id).append(",")
                }
            }
            // Removes the trailing comma, e.g. ["7","9"] builds "7,9," and becomes "7,9". The
            // non-empty check guarantees that a trailing comma exists.
            this.selectedRedBagIds = sb.deleteCharAt(sb.length - 1).toString()
        }

        val strPlatformBonus = intent.getStringExtra("selectedPlatformBonus")
        val strMerchantBonus = intent.getStringExtra("selectedMerchantBonus")
        // Gson returns null for a null string, so a missing extra leaves the bonus null.
        platformBonus = AppUtils.getGson().fromJson(strPlatformBonus, object : TypeToken<Bonus?>() {}.type)
        merchantBonus = AppUtils.getGson().fromJson(strMerchantBonus, object : TypeToken<Bonus?>() {}.type)

        try {
            // Buy-out is sent to the server as type 1 (platform), e.g. 3 becomes 1 while 2 stays
            // 2.
            val type = if (bonusType == TYPE_BUY_OUT) 1 else bonusType

            // If goodsBean is not valid array JSON, JSONArray throws before the assignment and
            // orderParams keeps its previous value.
            orderParams = JSONObject()
                .put("goods", JSONArray(goodsBean))
                .put("isBuyOutOrder", 0)
                .put("type", type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun loadData() {
        loadCoupons()
    }

    private fun loadCoupons() {
        showLoading()

        ApiClient.put("userOrder/getUserBonus")
            .tagWithContext(this)
            .setJsonBody(orderParams)
            .execute(object : JsonResponseCallback<BaseResponse<CouponListBeanV439>>() {
                override fun onFailure(code: Int, reason: String) {
                    super.onFailure(code, reason)
                    showError()
                }

                override fun onSuccess(code: Int, bean: BaseResponse<CouponListBeanV439>) {
                    // Only code 0 with non-null data counts as success; anything else shows the
                    // message and the error state, which onStateRetry reloads from.
                    if (bean.code == 0 && bean.data != null) {
                        dismissLoading()
                        dispatchCoupons(bean.data!!)
                    } else {
                        showToast(bean.msg)
                        showError()
                    }
                }
            })
    }

    private fun dispatchCoupons(data: CouponListBeanV439) {
        val availableBonusList = data.availableBonusList
        val selectedBonus =
            AppUtils.getGson().toJson(if (bonusType == TYPE_PLATFORM || bonusType == TYPE_BUY_OUT) platformBonus else merchantBonus)
        val usableFragment = CouponSelectFragment.newInstance(
            availableBonusList, selectedBonus,
            bonusType, newerPrice
        )

        // In this case the indicator size and labels are left as they are and no unusable page is
        // added.
        if (newerPrice > 0) {
            binding.vpData.adapter = FragmentsPagerAdapter(supportFragmentManager, arrayOf(usableFragment))
        } else {
            val params = binding.llIndicator.layoutParams
            // The layout params are changed in place, so the indicator row becomes 60dp tall.
            params.height = 60.dpToPx()
            // Shows the counts in the tab labels, e.g. 3 available coupons gives "可使用优惠券(3)".
            binding.tvCanUse.text = String.format("可使用优惠券(%d)", data.availableBonusNum)
            binding.tvCanNotUse.text = String.format("不可使用优惠券(%d)", data.unavailableBonusNum)

            val disableFragment = UnusableCouponFragment.newInstance(
                data.unavailableBonusList,
                data.expiredBonusList
            )

            // Page order must match the tab listeners and onPageSelected: index 0 is usable and
            // index 1 is unusable.
            binding.vpData.adapter = FragmentsPagerAdapter(supportFragmentManager, arrayOf<Fragment>(usableFragment, disableFragment))

        }
    }

    /**
     * Position 0 highlights the usable tab; any other position highlights the unusable tab.
     */
    override fun onPageSelected(position: Int) {
        binding.tvCanUse.isSelected = position == 0
        binding.vCanUse.setVisible(position == 0)
        binding.tvCanNotUse.isSelected = position != 0
        binding.vCanNotUse.setVisible(position != 0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onStateRetry() {
        loadCoupons()
    }

    /**
     * 选中优惠券 检测是否白送
     *
     * @param coupon   点击选中的优惠券
     * @param callBack 满足选中状态的剩余时间 回调
     */
    fun checkCoupon(coupon: CouponListBeanV439.Coupon, callBack: LeftTimeCallback) {
        val selectType: Int
        val newerFlag: Int

        // selectType is 1 for the "-1" bonus id, 2 for a platform or buy-out coupon, and 3
        // otherwise.
        if ("-1" == coupon.bonusId) {
            selectType = 1
        } else if (TYPE_PLATFORM == bonusType || TYPE_BUY_OUT == bonusType) {
            selectType = 2
        } else {
            selectType = 3
        }

        // For platform types the newer-price flag is 1 only when selectType is 1; for other types
        // it follows useNewPrice.
        newerFlag = if (bonusType == TYPE_PLATFORM || bonusType == TYPE_BUY_OUT) {
            if (selectType == 1) 1 else 0
        } else {
            if (useNewPrice) 1 else 0
        }

        val jsonObject = JSONObject()
        try {
            jsonObject.put("goods", JSONArray(goodsBean))
            // The coupon's own id is used only when selectType is 3; otherwise the merchant bonus
            // chosen earlier is kept, and a null id leaves the key out of the object.
            jsonObject.put(
                "merchantBonusId",
                if (selectType == 3) coupon.bonusId else merchantBonus?.bonusId
            )
            // For example, selectType 1 sends "", 2 sends the tapped coupon's id, and 3 keeps the
            // platform bonus chosen earlier.
            val platformId = when (selectType) {
                2 -> coupon.bonusId
                3 -> platformBonus?.bonusId
                else -> ""
            }
            jsonObject.put("platformBonusId", platformId)
            jsonObject.put("isUseNewerPrice", newerFlag)
            jsonObject.put("selectedRedbagIds", selectedRedBagIds)
            jsonObject.put("selectType", selectType)
        } catch (e: JSONException) {
            e.printStackTrace()
            // Malformed goods JSON ends the check with no request, no loading indicator and no
            // callback.
            return
        }

        showLoading()

        ApiClient.put("/userOrder/checkCoupon")
            .setJsonBody(jsonObject)
            .tagWithContext(this)
            .execute(object : JsonResponseCallback<BaseResponse<NetBean>>() {
                // A failed request only hides the loading indicator; the callback is not invoked.
                override fun onFailure(code: Int, errorMsg: String) {
                    super.onFailure(code, errorMsg)
                    dismissLoading()
                }

                override fun onSuccess(code: Int, bean: BaseResponse<NetBean>) {
                    dismissLoading()
                    // The callback fires only when canSelected is 1; any other value, including
                    // missing data, shows a toast instead.
                    if (bean.data?.canSelected == 1) {
                        callBack.onLeftTime(bean.data!!.leftTime)
                    } else {
                        showToast("部分商品已经白送了 ，请选择其它优惠项")
                    }
                }
            })
    }

    interface LeftTimeCallback {
        fun onLeftTime(leftTime: String?)
    }

    /**
     * Keeps the class and its field names intact under code shrinking, so Gson can fill
     * canSelected and leftTime by name.
     */
    @Keep
    private class NetBean {
        var canSelected = 0
        var leftTime: String? = null
    }

    companion object {
        /**
         * These values are compared with the "type" extra and also decide the screen title.
         */
        const val TYPE_PLATFORM = 1
        const val TYPE_MERCHANT = 2
        const val TYPE_BUY_OUT = 3
    }
}

/*
 * Lets the user book a courier pickup for a consignment by choosing a pickup address and one of
 * fifteen date-and-slot options, then submitting an express booking through DeliveryRepository.
 * The host activity, when it implements SendGoodsCallback, supplies the type, deal mode and order
 * id and receives the result. The chosen address comes back through onActivityResult into
 * showAddress, which sets addressId. The picker callback sets expressTime through
 * applyTimeSelection. Submit checks both values and asks for confirmation before sending. The
 * booking subscription is held in disposables, which onDestroyView clears.
 */
package com.MIRIVO.sph.sendgoods

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.common.GetParam
import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.MIRIVO.sph.fragment.BaseFragment
import com.MIRIVO.sph.seller.delivery.api.DeliveryRepository
import com.MIRIVO.sph.widget.dialog.BottomWheelDialog
import com.elravia.base.ext.getStringRes
import com.elravia.base.ext.showMessage
import com.elravia.base.net.ApiTransformers
import com.elravia.base.net.BaseObserver
import com.elravia.base.net.XsException
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.PageTitle
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.util.AppUtils
import com.mitevia.xsutil.showToast
import com.mitevia.xsutil.json.JsonUtils
import com.valtetor.ship.entity.AddressInfoEntity
import com.garrolia.basekit.listener.OnItemClickListener
import com.garrolia.basekit.navigation.IntentBuilder
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.fragment_take_goods_by_self.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

@PageTitle("寄卖预约自行寄出页")
class SelfSendFragment : BaseFragment() {

    /**
     * The repository is created on first use, so no instance exists until a booking is actually
     * sent.
     */
    private val presenterLazy = lazy { DeliveryRepository() }
    private val presenter: DeliveryRepository by presenterLazy
    /**
     * Holds the booking subscription so that onDestroyView can dispose it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Matched in onActivityResult to recognise the address chooser's result.
     */
    private val addressRequestCode = 1003
    /**
     * Stays null until an address is chosen, so validateInputs rejects submission before that. The
     * same id is sent under two keys.
     */
    private var addressId: String? = null

    /**
     * dateOptions and dayIndexes are parallel lists, as are timeOptions and timeIndexes. The index
     * lists hold the 1-based number for each position and are only used as a bounds check before a
     * selection is applied.
     */
    private val dateOptions = arrayListOf<String?>()
    private val dayIndexes = arrayListOf<String?>()
    private val timeOptions = arrayListOf<String?>()
    private val timeIndexes = arrayListOf<String?>()
    /**
     * Two-digit code built by applyTimeSelection. For example, the third day with slot 13:00-15:00
     * gives day index 2 and slot index 2, so the code is "33".
     */
    private var expressTime: String? = null

    /**
     * Built once on the first picker open and reused afterwards, so it shows the option lists as
     * they were at that moment.
     */
    private var pickerDialog: BottomWheelDialog? = null

    override fun getLayoutId() = R.layout.fragment_take_goods_by_self

    override fun onPrepareData() {}

    override fun bindViews() {
        // Must run before the picker first opens, because the dialog copies these lists into
        // arrays when it is built.
        initDateAndTimeOptions()

        ll_fragment_take_goods_address_add.setOnClickListener { startAddressChooser() }

        rl_fragment_take_goods_choose_time.setOnClickListener { showTimePicker() }

        btn_fragment_take_goods_submit.setOnClickListener {
            AnalyticsTracker.trackPageButtonClick(javaClass, "自行寄出提交")
            // A failed check has already shown its own toast, so the handler just returns.
            if (!validateInputs()) {
                return@setOnClickListener
            }
            val fragmentManager = childFragmentManager
            val dialog = ConfirmDialog.create()
            dialog.setTitle("确认提交吗？")
            dialog.setPositiveText(getStringRes(cn.udesk.R.string.cancel))
            // The booking runs from the handler given to setNegativeButton, the button labelled
            // with the confirm string. The button labelled with the cancel string gets no handler
            // here.
            dialog.setNegativeButton(getStringRes(cn.udesk.R.string.confirm)) {
                val param = GetParam()
                param.addParam("senderAddressId", addressId)
                param.addParam("gloveBookAddressId", addressId)
                // Type 0 books under orderId with bizType 5 and type 6. Type 1 books under bizId
                // with bizType 10 and type 1. For any other type, including a null from a host
                // that is not a SendGoodsCallback, neither id is sent.
                if (fetchType() == 0) {
                    param.addParam("orderId", fetchOrderId())
                    param.addParam("bizType", "5")
                    param.addParam("type", "6")
                } else if (fetchType() == 1) {
                    param.addParam("bizId", fetchOrderId())
                    param.addParam("bizType", "10")
                    param.addParam("type", "1")
                }
                param.addParam("expreeTime", expressTime)
                param.build()
                // The request runs through the shared transformer and is added to disposables, so
                // leaving the view cancels it.
                presenter
                    .addExpressBooking(param)
                    .compose(ApiTransformers.defaultTransformer())
                    .subscribeWith(object : BaseObserver<Any>() {
                        override fun onFailure(e: XsException) {
                            // Failures with a null or blank message are dropped without any
                            // feedback.
                            if (!e.msg.isNullOrBlank()) {
                                showMessage(e.msg)
                            }
                        }

                        override fun onSuccess(result: Any) {
                            // After a successful booking, the host receives the displayed date and
                            // slot text through showResult.
                            notifyTimeChanged()
                        }
                    })
                    .addTo(disposables)
            }
            dialog.show(fragmentManager, "dialog_order_confirm")
        }

        // Lets the host reload its data. A host that is not a SendGoodsCallback makes this button
        // do nothing.
        btn_fragment_take_goods_to_send.setOnClickListener {
            if (activity is SendGoodsCallback) {
                (activity as SendGoodsCallback).reloadData()
            }
        }

        // The extra route is offered for deal mode 1 or type 1. Its bizType follows the same type
        // rule as the booking (10 for type 1, otherwise 5). A null order id is sent as an empty
        // string.
        if (fetchDealMode() == 1 || fetchType() == 1) {
            btn_fragment_send_to_xs_self.visibility = View.VISIBLE
            btn_fragment_send_to_xs_self.setOnClickListener {
                val params = HashMap<String, String>()
                params["ids"] = fetchOrderId() ?: ""
                params["bizType"] = if (fetchType() == 1) "10" else "5"
                RouteNavigator.openRnPage("deliverySubmitPage", params)
            }
        } else {
            btn_fragment_send_to_xs_self.visibility = View.GONE
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure. A missing order id is therefore
     * reported before a missing address or time.
     */
    private fun validateInputs(): Boolean {
        if (TextUtils.isEmpty(fetchOrderId())) {
            showToast(AppUtils.getContext(), "订单获取异常，请退出重新尝试！")
            return false
        }
        if (TextUtils.isEmpty(addressId)) {
            showToast(AppUtils.getContext(), "请选择取件地址")
            return false
        }
        if (TextUtils.isEmpty(expressTime)) {
            showToast(AppUtils.getContext(), "请选择上门时间")
            return false
        }
        return true
    }

    /**
     * All three fetch helpers return null when the host activity does not implement
     * SendGoodsCallback.
     */
    private fun fetchType(): Int? {
        return if (activity is SendGoodsCallback) {
            (activity as SendGoodsCallback).getType()
        } else {
            null
        }
    }

    private fun fetchDealMode(): Int? {
        return if (activity is SendGoodsCallback) {
            (activity as SendGoodsCallback).getDeliveryStatus()
        } else {
            null
        }
    }

    private fun fetchOrderId(): String? {
        return if (activity is SendGoodsCallback) {
            (activity as SendGoodsCallback).getBookingData().orderId
        } else {
            null
        }
    }

    // Today and the next two days, each with five two-hour pickup slots
    private fun initDateAndTimeOptions() {
        // One calendar is advanced a day at a time, so each date is one day after the previous
        // one. At month or year ends, Calendar.add carries over into the next month or year.
        val date = Date()
        val calendar: Calendar = GregorianCalendar()
        calendar.time = date
        for (i in 0..2) {
            val item = when (i) {
                0 -> SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
                1 -> {
                    calendar.add(Calendar.DATE, 1)
                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
                }
                2 -> {
                    calendar.add(Calendar.DATE, 1)
                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
                }
                else -> null
            }
            dateOptions.add(item)
            dayIndexes.add((i + 1).toString())
        }
        // Slot positions 0 to 4 must stay aligned with the start hours tested in isTimeSlotPassed.
        for (i in 0..4) {
            val item = when (i) {
                0 -> "9:00-11:00"
                1 -> "11:00-13:00"
                2 -> "13:00-15:00"
                3 -> "15:00-17:00"
                4 -> "17:00-19:00"
                else -> null
            }
            timeOptions.add(item)
            timeIndexes.add((i + 1).toString())
        }
    }

    private fun startAddressChooser() {
        // Passes the current addressId to the chooser. The result returns under
        // addressRequestCode.
        val builder = IntentBuilder("native://app/ui/ChooseAddressAct")
        val intent = Intent(activity, builder.targetClass)
        intent.putExtra("addrInfoBean", addressId)
        startActivityForResult(intent, addressRequestCode)
    }

    @SuppressLint("SetTextI18n")
    private fun showAddress(addresss: AddressInfoEntity?) {
        // A null entity clears addressId and brings back the empty "add" row, so submission is
        // blocked again.
        if (addresss != null) {
            addressId = addresss.addressId
            ll_fragment_take_goods_address_add.visibility = View.GONE
            ll_fragment_take_goods_address.visibility = View.VISIBLE
            tv_fragment_take_goods_address_name.text = addresss.contactName
            tv_fragment_take_goods_address_phone.text = addresss.phone
            tv_fragment_take_goods_address_prompt.text = addresss.city + " " + addresss.address
            // Once an address is shown, tapping the filled row reopens the chooser.
            ll_fragment_take_goods_address.setOnClickListener { startAddressChooser() }
        } else {
            addressId = null
            ll_fragment_take_goods_address_add.visibility = View.VISIBLE
            ll_fragment_take_goods_address.visibility = View.GONE
        }
    }

    private fun showTimePicker() {
        // Only the first call configures the wheels and callback. Later calls just show the
        // existing dialog.
        if (pickerDialog == null) {
            pickerDialog = BottomWheelDialog(hostContext)
            pickerDialog?.apply {
                // Only the first and third wheels are filled, and the callback reads its indexes
                // from those two.
                setWheelCount(2)
                setFirstItems(dateOptions.toTypedArray())
                updateThirdItems(timeOptions.toTypedArray())
                setCallback(object : OnItemClickListener {
                    override fun onItemClick(view: View?, s: String?, pos: Int) {
                        // If a wheel is missing, its index falls back to 0, which means today or
                        // the first slot.
                        val dayNIndex = pickerDialog?.firstWheel?.currentItem ?: 0
                        val timeNIndex = pickerDialog?.thirdWheel?.currentItem ?: 0
                        // A passed slot leaves the dialog open so the user can pick again.
                        if (isTimeSlotPassed(dayNIndex, timeNIndex)) {
                            com.elravia.base.ext.showToast("所选快递上门时间已过或接近，请重新选择")
                            return
                        }
                        pickerDialog?.dismiss()
                        // Bounds check so a wheel index outside the option lists is never used.
                        if (dayIndexes.size > dayNIndex && timeIndexes.size > timeNIndex) {
                            applyTimeSelection(dayNIndex, timeNIndex)
                        }
                    }
                })
            }
            pickerDialog?.buildAndShow()
        } else {
            pickerDialog?.show()
        }
    }

    // Only today's slots can be in the past; a slot counts as passed once its start hour is reached
    private fun isTimeSlotPassed(leftSelectIndex: Int, rightSelectIndex: Int): Boolean {
        // Index 0 is today. Any later day is always accepted.
        if (leftSelectIndex > 0) {
            return false
        }
        // Uses the current hour in the device's default time zone. For example, at 10:30 the hour
        // is 10: slot 0 (10 >= 9) is passed, but slot 1 (10 >= 11 is false) is still allowed.
        val currentHour = Calendar.getInstance(Locale.CHINA).get(Calendar.HOUR_OF_DAY)
        return when (rightSelectIndex) {
            0 -> currentHour >= 9
            1 -> currentHour >= 11
            2 -> currentHour >= 13
            3 -> currentHour >= 15
            4 -> currentHour >= 17
            else -> false
        }
    }

    private fun applyTimeSelection(leftSelectIndex: Int, rightSelectIndex: Int) {
        // Shows date and slot separated by two spaces. notifyTimeChanged later passes this same
        // text to the host.
        tv_fragment_take_goods_time.text = String.format("%s  %s", dateOptions[leftSelectIndex], timeOptions[rightSelectIndex])
        // Day number followed by slot number, both 1-based
        expressTime = (leftSelectIndex + 1).toString() + (rightSelectIndex + 1).toString()
    }

    /**
     * Reads the displayed text rather than expressTime, so it sends whatever the time view
     * currently shows.
     */
    fun notifyTimeChanged() {
        if (activity is SendGoodsCallback) {
            (activity as SendGoodsCallback).showResult(0, tv_fragment_take_goods_time.text.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only result code 1 is handled. The serializable extra is converted to JSON and
            // parsed back into AddressInfoEntity before it is shown.
            addressRequestCode -> if (resultCode == 1) {
                showAddress(JsonUtils.fromJson(JsonUtils.toJson(data?.getSerializableExtra("key_addr_data")), AddressInfoEntity::class.java))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the container stops any booking request still running after the view is gone,
        // so its callbacks cannot touch views that no longer exist.
        if (disposables.size() > 0) {
            disposables.clear()
        }
    }
}

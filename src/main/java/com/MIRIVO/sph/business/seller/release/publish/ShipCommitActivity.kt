/*
 * Runs the last step of a self-service sell flow. It reads a ShipInputEntity from the launching
 * intent, fills the form from it and passes each edit to PublishPresenter, which holds the shared
 * shipInput, notice and price state. The presenter reports back through the PublishPriceView
 * callbacks (showPublishNotice, showComputePrice, setSubmitEnabled, setLoading).
 * updateSubmitButton recomputes the submit button's look after changes, from presenter readiness
 * plus an accepted-protocol flag kept in shared preferences. Both publishing and draft saving go
 * through submitWithType, which runs a seller-auth step before the presenter submits.
 */
package com.MIRIVO.sph.business.seller.release.publish

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.MIRIVO.sph.business.main.MainActivity
import com.MIRIVO.sph.business.rn.base.BaseRnModule
import com.MIRIVO.sph.business.seller.release.prosellerauth.SellerAuthManager
import com.MIRIVO.sph.business.seller.release.publish.bean.ComputePriceBean
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishNoticeBean
import com.MIRIVO.sph.business.seller.widget.PriceNoticeDialog
import com.MIRIVO.sph.business.seller.widget.ToHandPricePresenter
import com.elravia.base.ext.getStringRes
import com.elravia.base.ext.showToast
import com.elravia.base.net.ServerUrls
import com.elravia.base.reflect.ClassNames
import com.elravia.base.sensor.bean.SensorButtonClickInfo
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.PageTitle
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.ui.widget.menu.MenuItem
import com.elravia.base.util.prefs.booleanPref
import com.elravia.customer.SPHCustomer
import com.mitevia.xsutil.SharedPrefsHelper
import com.mitevia.xsutil.json.JsonUtils
import com.valtetor.ship.entity.AddressInfoEntity
import com.valtetor.ship.entity.ShipInputEntity
import com.valtetor.ship.keypad.PublishPriceView
import com.garrolia.basekit.navigation.IntentBuilder
import com.garrolia.basekit.utils.ScreenUtils
import kotlinx.android.synthetic.main.activity_ship_self_help_second.*
import app.mvp.MvpBaseActivity

@PageTitle("自助出售价格提交页")
class ShipCommitActivity : MvpBaseActivity<PublishPresenter>(), PublishPriceView {

    /**
     * Set in bindShipData as "shipName personName subCateName", with single spaces and the
     * category part dropped when empty. initView shows it in titleLeftTv, and the price field's
     * watcher sends it to the presenter.
     */
    private var titleText: String? = ""
    /**
     * Holds the entity's name followed by chName when chName is non-empty. For example, name "A"
     * with chName null gives "A".
     */
    @Volatile
    private var shipName: String? = ""
    /**
     * Character count of shipName, or 0 when shipName is null.
     */
    private var nameLength = 0

    /**
     * Created on the first showPriceNotice call and reused after that. Back press dismisses it
     * while it is showing, and releaseResources releases it.
     */
    private var priceNoticeDialog: ToHandPricePresenter? = null

    /**
     * Read from the "is_come_refuse" extra. When true, back press goes straight to the default
     * behaviour and skips every resell and draft prompt.
     */
    private var isComeRefuse = false

    /**
     * Presenter callback. True jumps to the main tab and finishes this screen; false returns
     * RESULT_OK to the caller and finishes.
     */
    override fun setLoading(isBackMain: Boolean) {
        if (isBackMain) {
            navigateToMain()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private var titleBar: CommonTitleBar? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_ship_self_help_second
    }

    /**
     * Does nothing when there is no presenter. Reads the "ship_commit_data" extra and casts it to
     * ShipInputEntity; any other type throws ClassCastException. The entity is stored on the
     * presenter even when the extra is missing, which leaves shipInput null.
     */
    private fun bindShipData() {
        getPresenter()?.let { presenter ->
            var shipInputEntity: ShipInputEntity? = null
            intent?.extras?.let {
                it.get("ship_commit_data")?.let { data ->
                    shipInputEntity = data as ShipInputEntity
                    shipInputEntity?.apply {
                        val shipNameTemp = this.name
                        val shipIdName = this.chName
                        val appendShipId: String = if (TextUtils.isEmpty(shipIdName)) {
                            ""
                        } else {
                            shipIdName!!
                        }
                        shipName = shipNameTemp + appendShipId

                        nameLength = shipName?.length ?: 0

                        val cateName = this.subCateName
                        // Example: shipName "AB", personName "P", subCateName "C" gives "AB P C".
                        // With an empty category it gives "AB P".
                        titleText =
                            shipName + " " + this.personName + (if (!TextUtils.isEmpty(cateName)) {
                                " $cateName"
                            } else {
                                ""
                            })

                        val allTitle = this.allTitle
                        if (!allTitle.isNullOrEmpty()) {
                            // Uses the same pieces as titleText but without spaces. If allTitle
                            // starts with this prefix, the rest of allTitle is restored into the
                            // editable field. Example: allTitle "ABPC-blue" with columnTitle
                            // "ABPC" restores "-blue". A non-matching prefix leaves the field
                            // untouched.
                            val columnTitle =
                                shipName + this.personName + (if (!TextUtils.isEmpty(this.subCateName)) {
                                    this.subCateName
                                } else {
                                    ""
                                })
                            if (allTitle.startsWith(columnTitle)) {
                                val sufStr =
                                    allTitle.substring(columnTitle.length)
                                et_ship_self_help_second_price.setText(sufStr)
                                // Puts the cursor after the restored suffix so typing continues at
                                // the end.
                                et_ship_self_help_second_price.setSelection(sufStr.length)
                            }
                        }
                        // setAddress also pushes the address into the presenter and refreshes the
                        // submit button.
                        fillDescribe(this.describe)
                        fillSellerGoodsCode(this.sellerGoodsCode)
                        setAddress(this.address)
                    }
                }
            }
            presenter.shipInput = shipInputEntity
        }
    }

    /**
     * Binds the intent data before configuring the bar. The bar is kept so setSubmitEnabled can
     * retitle it after submission.
     */
    override fun onTitleBarReady(titleBar: CommonTitleBar) {
        bindShipData()
        titleBar.title = resources.getString(R.string.publish_ship_commit_title)
        titleBar.setLeftItem(MenuItem("title.back").setIconRes(R.drawable.icon_close_x))
        titleBar.addRightItem(MenuItem("right").setTitle("交易流程").onClick {
            RouteNavigator.openWebViewPage(
                ServerUrls.baseH5Url + "/AppViews/customerService/tabList.html?tabIndex=2"
            )
        })
        titleBar.setTitleAlignCenter(true)
        titleBar.setBottomLine(false)
        titleBar.commit()
        this.titleBar = titleBar
    }

    /**
     * CLEAR_TOP with key_tab 0 brings an existing MainActivity to the front, clears the activities
     * above it and asks for the first tab.
     */
    private fun navigateToMain() {
        startActivity(
            Intent(this, MainActivity::class.java)
                .putExtra("key_tab", 0)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
        finish()
    }

    /**
     * Only starts the notice load. The result arrives later through showPublishNotice.
     */
    override fun initData(savedInstanceState: Bundle?) {
        getPresenter()?.loadNotice()
    }

    /**
     * Fills the option rows only when the notice has at least two options. The preselected row
     * comes from matching shipInput.agreeReduce against the option keys.
     */
    override fun showPublishNotice(notice: PublishNoticeBean) {
        reduceTitleTv.text = notice.overTimeReduce?.title
        reduceRuleTitleTv.text = notice.overTimeReduce?.ruleName
        notice.overTimeReduce?.let { overTime ->
            val options = overTime.option
            if (options != null && options.size > 1) {
                optionTitle1Tv.text = options[0].title
                optionContent1Tv.text = options[0].content
                optionTitle2Tv.text = options[1].title
                optionContent2Tv.text = options[1].content
                val agreeReduce = getPresenter()?.shipInput?.agreeReduce ?: 0
                // Example: agreeReduce equal to options[1].key gives position 2. A value matching
                // neither key gives 0, which highlights no row but is still stored if it is
                // non-zero.
                val selectPosition = if (agreeReduce == options[0].key) 1 else if (agreeReduce == options[1].key) 2 else 0
                selectReduceOption(agreeReduce, selectPosition)
            }
        }

        // The info icon and the rule title open the same rules dialog.
        reduceRuleNoticeIv.setOnClickListener { showOverTimeReduceDialog(notice) }
        reduceRuleTitleTv.setOnClickListener { showOverTimeReduceDialog(notice) }

        val importantNotice = notice.importantNotice
        // The section is hidden when the list is null or empty. Blank entries are skipped, so a
        // list of only blank strings shows an empty section.
        if (importantNotice != null && importantNotice.isNotEmpty()) {
            importantNoticeLayout.visibility = View.VISIBLE
            val importantNoticeContentLayout = findViewById<LinearLayout>(R.id.importantNoticeContentLayout)
            // Clearing first keeps repeated notice loads from stacking duplicate rows.
            importantNoticeContentLayout.removeAllViews()
            importantNotice.forEach {
                if (it.isNotEmpty()) {
                    // Inflates with a null parent, so the item root's layout params from XML are
                    // not applied.
                    val itemView = LayoutInflater.from(this).inflate(R.layout.publish_important_notice_item, null)
                    val contentTv = itemView.findViewById<TextView>(R.id.tvContent)
                    contentTv.text = it
                    importantNoticeContentLayout.addView(itemView)
                }
            }
        } else {
            importantNoticeLayout.visibility = View.GONE
        }
    }

    private fun showOverTimeReduceDialog(notice: PublishNoticeBean) {
        val ft = supportFragmentManager
        val confirmDialog = ConfirmDialog.create()
        confirmDialog.setTitle(notice.overTimeReduce?.title)
        confirmDialog.setDesc(notice.overTimeReduce?.ruleContent)
        confirmDialog.setPositiveText(R.string.txt_i_know.getStringRes())
        confirmDialog.show(ft, "dialog_order_confirm")
    }

    override fun initView() {
        isComeRefuse = intent.getBooleanExtra("is_come_refuse", false)
        initImmersionBar()

        toHandPriceEt.setOnClickListener {
            // In fullscreen the keyboard is hidden first and the price dialog opens 300 ms later.
            // Otherwise it opens at once.
            if ((window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
                ScreenUtils.hideKeyboard(this)
                toHandPriceEt.postDelayed({
                    showPriceNotice()
                }, 300)
            } else {
                showPriceNotice()
            }
        }

        // Option taps do nothing until the presenter holds a notice with at least two options.
        option1Layout.setOnClickListener {
            getPresenter()?.notice?.overTimeReduce?.option?.takeIf { it.size > 1 }?.let {
                selectReduceOption(it[0].key, 1)
            }
        }
        option2Layout.setOnClickListener {
            getPresenter()?.notice?.overTimeReduce?.option?.takeIf { it.size > 1 }?.let {
                selectReduceOption(it[1].key, 2)
            }
        }

        // Returns RESULT_CANCELED with the current shipInput under "ship_main_result", so the
        // previous step can pick up the edits made here.
        btn_ship_activity_self_help_second_pre.setOnClickListener {
            AnalyticsTracker.trackPageButtonClick(ShipCommitActivity::class.java, "上一步")
            ScreenUtils.hideKeyboard(this)
            setResult(Activity.RESULT_CANCELED, Intent().apply {
                putExtra("ship_main_result", getPresenter()?.shipInput)
            })
            finish()
        }
        // Only the background signals readiness. The click listener always runs and relies on
        // validateForPublish and the protocol check.
        btn_ship_activity_self_help_second_next.setBackgroundResource(R.drawable.btn_can_next_unclickable)
        btn_ship_activity_self_help_second_next.setOnClickListener {
            AnalyticsTracker.trackPageButtonClick(ShipCommitActivity::class.java, "自助出售")
            val presenter = getPresenter() ?: return@setOnClickListener
            if (presenter.validateForPublish()) {
                if (isProtocolAccepted()) {
                    val ft = supportFragmentManager
                    val confirmDialog = ConfirmDialog.create()
                    confirmDialog.setDesc(null)
                    confirmDialog.setTitle("确认提交吗？")
                    confirmDialog.setPositiveText("取消")
                    // The submit action is attached to the negative button labelled "确定"; the
                    // positive button only carries the cancel text.
                    confirmDialog.setNegativeButton("确定") {
                        val shipInput = presenter.shipInput
                        val goodsId = shipInput?.goodsId

                        // Chooses the seller type in order. A draft gives "3", a non-empty
                        // resellOrderId gives "1", goodsId > 0 gives "5", and anything else gives
                        // "3". Example: not a draft, no resell order, goodsId 42 gives "5". Saving
                        // a draft on back press uses "0" instead.
                        val sellerType = if (presenter.isDraft()) {
                            "3"
                        } else if (!presenter.shipInput?.resellOrderId.isNullOrEmpty()) {
                            "1"
                        } else if (goodsId?.let { it > 0 } == true) {
                            "5"
                        } else {
                            "3"
                        }
                        submitWithType(sellerType)
                    }
                    confirmDialog.show(ft, "dialog_order_confirm")
                } else {
                    showToast("请先阅读云帆协议并同意")
                }
            }
        }
        titleText?.let { titleLeftTv.text = it }


        // Limits this field to 30 characters and strips special characters (see
        // applyInputFilters).
        et_ship_self_help_second_price.applyInputFilters()
        et_ship_self_help_second_price.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the fixed title text plus the typed suffix to the presenter,
                // then refreshes the button.
                s?.let { str ->
                    getPresenter()?.setTitles(titleLeftTv.text.toString(), str.toString())
                }
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })


        et_ship_self_help_second_seller_word.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Caps the text at 500 characters by deleting the excess. The delete fires
                // afterTextChanged once more, and then the length is exactly 500, so it stops.
                if (s != null && s.length > 500) {
                    s.delete(500, s.length)
                }
                updateSubmitButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
        et_ship_self_help_second_seller_word.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Scrolls the form so the focused description field's top is in view.
                sv_ship_item_goods_info_choose_condition.scrollTo(0, v.top)
            }
        }

        sellerGoodsCodeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Writes straight into shipInput, does nothing while shipInput is null, and does
                // not refresh the submit button.
                s?.let { getPresenter()?.shipInput?.sellerGoodsCode = it.toString() }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Restores the stored protocol choice, wires its toggle and builds the agreement links.
        initProtocolToggle()

        // Requests a price computation from the presenter.
        getPresenter()?.pushComputePrice()
        // Shows the notice that pricing now uses the to-hand price, anchored to the price layout,
        // every time the view is initialised.
        PriceNoticeDialog(this).showAt(toHandPriceEditLayout, "请注意：定价由填写销售价改为填写到手价啦！", 1)
    }

    /**
     * A value of 0 is ignored entirely. Position 1 or 2 swaps the check icons; any other position
     * leaves the icons as they are. The value is still stored in the presenter, and the button is
     * refreshed.
     */
    fun selectReduceOption(agreeReduce: Int, position: Int) {
        if (agreeReduce == 0) return
        when (position) {
            1 -> {
                recudeCheck1Iv.setBackgroundResource(R.drawable.icon_check_select)
                reduceCheck2Iv.setBackgroundResource(R.drawable.icon_check_unselect)
            }

            2 -> {
                recudeCheck1Iv.setBackgroundResource(R.drawable.icon_check_unselect)
                reduceCheck2Iv.setBackgroundResource(R.drawable.icon_check_select)
            }
        }
        getPresenter()?.setAgreeReduce(agreeReduce)
        updateSubmitButton()
    }

    /**
     * Null leaves the field as it is; an empty string clears it.
     */
    fun fillDescribe(persondescribe: String?) {
        if (persondescribe != null) {
            et_ship_self_help_second_seller_word.setText(persondescribe)
        }
    }

    private fun fillSellerGoodsCode(sellerGoodsCode: String?) {
        if (sellerGoodsCode != null) {
            sellerGoodsCodeEt.setText(sellerGoodsCode)
        }
    }

    /**
     * Returns the trimmed description field text.
     */
    override fun getPublishTitle(): String {
        return et_ship_self_help_second_seller_word.text.toString().trim()
    }

    /**
     * Returns the trimmed seller goods code field text, not shipInput.goodsId.
     */
    override fun getGoodsId(): String {
        return sellerGoodsCodeEt.text.toString().trim()
    }

    /**
     * Returns the trimmed text of the field that bindShipData restores from the allTitle suffix.
     */
    override fun getCategoryName(): String {
        return et_ship_self_help_second_price.text.toString().trim()
    }

    private fun showPriceNotice() {
        if (priceNoticeDialog == null) {
            priceNoticeDialog = ToHandPricePresenter(this)
        }

        // Passes the presenter's current computePrice and priceNotice, either of which may be
        // null. The chosen price comes back through onPriceReady into showComputePrice.
        priceNoticeDialog?.show(
            getPresenter()?.computePrice,
            getPresenter()?.notice?.priceNotice,
            1,
            object : ToHandPricePresenter.PriceResultCallback {
                override fun onPriceReady(it: ComputePriceBean) {
                    showComputePrice(it)
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    override fun showComputePrice(computePriceBean: ComputePriceBean?) {
        computePriceBean?.let {
            getPresenter()?.applyComputePrice(it)
            if (it.toHandPrice != null && it.toHandPrice!! > 0) {
                toHandPriceEt.setText("¥" + it.toHandPrice?.toString())
                toHandPriceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22f)
                toHandPriceEt.typeface=Typeface.DEFAULT_BOLD
                if (it.salePrice.isNotEmpty()) {
                    // When toHandPrice > 0 but salePrice is empty, the sale row keeps its previous
                    // visibility.
                    salePriceLayout.visibility = View.VISIBLE
                    salePriceTv.text = "销售价：¥" + it.salePrice
                }
                updateSubmitButton()
                // Returning here keeps the button refresh to one call per path.
                return
            } else {
                toHandPriceEt.setText("")
                toHandPriceEt.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f)
                toHandPriceEt.typeface=Typeface.DEFAULT
                salePriceLayout.visibility = View.GONE
            }
        }
        updateSubmitButton()
    }

    /**
     * Active look only when the presenter reports publish-ready and the stored protocol flag is
     * true. Without a presenter it falls to the inactive look.
     */
    private fun updateSubmitButton() {
        getPresenter()?.takeIf { it.isPublishReady() && isProtocolAccepted() }?.let {
            btn_ship_activity_self_help_second_next.setBackgroundResource(R.drawable.btn_can_next)
        } ?: run {
            btn_ship_activity_self_help_second_next.setBackgroundResource(R.drawable.btn_can_next_unclickable)
        }
    }

    /**
     * Replaces the form and submit bar with finishView and retitles the bar for success or
     * failure. Button tag 1 goes home. Tag 2, whose button is added only on failure, opens
     * customer service.
     */
    override fun setSubmitEnabled(isSuccess: Boolean) {
        dismissLoading()
        val title = if (isSuccess) {
            "发布成功"
        } else {
            "发布失败"
        }
        titleBar?.title = title
        titleBar?.setLeftItem(MenuItem("title.back").setEnabled(true))
        titleBar?.setTitleAlignCenter(true)
        titleBar?.commit()

        sv_ship_item_goods_info_choose_condition.visibility = View.GONE
        ll_ship_item_goods_info_choose_submit.visibility = View.GONE
        finishView.visibility = View.VISIBLE

        if (isSuccess) {
            AnalyticsTracker.buildAndSendPageView(
                "自助出售成功页",
                pagePath = ClassNames.qualifiedName(ShipCommitActivity::class.java)
            )
            finishView.setIcon(R.drawable.icon_success_finish)
            finishView.setText(R.string.txt_activity_ship_sign_success_title)
            finishView.setSubText(R.string.txt_activity_ship_sign_success_desc)
            finishView.setButton1(R.string.txt_ship_back_home)

            // A successful resell publish also emits the "sellHomePage" event through
            // BaseRnModule.
            if (!getPresenter()?.shipInput?.resellOrderId.isNullOrEmpty()) {
                BaseRnModule.emitEvent("sellHomePage")
            }
        } else {
            finishView.setIcon(R.drawable.icon_fail_finish)
            finishView.setText(R.string.txt_activity_ship_sign_fail_title)
            finishView.setSubText(R.string.txt_activity_ship_sign_fail_desc)
            finishView.setButton1(R.string.txt_ship_back_home)
            finishView.setButton2(R.string.txt_activity_ship_sign_fail_contact_cs)
        }
        finishView.setOnClickCustomButtonListener {
            // Views whose tag is not an Int map to null and are ignored.
            val tag = if (it?.tag is Int) it.tag as Int else null
            when (tag) {
                1 -> {
                    trackButtonClick("回到首页")
                    navigateToMain()
                }

                2 -> {
                    SPHCustomer.toSobot()
                }
            }
        }
    }

    /**
     * Pushes the address, or null, into the presenter and switches the section title. Both
     * branches open the address chooser with request code 1002. Only the non-null branch passes
     * the current addressId under "addrInfoBean".
     */
    fun setAddress(addressInfoEntity: AddressInfoEntity?) {
        if (addressInfoEntity != null) {
            getPresenter()?.applyAddress(addressInfoEntity)
            addressTitleTv.text = resources.getText(R.string.txt_activity_ship_sign_address_title_se)

            addressContentLayout.visibility = View.VISIBLE
            addressClickLayout.setOnClickListener {
                val chooseAddressIntent = Intent(
                    this,
                    IntentBuilder("native://app/ui/ChooseAddressAct").targetClass
                )
                chooseAddressIntent.putExtra("addrInfoBean", addressInfoEntity.addressId)
                startActivityForResult(
                    chooseAddressIntent, 1002
                )
            }

            tv_ship_self_help_second_address_choose_name.text = addressInfoEntity.contactName
            tv_ship_self_help_second_address_choose_phone.text = addressInfoEntity.phone
            // Shows the city and street joined by one space.
            tv_ship_self_help_second_address_choose_prompt.text = "${addressInfoEntity.city} ${addressInfoEntity.address}"
        } else {
            getPresenter()?.applyAddress(null)
            addressContentLayout.visibility = View.GONE
            addressTitleTv.text = resources.getText(R.string.txt_activity_ship_sign_address_title_ss)

            addressClickLayout.setOnClickListener {
                val chooseAddressIntent = Intent(
                    this,
                    IntentBuilder("native://app/ui/ChooseAddressAct").targetClass
                )
                startActivityForResult(
                    chooseAddressIntent, 1002
                )
            }
        }
        updateSubmitButton()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 from request 1002 is handled. The serializable extra is round-tripped
        // through JSON to turn it into an AddressInfoEntity. If that yields null, setAddress(null)
        // clears the address.
        if (requestCode == 1002 && resultCode == 1) {
            val jsonUtils = JsonUtils
            val addrInfoBean: AddressInfoEntity? = jsonUtils.fromJson(
                jsonUtils.toJson(data?.getSerializableExtra("key_addr_data")),
                AddressInfoEntity::class.java
            )
            setAddress(addrInfoBean)
        }
    }

    /**
     * Replaces any existing filters. SpecialCharFilter runs first, then the 30-character length
     * cap.
     */
    private fun EditText.applyInputFilters() {
        filters = arrayOf(
            SpecialCharFilter,
            InputFilter.LengthFilter(30),
        )
    }

    /**
     * Checks run in order. A refuse entry uses the default back. A shown finish view goes home. An
     * open price dialog is dismissed. A resell order asks to discard. A resell presenter acts on
     * publishState. Anything else offers to save a draft.
     */
    override fun onBackPressed() {
        AnalyticsTracker.trackPageButtonClick(ShipCommitActivity::class.java, "关闭")
        if (isComeRefuse) {
            super.onBackPressed()
            return
        }
        if (finishView != null && finishView.visibility == View.VISIBLE) {
            navigateToMain()
            return
        }

        if (priceNoticeDialog?.isShowing() == true) {
            priceNoticeDialog?.dismiss()
            return
        }
        if (!getPresenter()?.shipInput?.resellOrderId.isNullOrEmpty()) {
            this.supportFragmentManager.let { fm ->
                val builder = ConfirmDialog.create()
                builder.setTitle("放弃闲置物品变现")
                builder.setDesc("您编辑的转卖信息尚未保存，确定要放弃？")
                builder.setPositiveButton("确定") {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                builder.setNegativeButton("再想想") {
                    builder.dismiss()
                }
                builder.show(fm, "dialog_order_confirm")
            }
        } else {
            if (getPresenter() != null && getPresenter()?.isResell() == true) {
                // publishState "1" opens the main tab without finishing. "0" or "2" finishes with
                // RESULT_OK. Any other state consumes the press and does nothing.
                if (TextUtils.equals(getPresenter()?.publishState, "1") ) {
                    startActivity(
                        Intent(this, MainActivity::class.java)
                            .putExtra("key_tab", 0)
                            .apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            })
                } else if (TextUtils.equals(getPresenter()?.publishState, "0")
                    || TextUtils.equals(getPresenter()?.publishState, "2")
                ) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                return
            }
            this.supportFragmentManager.let { fm ->
                val builder = ConfirmDialog.create()
                builder.setTitle("是否保存草稿")
                builder.setDesc("即将退出发布，是否保存为草稿，以便再次继续使用？可前往【我的-待发布草稿】查看使用")
                // Not saving finishes with RESULT_OK. Saving goes through submitWithType("0"),
                // which includes the seller-auth step.
                builder.setPositiveButton("不保存") {
                    AnalyticsTracker.trackPageButtonClick(ShipCommitActivity::class.java, "不保存草稿")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                builder.setNegativeButton(
                    "保存"
                ) {

                    AnalyticsTracker.trackPageButtonClick(ShipCommitActivity::class.java, "保存草稿")
                    submitWithType("0")
                }
                builder.show(fm, "dialog_order_confirm")
            }
        }
    }

    /**
     * Logs "关闭" for the back key before the default handling, which then reaches onBackPressed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AnalyticsTracker.trackPageButtonClick(ShipCommitActivity::class.java, "关闭")
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The presenter submits only from the listener's onSkipped callback. No other listener
     * callbacks are overridden here, so this screen starts no submission from them.
     */
    fun submitWithType(sellerType: String) {
        SellerAuthManager().showSellerAuth(this@ShipCommitActivity, 1, object : SellerAuthManager.SellerAuthListener {
            override fun onSkipped() {
                getPresenter()?.submit(sellerType)
            }
        })
    }

    /**
     * Calls the base release first, then clears the presenter's disposables and the price dialog.
     */
    override fun releaseResources() {
        super.releaseResources()
        getPresenter()?.clearDisposables()
        priceNoticeDialog?.release()
    }

    /**
     * Backed by the shared preference "isAcceptProtocol", default false, so the accepted state
     * persists across launches of this screen.
     */
    private var isAccept by SharedPrefsHelper.getSharedPreferences().booleanPref(key = "isAcceptProtocol", defValue = false)

    /**
     * A stored acceptance sets presenter protocol 1 and the checked icon. Otherwise only the
     * unchecked icon is set, and the presenter is not told 0.
     */
    private fun initProtocolToggle() {
        if (isProtocolAccepted()) {
            getPresenter()?.setProtocol(1)
            iv_ship_activity_self_help_second_note.setBackgroundResource(R.drawable.icon_check_select)
        } else {
            iv_ship_activity_self_help_second_note.setBackgroundResource(R.drawable.icon_check_unselect)
        }

        // Each tap flips the stored flag and the presenter protocol between 1 and 0, updates the
        // icons and then refreshes the button.
        iv_ship_activity_self_help_second_note.setOnClickListener {
            val current = isProtocolAccepted()
            val newValue: Boolean
            if (current) {
                getPresenter()?.setProtocol(0)
                iv_ship_activity_self_help_second_note.setBackgroundResource(R.drawable.icon_check_unselect)
                btn_ship_activity_self_help_second_next.setBackgroundResource(R.drawable.btn_can_next_unclickable)
                // 仅创建偏好委托，不写入值
                SharedPrefsHelper.getSharedPreferences().booleanPref(key = "isAcceptProtocol", defValue = false)
                newValue = false
            } else {
                getPresenter()?.setProtocol(1)
                iv_ship_activity_self_help_second_note.setBackgroundResource(R.drawable.icon_check_select)
                btn_ship_activity_self_help_second_next.setBackgroundResource(R.drawable.btn_can_next)
                // 仅创建偏好委托，不写入值
                SharedPrefsHelper.getSharedPreferences().booleanPref(key = "isAcceptProtocol", defValue = true)
                newValue = true
            }
            setProtocolAccepted(newValue)
            updateSubmitButton()
        }

        initNoticeLinks()
    }

    private fun isProtocolAccepted(): Boolean {
        return isAccept
    }

    private fun setProtocolAccepted(accepted: Boolean) {
        isAccept = accepted
    }

    /**
     * Builds the agreement line as prefix text, a clickable span, "和" and a second clickable span.
     * Each span is red and not underlined, and each opens its own web page.
     */
    private fun initNoticeLinks() {
        tv_ship_activity_self_help_second_note.text = resources.getString(R.string.publish_count02)
        val serviceNote = resources.getString(R.string.publish_count03)
        val spannableString = SpannableString(serviceNote)
        val spannableStringClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteNavigator.openWebViewPage(ServerUrls.baseH5Url + "/AppViews/customerService/tabList.html?tabIndex=2")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@ShipCommitActivity, R.color.c_ea3325)
                ds.isUnderlineText = false
            }
        }
        // The span covers the whole string, so the entire phrase is tappable.
        spannableString.setSpan(spannableStringClick, 0, serviceNote.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_ship_activity_self_help_second_note.append(spannableString)

        tv_ship_activity_self_help_second_note.append("和")
        val note = resources.getString(R.string.publish_count04)
        val spannableString02 = SpannableString(note)
        val spannableStringClick02 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouteNavigator.openWebViewPage(ServerUrls.baseH5Url + "/AppViews/seller/190729.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@ShipCommitActivity, R.color.c_ea3325)
                ds.isUnderlineText = false
            }
        }
        spannableString02.setSpan(spannableStringClick02, 0, note.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_ship_activity_self_help_second_note.append(spannableString02)
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        tv_ship_activity_self_help_second_note.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Sends a button-click event tagged with the success page name.
     */
    fun trackButtonClick(btnName: String) {
        val data = SensorButtonClickInfo()
        data.pageName = "自助出售成功页"
        data.btnName = btnName
        AnalyticsTracker.trackButtonClick(data)
    }

    companion object
}

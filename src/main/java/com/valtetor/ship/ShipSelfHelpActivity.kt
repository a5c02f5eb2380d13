/*
 * Runs the self-service sell form for one goods item. The user picks a category, brand and
 * condition, takes pictures, and fills parameter rows whose visibility depends on the category and
 * sub-category ids. The activity is the GoodsInfoView of a PublishPresenter: user input and
 * child-page results are written into the presenter's shipInput and keyValues, the show* overrides
 * paint values into views, and the get* overrides read fields that live only in views. Each child
 * page is opened with startActivityForResult or RouteNavigator.openRnPageForResult under its own
 * request code, and onActivityResult dispatches on that code. A passing conformity check opens
 * ShipCommitActivity; leaving with unsaved data offers to save a draft.
 */
package com.valtetor.ship

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.mvp.MvpBaseActivity
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.AuthStateBean
import com.MIRIVO.sph.business.common.route.RouteNavigator
import com.MIRIVO.sph.business.launch.splash.SplashDialogHelper
import com.MIRIVO.sph.business.seller.bean.CheckGoodsConformBean
import com.MIRIVO.sph.business.seller.bean.GoodsParamsBean
import com.MIRIVO.sph.business.seller.bean.YearItemBean
import com.MIRIVO.sph.business.seller.release.publish.ShipCommitActivity
import com.MIRIVO.sph.business.seller.release.publish.bean.PublishConditionBean
import com.MIRIVO.sph.business.seller.release.publish.widget.ConditionItemView
import com.MIRIVO.sph.business.seller.widget.BagGoodsParamsView
import com.MIRIVO.sph.business.seller.widget.WheelPickerDialog
import com.MIRIVO.sph.callback.AuthStateListener
import com.MIRIVO.sph.util.AuthNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elravia.base.ext.getStringRes
import com.elravia.base.ext.showToast
import com.elravia.base.ext.toast
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.PageTitle
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.gone
import androidx.core.view.isVisible
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.ui.widget.menu.MenuItem
import com.mitevia.xsutil.json.JsonUtils
import com.mitevia.xsview.AddCountView
import com.valtetor.ship.adapter.ShipPictureAdapter
import com.valtetor.ship.entity.BagSizeBean
import com.valtetor.ship.entity.FurtherInfoBean
import com.valtetor.ship.entity.GoodsDetailJEntity
import com.valtetor.ship.entity.KeyValueEntity
import com.valtetor.ship.entity.MaterialEntity
import com.valtetor.ship.entity.ShipInputEntity
import com.valtetor.ship.entity.ShipMainEntity
import com.valtetor.ship.entity.ShipPicEntity
import com.valtetor.ship.entity.ShipSubBrandEntity
import com.valtetor.ship.keypad.AdImageDialog
import com.valtetor.ship.keypad.GoodsInfoView
import com.valtetor.ship.keypad.MeasureInputPanel
import com.valtetor.ship.keypad.NumberKeyboard
import com.valtetor.ship.publish.PublishPresenter
import com.garrolia.basekit.listener.OnItemClickListener
import com.garrolia.basekit.navigation.IntentBuilder
import com.garrolia.basekit.utils.ScreenUtils
import com.garrolia.basekit.utils.ToastUtils
import com.garrolia.basekit.utils.UrlRouter
import com.garrolia.basekit.utils.permission.PermissionCallback
import com.garrolia.basekit.utils.permission.PermissionUtil
import kotlinx.android.synthetic.main.activity_ship_self_help.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@PageTitle("自助出售商品信息页")
@Route(path = "/startApp/selfPublishPage")
class ShipSelfHelpActivity: MvpBaseActivity<PublishPresenter>(), GoodsInfoView {
    /**
     * Selected state of the five accessory buttons, keyed by the same 0..4 indices that
     * getPartButton and getPartName use. A missing key counts as not selected. selectPart flips
     * the value, and partsText joins the names of the entries set to true.
     */
    private val selectedParts = HashMap<Int, Boolean>()
    /**
     * Created by the first showPictures call that has a non-empty list, then reused through
     * replaceItems. areRequiredPicturesFilled reports false while it is still null.
     */
    private var picAdapter: ShipPictureAdapter? = null
    /**
     * Built lazily by showDimensionPicker and kept for the activity's lifetime, so onKeyDown can
     * ask whether its keyboard is showing.
     */
    private var measurePanel: MeasureInputPanel? = null
    @Autowired(name = "goodsId")
    @JvmField
    var goodsId: String? = ""
    /**
     * A non-empty orderId marks a resell edit. In that mode the category and brand rows refuse
     * changes, and the size row refuses them once a size is filled. loadIntentData can fill it
     * from the resellOrderId extra.
     */
    @Autowired(name = "orderId")
    @JvmField
    var orderId: String? = ""

    /**
     * Read from the is_come_refuse extra, and only when no goodsId was injected. It is forwarded
     * to ShipCommitActivity, and it makes onBackPressed leave without any save or discard prompt.
     */
    private var isComeRefuse = false

    companion object {}

    override fun getLayoutResId(): Int {
        return R.layout.activity_ship_self_help
    }

    override fun initView() {
        // attachPresenter runs first so that the getPresenter() calls in the listeners and setup
        // steps below reach a presenter.
        attachPresenter()
        // The next button starts with the grey background. updateNextButton swaps it for the red
        // one when canPublish() is true. Only the background changes, so a click still goes
        // through validateInput.
        tv_ship_activity_ship_main_next.setBackgroundResource(R.drawable.bg_radius20_979797)

        tv_ship_activity_ship_main_next.setOnSafeClickWithDelay {
            // validateInput gates the conformity check. When it passes, the presenter's
            // checkGoodsConform is called with the current category, sub-category, brand and
            // condition, and showGoodsConform handles the answer.
            if (getPresenter()?.validateInput() == true) {
                getPresenter()?.shipInput?.let {
                    getPresenter()?.checkGoodsConform(it.cateId!!, it.subCateId, it.brandId.toString(), it.condition)
                }
            }
        }
        // The notice row gets a title, and its click listener only forwards the view to the
        // external click hook.
        noticeView.setTitle("发布攻略，教你快速卖闲置")
        noticeView.setOnClickListener { view: View? ->
            com.bytedance.applog.n.a.onClick(view)
        }
        rl_ship_item_goods_info_main_category.setOnClickListener { view: View? ->
            com.bytedance.applog.n.a.onClick(view)
            // A resell edit cannot change the category. Otherwise the picker opens at once when
            // the main entity is already loaded; if not, the presenter is asked to load it first.
            if (!orderId.isNullOrEmpty()) {
                showResellEditBlockedToast()
                return@setOnClickListener
            }

            if (getPresenter()?.getMainEntityValue() != null) {
                chooseCategory()
            } else {
                getPresenter()?.loadMainEntity()
            }
        }
        // The brand row applies the same resell block as the category row before it checks the
        // category.
        rl_ship_item_goods_info_main_brand.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            if (!orderId.isNullOrEmpty()) {
                showResellEditBlockedToast()
                return@setOnClickListener
            }
            val shipInput = getPresenter()?.shipInput
            // The brand list depends on the category, so without a cateId the user is asked to
            // pick a category first.
            if (TextUtils.isEmpty(shipInput?.cateId)) {
                ToastUtils.showStyledToast("请先选择品类")
                return@setOnClickListener
            }
            // IntentBuilder resolves the target class from the native route string. The current
            // cateId and subCateId go along as extras, and the chosen brand comes back under
            // request code 1002.
            val chooseBrandIntent = IntentBuilder("native://app/ui/ShipChooseBrandActivity")
            val intent = Intent(this, chooseBrandIntent.targetClass)
            intent.putExtra("choose_brand_cate_id", shipInput?.cateId)
            intent.putExtra("choose_brand_sub_cate_id", shipInput?.subCateId)
            startActivityForResult(intent, 1002)
            overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim)
        }
        // openConditionPage runs its own null and category checks, so the row needs no guard here.
        rl_ship_item_goods_info_main_condition.setOnSafeClickWithDelay {
            openConditionPage(getPresenter()?.shipInput)
        }
        // Setup after the listeners: the watch license text is requested, the picture area starts
        // empty, the person buttons start with none selected, and the part and parameter rows get
        // their click handlers.
        getPresenter()?.loadOpenWatchLicense()
        setupPicPrompt()
        setupPersonButtons()
        setupPartButtons()
        setupParamClicks()
    }

    /**
     * Left empty. Intent data is read in loadIntentData, which is called from onTitleBarReady.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Reads the launch extras. Unless the splash config dialog takes over, it then checks the
     * user's auth state before it loads an existing item.
     */
    private fun loadIntentData() {
        // The extras fallback runs only when ARouter injected no goodsId, so is_come_refuse is
        // read only on this path.
        if (goodsId.isNullOrEmpty()) {
            goodsId = intent.getStringExtra("key_product_id")
            isComeRefuse = intent.getBooleanExtra("is_come_refuse", false)
        }
        // The draft flag reaches the presenter before any early return, so it is set even when the
        // splash dialog stops the rest.
        val isDraft = intent.getBooleanExtra("isDraft", false)
        getPresenter()?.setDraft(isDraft)

        // When showConfigDialog returns true, nothing more is loaded: there is no auth check and
        // no goods detail.
        if (SplashDialogHelper.showConfigDialog(this)) {
            return
        }
        AuthNavigator.checkAuthState(this, object : AuthStateListener {
            override fun onAuthStateChanged(authStateBean: AuthStateBean?) {
                authStateBean?.let {
                    // When both faceAuth and realNameAuth are 0, the page is blocked by the
                    // real-name dialog. Any other combination continues, and a null state bean
                    // does nothing.
                    if (it.faceAuth == 0 && it.realNameAuth == 0) {
                        showRealNameDialog()
                    } else {
                        // Only an existing goodsId triggers a detail load. If orderId is still
                        // empty it is taken from the resellOrderId extra, then copied into
                        // shipInput.resellOrderId before loadGoodsDetail. A non-null resellOrderId
                        // later makes onBackPressed show the resell discard dialog.
                        if (!goodsId.isNullOrEmpty()) {
                            if (orderId.isNullOrEmpty()) {
                                orderId = intent.getStringExtra("resellOrderId")
                            }
                            getPresenter()?.shipInput?.resellOrderId = orderId
                            getPresenter()?.loadGoodsDetail(goodsId, orderId)
                        }
                    }
                }
            }
        }, false)
    }

    /**
     * Opens ShipChooseCategoryActivity with the loaded main entity. With hasCateId true, the
     * current cateId and subCateId are also sent so the picker can start from them.
     */
    private fun openCategoryPicker(hasCateId: Boolean) {
        val intent = Intent(this, ShipChooseCategoryActivity::class.java)
        intent.putExtra("goodsCates", getPresenter()?.getMainEntityValue())
        if (hasCateId) {
            intent.putExtra("goodsCatesId", getPresenter()?.shipInput?.cateId)
            intent.putExtra("goodsSubCatesId", getPresenter()?.shipInput?.subCateId)
        }
        // The picked category returns under 1001, and onActivityResult applies it only if it
        // differs from the current one.
        startActivityForResult(intent, 1001)
        overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim)
    }

    /**
     * This dialog cannot be dismissed by back or by touching outside. The negative button finishes
     * the activity, so the user either leaves or opens real-name authentication through
     * AuthNavigator.
     */
    private fun showRealNameDialog() {
        val confirmDialog = ConfirmDialog.create()
        confirmDialog.setDesc(null)
        confirmDialog.setTitle("您还未实名认证，无法自助出售商品，快快去认证吧！")
        confirmDialog.setCancelable(false)
        confirmDialog.setCanceledOnTouchOutside(false)
        confirmDialog.setNegativeButton(getStringRes(R.string.cancel)) {
            finish()
        }
        confirmDialog.setPositiveButton("去认证") {
            // The dialog is dismissed before the auth page opens, so the form stays open behind
            // it.
            confirmDialog.dismiss()
            AuthNavigator.openRealNameAuth(this)
        }
        confirmDialog.show(supportFragmentManager, "dialog_order_confirm")
    }

    private fun setupParamClicks() {
        rl_ship_item_goods_info_params_size.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            // In a resell edit the size row refuses changes only when the presenter reports the
            // size already filled; an empty size can still be chosen.
            if (!orderId.isNullOrEmpty()) {
                if (getPresenter()?.isSizeFilled() == true) {
                    showResellEditBlockedToast()
                    return@setOnClickListener
                }
            }
            openSizePage(getPresenter()?.shipInput)
        }
        rl_ship_item_goods_info_params_dimen.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            // Does nothing when keyValues is empty. A null list is not empty by this check, so it
            // still reaches the picker.
            if (getPresenter()?.keyValues?.isEmpty() == true) return@setOnClickListener

            // When the soft keyboard is up, it is hidden first and the picker is posted 300 ms
            // later, so the picker opens after the keyboard has gone.
            if (ScreenUtils.isKeyboardVisible(this@ShipSelfHelpActivity)) {
                ScreenUtils.hideKeyboard(this@ShipSelfHelpActivity)
                rl_ship_item_goods_info_params_dimen?.postDelayed({ showDimensionPicker() }, 300)
            } else {
                showDimensionPicker()
            }
        }
        rl_ship_item_goods_info_params_diamond.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            // The diamond page receives the whole shipInput and returns an updated entity under
            // 1006, which replaces the presenter's input.
            val appIntent = IntentBuilder("native://app/ui/ShipDiamondActivity")
            val intent = Intent(this@ShipSelfHelpActivity, appIntent.targetClass)
            intent.putExtra("diamond_input", getPresenter()?.shipInput)
            startActivityForResult(intent, 1006)
            overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim)
        }
    }

    /**
     * Requires a category. It sends category, sub-category, the last country flag and the selected
     * position with edit mode on, and the result returns under 1005.
     */
    private fun openSizePage(shipInput: ShipInputEntity?) {
        shipInput ?: return
        if (TextUtils.isEmpty(shipInput.cateId)) {
            ToastUtils.showStyledToast("请先选择品类")
            return
        }
        val appIntent = IntentBuilder("native://app/ui/ChooseGoodsSizeActV330")
        val intent = Intent(this, appIntent.targetClass)
        intent.putExtra("key_cate_id", shipInput.cateId)
        intent.putExtra("key_subcate_id", shipInput.subCateId)
        intent.putExtra("key_flag", shipInput.lastCountryId)
        intent.putExtra("key_size_position", shipInput.selectPosition)
        intent.putExtra("key_edit_mode", true)
        startActivityForResult(intent, 1005)
        overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim)
    }

    /**
     * Hides the whole params section first. For category "83" the presenter loads goods params and
     * the section stays hidden until showGoodsParams shows it with the BagGoodsParamsView. Every
     * other category goes through updateParamVisibility, which shows the section at its end. A
     * null brandId is sent as "".
     */
    private fun updateParamsByCate(cateId: String, subCateId: String?, brandId: String?) {
        findViewById<View>(R.id.ship_self_params).gone()
        if (TextUtils.equals(cateId, "83")) {
            getPresenter()?.loadGoodsParams(cateId, subCateId, brandId ?: "")
        } else {
            updateParamVisibility(cateId, subCateId)
        }
    }

    /**
     * Chooses rows by cateId. The first branch catches every id other than "85", "86", "87" and
     * "88", so the final else is reached only for "86". Each later branch also rebinds the click
     * handlers of the material rows it shows.
     */
    private fun updateParamVisibility(cateId: String?, subCateId: String?) {
        if (!TextUtils.equals(cateId, "86") && !TextUtils.equals(cateId, "87")
            && !TextUtils.equals(cateId, "88") && !TextUtils.equals(cateId, "85")
        ) {
            // For these ids the dimension and watch rows are hidden, and the material rows keep
            // whatever visibility they had.
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_dimen).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_model).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_perimeter).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_size).gone()
            findViewById<AppCompatCheckBox>(R.id.rb_watch_license).gone()
        } else if (TextUtils.equals(cateId, "87")) {
            // For "87" the single material row opens material type "3", and the dimension row
            // shows a free-text field instead of the picker label and arrow.
            findViewById<RelativeLayout>(R.id.materialLayout).show()
            findViewById<RelativeLayout>(R.id.materialWatchCaseLayout).gone()
            findViewById<RelativeLayout>(R.id.materialWatchStrapLayout).gone()
            findViewById<RelativeLayout>(R.id.materialLayout).setOnSafeClickWithDelay {
                openMaterialSelectPage("3", getPresenter()?.shipInput)
            }
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_model).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_perimeter).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_size).gone()
            findViewById<AppCompatCheckBox>(R.id.rb_watch_license).gone()

            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_dimen).show()
            findViewById<TextView>(R.id.tv_ship_item_goods_info_params_dimen).gone()
            findViewById<ImageView>(R.id.iv_ship_item_goods_info_params_dimen).gone()
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_dimen).show()
            // This watcher is attached each time this branch runs.
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_dimen).addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty field shows the dimension prompt. More than 25 characters removes
                    // the last character with a toast: 26 characters become delete(25, 26),
                    // leaving 25. The delete fires this watcher again with the shorter text.
                    if (TextUtils.isEmpty(s.toString())) {
                        rl_ship_item_goods_info_prompt_dimen.visibility = View.VISIBLE
                    } else {
                        if (s.toString().length > 25) {
                            toast("您最多输入25个字符")
                            s?.delete (s.toString().length - 1, s.toString().length)
                        }
                        rl_ship_item_goods_info_prompt_dimen.visibility = View.GONE
                    }
                }
            })
        } else if (TextUtils.equals(cateId, "88")) {
            // For "88" the case and strap material rows open types "1" and "2". The watch model,
            // perimeter and size rows and the license checkbox are shown, and the size and
            // dimension rows are hidden.
            findViewById<RelativeLayout>(R.id.materialLayout).gone()
            findViewById<RelativeLayout>(R.id.materialWatchCaseLayout).show()
            findViewById<RelativeLayout>(R.id.materialWatchStrapLayout).show()
            findViewById<RelativeLayout>(R.id.materialWatchCaseLayout).setOnSafeClickWithDelay {
                openMaterialSelectPage("1", getPresenter()?.shipInput)
            }
            findViewById<RelativeLayout>(R.id.materialWatchStrapLayout).setOnSafeClickWithDelay {
                openMaterialSelectPage("2", getPresenter()?.shipInput)
            }
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_model).show()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_perimeter).show()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_size).show()
            findViewById<AppCompatCheckBox>(R.id.rb_watch_license).show()

            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_size).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_dimen).gone()

            findViewById<EditText>(R.id.et_ship_item_goods_info_params_watch_perimeter).addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The next button is refreshed on every perimeter keystroke.
                    updateNextButton()
                }

                override fun afterTextChanged(s: Editable?) {
                    // Keeps at most two decimals. For "12.345", posDot is 2 and 6 - 2 - 1 = 3 > 2,
                    // so delete(5, 6) leaves "12.34". Text without a dot is not limited here.
                    val text = s?.toString()?.trim() ?: ""
                    val posDot = text.indexOf(".")
                    if (posDot < 0) {
                        return
                    }
                    if (text.length - posDot - 1 > 2) {
                        s?.delete (posDot + 3, posDot + 4)
                    }
                }
            })
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_watch_size).addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Keeps at most one decimal. For "38.55", posDot is 2 and 5 - 2 - 1 = 2 > 1,
                    // so delete(4, 5) leaves "38.5".
                    val text = s?.toString()?.trim() ?: return
                    val posDot = text.indexOf(".")
                    if (posDot < 0) {
                        return
                    }
                    if (text.length - posDot - 1 > 1) {
                        s.delete (posDot + 2, posDot + 3)
                    }
                }
            })
            findViewById<AppCompatCheckBox>(R.id.rb_watch_license).setOnCheckedChangeListener { buttonView, isChecked ->
                com.bytedance.applog.n.a.c(buttonView, isChecked)
                // Checking or unchecking the license box refreshes the next button.
                updateNextButton()
            }
        } else if (TextUtils.equals(cateId, "85")) {
            // For "85" only the single material row (type "3") is shown; the dimension row and all
            // watch rows are hidden.
            findViewById<RelativeLayout>(R.id.materialLayout).show()
            findViewById<RelativeLayout>(R.id.materialWatchCaseLayout).gone()
            findViewById<RelativeLayout>(R.id.materialWatchStrapLayout).gone()
            findViewById<RelativeLayout>(R.id.materialLayout).setOnSafeClickWithDelay {
                openMaterialSelectPage("3", getPresenter()?.shipInput)
            }
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_dimen).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_model).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_perimeter).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_size).gone()
            findViewById<AppCompatCheckBox>(R.id.rb_watch_license).gone()
        } else {
            // Reached only for "86". The material row opens the edit page (request 1011) instead
            // of the selector. The dimension row shows the picker label and arrow, and its text
            // field is hidden.
            findViewById<RelativeLayout>(R.id.materialLayout).show()
            findViewById<RelativeLayout>(R.id.materialWatchCaseLayout).gone()
            findViewById<RelativeLayout>(R.id.materialWatchStrapLayout).gone()
            findViewById<RelativeLayout>(R.id.materialLayout).setOnSafeClickWithDelay {
                openMaterialEditPage(getPresenter()?.shipInput)
            }
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_dimen).show()
            findViewById<TextView>(R.id.tv_ship_item_goods_info_params_dimen).show()
            findViewById<ImageView>(R.id.iv_ship_item_goods_info_params_dimen).show()
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_dimen).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_model).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_perimeter).gone()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_watch_size).gone()
            findViewById<AppCompatCheckBox>(R.id.rb_watch_license).gone()
        }
        // After the category branches, the number row is shown and the size row is hidden for "87"
        // and "88" only. The sub-category check below can still override both.
        findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_number).show()
        if (TextUtils.equals(cateId, "87") || TextUtils.equals(cateId, "88")) {
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_size).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_size).visibility = View.VISIBLE
        }

        // Sub-category "99" caps the count at 1 and replaces the size, dimension, number and
        // condition rows with the two diamond rows. Any other sub-category lifts the count cap,
        // shows the condition row and hides the diamond rows.
        if (TextUtils.equals(subCateId, "99")) {
            findViewById<AddCountView>(R.id.acv_ship_item_goods_info_params_count).setMaxCount(1)
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_size).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_dimen).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_size).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_number).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_main_condition).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_diamond).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_diamond_weight).visibility = View.VISIBLE
            // The cursor stays hidden until the field is first touched. The touch listener returns
            // false so the EditText still handles the touch itself.
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_diamond_weight).setCursorVisible(false)
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_diamond_weight).setOnTouchListener { _, event ->
                findViewById<EditText>(R.id.et_ship_item_goods_info_params_diamond_weight).setCursorVisible(true)
                return@setOnTouchListener false
            }
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_diamond_weight).addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        var end = s.length
                        // Cuts decimals past two. For "1.234", end is 2 and decimalLength is 3, so
                        // delete(4, 5) leaves "1.23" and a toast is shown. The next button is
                        // refreshed after every change.
                        if (s.contains(".")) {
                            end = s.lastIndexOf(".") + 1
                            val decimalLength = s.subSequence(end, s.length).toString().length
                            if (decimalLength > 2) {
                                this@apply.toast("您最多输入两位小数")
                                s.delete(end+2, s.length)
                            }
                        }
                    }
                    updateNextButton()
                }

            })
        } else {
            findViewById<AddCountView>(R.id.acv_ship_item_goods_info_params_count).resetMaxCount()
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_main_condition).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_diamond).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_ship_item_goods_info_params_diamond_weight).visibility = View.GONE
        }
        // On this path the generic rows are always used: the BagGoodsParamsView is hidden, the
        // other-category layout is shown, and the whole section becomes visible.
        findViewById<BagGoodsParamsView>(R.id.bag_parms_layout).gone()
        findViewById<LinearLayout>(R.id.other_cate_parms_layout).show()
        findViewById<View>(R.id.ship_self_params).show()
    }

    private fun setupPicPrompt() {
        ll_ship_item_goods_info_pic_prompt.setOnClickListener { v: View? ->
            com.bytedance.applog.n.a.onClick(v)
            // Tapping the picture prompt opens the full-screen AdImageDialog.
            AdImageDialog(this@ShipSelfHelpActivity).showFullScreen()
        }
        // showPictures(null) puts the picture area in its empty state and also runs the presenter
        // steps at the end of showPictures with a null list.
        this.showPictures(null)
        picHintView.setHint(getString(R.string.self_publish_pic_hint))
    }

    private fun setupPersonButtons() {
        btn_ship_item_goods_info_person_none.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            // The buttons map to person index 0, 1 and 2. The selectPerson(-1) below leaves all
            // three unselected.
            selectPerson(0)
        }
        btn_ship_item_goods_info_person_man.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            selectPerson(1)
        }
        btn_ship_item_goods_info_person_woman.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            selectPerson(2)
        }
        selectPerson(-1)
    }

    private fun setupPartButtons() {
        btn_ship_item_goods_info_parts_buy_cert.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            // Each part button toggles its own index. The "" text matters only when the index 4
            // input is being hidden.
            selectPart(0, "")
        }
        btn_ship_item_goods_info_parts_box.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            selectPart(1, "")
        }
        btn_ship_item_goods_info_parts_info.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            selectPart(2, "")
        }
        btn_ship_item_goods_info_parts_identity_card.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            selectPart(3, "")
        }
        btn_ship_item_goods_info_parts_other.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            selectPart(4, "")
        }
    }

    /**
     * Toggles one part between selected (red outline and text) and unselected (grey outline, dark
     * text). An index outside 0..4 gets null from getPartButton and changes nothing.
     */
    fun selectPart(index: Int, other: String?) {
        val button = getPartButton(index)
        button?.let {
            // Index 4 also flips the free-text input. Hiding it writes other into the field;
            // showing it keeps the text already there.
            if (index == 4) {
                if (et_ship_item_goods_info_parts_other_input.visibility == View.VISIBLE) {
                    et_ship_item_goods_info_parts_other_input.visibility = View.GONE
                    et_ship_item_goods_info_parts_other_input.setText(other)
                } else {
                    et_ship_item_goods_info_parts_other_input.visibility = View.VISIBLE
                }
            }
            // A missing key reads as not selected, so the first tap on any button selects it.
            if (selectedParts[index] == true) {
                selectedParts[index] = false
                (button as Button).setBackgroundResource(R.drawable.shape_rect_stroke_radius3_color_d4d4d4)
                button.setTextColor(ContextCompat.getColor(this, R.color.c_333333))
            } else {
                selectedParts[index] = true
                (button as Button).setBackgroundResource(R.drawable.shape_rect_stroke_radius3_ea3325)
                button.setTextColor(
                    button.getResources()
                        .getColor(R.color.c_ea3325)
                )
            }
        }
    }

    /**
     * Shows canPublish only through the background; it does not enable or disable the click.
     */
    private fun updateNextButton(){
        if (getPresenter()?.canPublish() == true) {
            tv_ship_activity_ship_main_next.setBackgroundResource(R.drawable.bg_radius20_d0141e)
        } else {
            tv_ship_activity_ship_main_next.setBackgroundResource(R.drawable.bg_radius20_979797)
        }
    }

    /**
     * The index-to-button mapping that selectedParts, selectPart and getPartName share.
     */
    private fun getPartButton(index: Int): View? {
        return when (index) {
            0 -> btn_ship_item_goods_info_parts_buy_cert
            1 -> btn_ship_item_goods_info_parts_box
            2 -> btn_ship_item_goods_info_parts_info
            3 -> btn_ship_item_goods_info_parts_identity_card
            4 -> btn_ship_item_goods_info_parts_other
            else -> null
        }
    }

    /**
     * Indices 0 to 3 use fixed string resources. Index 4 returns whatever the other-input field
     * holds, even while it is hidden.
     */
    private fun getPartName(index: Int): String? {
        return when (index) {
            0 -> resources?.getString(R.string.part_buy_cert)
            1 -> resources?.getString(R.string.part_box)
            2 -> resources?.getString(R.string.part_info)
            3 -> resources?.getString(R.string.part_identity_card)
            4 -> et_ship_item_goods_info_parts_other_input.text.toString()
            else -> ""
        }
    }

    /**
     * Shows the MeasureInputPanel for the presenter's keyValues. On confirm, the presenter's
     * keyValues are written back and the dimension label is rebuilt from them. The panel's
     * keyboard is hidden whether or not a value was entered.
     */
    private fun showDimensionPicker() {
        if (measurePanel == null) {
            measurePanel = MeasureInputPanel(this)
        }
        measurePanel?.showInputRows(
            getPresenter()?.keyValues,
            object : NumberKeyboard.KeyboardListener {
                override fun onInputChanged() {}
                override fun onConfirm(value: String) {
                    getPresenter()?.run {
                        keyValues?.let {
                            if (!TextUtils.isEmpty(value)) {
                                // The comma-separated value is assigned by position. Keys "L" and
                                // "W" with "10,20" get the values 10 and 20, and the label reads
                                // "L10 W20 ". An empty value leaves the values alone and only
                                // shows the prompt.
                                val inputValues: List<String> = value.split(",")
                                val sb = StringBuilder()
                                for (i in it.indices) {
                                    it[i].value = inputValues[i]
                                    sb.append(it[i].key).append(it[i].value).append(" ")
                                }
                                tv_ship_item_goods_info_params_dimen.text = sb.toString()
                                rl_ship_item_goods_info_prompt_dimen.visibility = View.GONE
                            } else {
                                rl_ship_item_goods_info_prompt_dimen.visibility = View.VISIBLE
                            }
                        }
                    }
                    measurePanel?.hideKeyboard()
                }
            }
        )
    }

    /**
     * Requires a category. It sends the current condition code, and the labels chosen in
     * conditionView as selectCode, to the RN condition page. The chosen condition returns under
     * 1003.
     */
    private fun openConditionPage(shipInputEntity: ShipInputEntity?) {
        shipInputEntity ?: return
        if (TextUtils.isEmpty(shipInputEntity.cateId)) {
            ToastUtils.showStyledToast("请先选择品类")
            return
        }
        val params = HashMap<String, String>()
        params["cateId"] = shipInputEntity.cateId!!
        params["subCateId"] = shipInputEntity.subCateId ?: ""
        params["condition"] = shipInputEntity.condition ?: ""
        params["selectCode"] = conditionView.getSelectedLabelStr()

        RouteNavigator.openRnPageForResult(
            this,
            "conditionSelectPage",
            params,
            1003
        )
    }

    /**
     * The series page needs a category, a brand and a main picture URL. They are checked in that
     * order, and a toast names the first one missing. The chosen series returns under 1008.
     */
    private fun openSeriesPage(shipInput: ShipInputEntity?) {
        if (shipInput == null) return
        if (TextUtils.isEmpty(shipInput.cateId)) {
            ToastUtils.showStyledToast("请先选择品类")
            return
        }
        if (shipInput.brandId == null) {
            ToastUtils.showStyledToast("请先选择品牌")
            return
        }
        if (shipInput.mainUrl.isNullOrEmpty()) {
            ToastUtils.showStyledToast("请先拍图片")
            return
        }

        val params = HashMap<String, String>()
        params["cateId"] = shipInput.cateId!!
        params["subCateId"] = shipInput.subCateId ?: ""
        params["brandId"] = shipInput.brandId.toString()
        params["seriesId"] = shipInput.seriesId ?: ""
        params["picUrl"] = shipInput.mainUrl ?: ""

        RouteNavigator.openRnPageForResult(
            this,
            "seriesSelectPage",
            params,
            1008
        )
    }

    /**
     * Used by the "86" material row. It sends the current material string, and the result returns
     * under 1011.
     */
    private fun openMaterialEditPage(shipInput: ShipInputEntity?) {
        shipInput ?: return
        if (TextUtils.isEmpty(shipInput.cateId)) {
            ToastUtils.showStyledToast("请先选择品类")
            return
        }

        val params = HashMap<String, String>()
        params["cateId"] = shipInput.cateId!!
        params["subCateId"] = shipInput.subCateId ?: ""
        params["seriesId"] = shipInput.seriesId ?: ""
        params["brandId"] = shipInput.brandId?.toString() ?: ""
        params["materialInfo"] = shipInput.material ?: ""

        RouteNavigator.openRnPageForResult(
            this,
            "editMaterialElementPage",
            params,
            1011
        )
    }

    /**
     * Sends the existing further-info content with bizType "5". The result returns under 1009 and
     * is stored through setFurtherInfo.
     */
    private fun openFurtherInfoPage(shipInput: ShipInputEntity?) {
        shipInput ?: return
        if (TextUtils.isEmpty(shipInput.cateId)) {
            ToastUtils.showStyledToast("请先选择品类")
            return
        }

        val params = HashMap<String, String>()
        params["cateId"] = shipInput.cateId!!
        params["subCateId"] = shipInput.subCateId ?: ""
        params["seriesId"] = shipInput.seriesId ?: ""
        params["brandId"] = shipInput.brandId?.toString() ?: ""
        params["furtherInfo"] = shipInput.furtherInfo?.content ?: ""
        params["bizType"] = "5"

        RouteNavigator.openRnPageForResult(
            this,
            "furtherInformationPage",
            params,
            1009
        )
    }

    /**
     * materialType decides which stored string is sent as materialInfo: "1" sends
     * watchcaseMaterial, "2" sends watchbandMaterial, "3" sends material, and any other type sends
     * "". The result under 1010 carries the type back, so onActivityResult knows which field to
     * fill.
     */
    private fun openMaterialSelectPage(materialType: String, shipInput: ShipInputEntity?) {
        shipInput ?: return
        if (TextUtils.isEmpty(shipInput.cateId)) {
            ToastUtils.showStyledToast("请先选择品类")
            return
        }

        val params = HashMap<String, String>()
        params["cateId"] = shipInput.cateId!!
        params["subCateId"] = shipInput.subCateId ?: ""
        params["seriesId"] = shipInput.seriesId ?: ""
        params["brandId"] = shipInput.brandId?.toString() ?: ""
        params["materialType"] = materialType
        var materialInfo: String? = null
        when (materialType) {
            "1" -> {
                materialInfo = shipInput.watchcaseMaterial
            }

            "2" -> {
                materialInfo = shipInput.watchbandMaterial
            }

            "3" -> {
                materialInfo = shipInput.material
            }
        }
        params["materialInfo"] = materialInfo ?: ""

        RouteNavigator.openRnPageForResult(
            this,
            "materialSelectPage",
            params,
            1010
        )
    }

    /**
     * Joins the names of the selected parts 0..4 with "|" and drops the trailing separator. Parts
     * 0 and 2 give "name0|name2|", trimmed to "name0|name2". With no selection the result is "".
     */
    private val partsText: String
        get() {
            val stringBuilder = StringBuilder()
            for (i in 0..4) {
                if (selectedParts[i] == true) {
                    stringBuilder.append(getPartName(i))
                    stringBuilder.append("|")
                }
            }
            return if (stringBuilder.isNotEmpty()) {
                stringBuilder.toString().substring(0, stringBuilder.length - 1)
            } else {
                ""
            }
        }

    /**
     * Builds the wheel list with a placeholder at index 0 followed by every year name, so item i
     * of yearItems sits at index i + 1. For names "A" and "B" with goodsYear "B", the list is the
     * placeholder, "A", "B" and defaultYearIndex is 2.
     */
    private fun showYearPicker(yearItems: List<YearItemBean>, url: String?) {
        val yearInfos: Array<String?> = arrayOfNulls<String>(yearItems.size + 1)
        yearInfos[0] = "请选择"
        var defaultYearIndex = 0
        var i = 0
        for (yearItem in yearItems) {
            yearInfos[++i] = yearItem.name
            if (yearItem.name == getPresenter()?.shipInput?.goodsYear) {
                defaultYearIndex = i // 多加1，是因为多了一个请选择
            }
        }

        val dialog = WheelPickerDialog(this)
        // The dialog runs with a single wheel holding the year list.
        dialog.setWheelMode(1)
        dialog.setFirstItems(yearInfos)
        // The tip is shown only when a jump URL exists; tapping it opens that URL through
        // UrlRouter.
        dialog.setTipVisible(url.isNullOrEmpty().not())
        dialog.setFirstCallback (object : OnItemClickListener {
            override fun onItemClick(view: View?, data: String?, position: Int) {
                url?.let { UrlRouter.openUrl(this@ShipSelfHelpActivity, it) }
            }
        })
        dialog.setOnPickListener(object : WheelPickerDialog.Callback {
            override fun onCancel(dialog: WheelPickerDialog) {
            }

            override fun onConfirm(
                dialog: WheelPickerDialog,
                firstIndex: Int,
                secondIndex: Int,
                thirdIndex: Int,
                fourthIndex: Int
            ) {
                // The picked text is looked up by name in yearItems. On a match, the bag year
                // label, shipInput.goodsYear and the presenter's year id are all updated.
                val selectYearText = yearInfos[firstIndex] ?: ""
                yearItems.firstOrNull { it.name == selectYearText }?.let { yearItem ->
                    val yearIdStr = if (firstIndex == 0) {
                        ""
                    } else {
                        yearItem.yearId
                    }
                    findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
                        .mBinding.yearValuesTv.text = selectYearText
                    getPresenter()?.shipInput?.goodsYear = selectYearText
                    getPresenter()?.setYearId(yearIdStr)
                }
            }
        })
        dialog.showWithAnimation(this)
        // The default position is set after the dialog is shown.
        dialog.setCurrentItem(defaultYearIndex)

    }

    /**
     * Opens the picker with the current ids preselected only when a category is already chosen.
     */
    override fun chooseCategory() {
        val shipInput = getPresenter()?.shipInput
        if (TextUtils.isEmpty(shipInput?.cateId)) {
            openCategoryPicker(false)
        } else {
            openCategoryPicker(true)
        }
    }

    /**
     * Code 0 stores conditionView's description in the presenter and opens ShipCommitActivity
     * under 1007, passing shipInput, the main entity and isComeRefuse. A non-zero code with a
     * blank msg shows nothing.
     */
    override fun showGoodsConform(nextResult: CheckGoodsConformBean) {
        if (nextResult.code == 0) {
            AnalyticsTracker.trackPageButtonClick(
                ShipSelfHelpActivity::class.java,
                "商品信息提交"
            )
            getPresenter()?.setDescriptionList(conditionView.getDescription())
            val intent = Intent(this, ShipCommitActivity::class.java)
            intent.putExtra("ship_commit_data", getPresenter()?.shipInput)
            intent.putExtra("ship_main_data", getPresenter()?.getMainEntityValue())
            intent.putExtra("is_come_refuse", isComeRefuse)
            startActivityForResult(intent, 1007)
            overridePendingTransition(R.anim.activity_start_int_anim, R.anim.activity_start_out_anim)
        } else if (!nextResult.msg.isNullOrBlank()) {
            val dialog = ConfirmDialog.create()
            dialog.setTitle("提示")
            dialog.setDesc(nextResult.msg)
            dialog.setPositiveText(getStringRes(R.string.confirm))
            dialog.show(supportFragmentManager, "dialog_order_confirm")
        }
    }

    override fun showCategory(cateId: String?, subCateId: String?, cateName: String?) {
        // Sub-category ids starting with "27" show the category prompt. The publish condition is
        // reloaded for the new category, and a null name keeps the old label.
        if (subCateId?.startsWith("27") == true) {
            rl_ship_item_goods_info_main_prompt.visibility = View.VISIBLE
        } else {
            rl_ship_item_goods_info_main_prompt.visibility = View.GONE
        }
        getPresenter()?.loadPublishCondition()
        if (cateName != null) {
            tv_ship_item_goods_info_main_category.text = cateName
        }
        updateNextButton()
    }

    private fun showResellEditBlockedToast() {
        showToast("转卖商品该信息不能修改")
    }

    /**
     * Clears the further-info flag first. The params rows are rebuilt for the current category
     * only when both cateId and brandId are present; a brand set without a category leaves the
     * rows as they are.
     */
    override fun showBrand(content: String?, brandId: String?) {
        getPresenter()?.setFurtherInfoFlag(null)
        if (content != null) {
            tv_ship_item_goods_info_main_brand.text = content
        }
        getPresenter()?.shipInput?.let {
            if (!it.cateId.isNullOrBlank() && !brandId.isNullOrBlank()) {
                updateParamsByCate(it.cateId!!, it.subCateId, brandId)
            }
        }
        updateNextButton()
    }

    /**
     * For "87" and "88" the size text goes into the dimension field. Otherwise the size label
     * changes only when selectPosition is non-empty. onActivityResult passes a null cateId, so
     * size-page results always take the second path.
     */
    override fun showSize(cateId: String?, content: String?, selectPosition: String?) {
        if (content != null) {
            if (TextUtils.equals(cateId, "87") || TextUtils.equals(cateId, "88")) {
                et_ship_item_goods_info_params_dimen.setText(content)
            } else if (!selectPosition.isNullOrEmpty()) {
                tv_ship_item_goods_info_params_size.text = content
            }
        }
        updateNextButton()
    }

    /**
     * An empty text keeps the checkbox's current label.
     */
    override fun setWatchLicenseText(licenseText: String?) {
        if (!licenseText.isNullOrEmpty()) {
            findViewById<AppCompatCheckBox>(R.id.rb_watch_license).text(licenseText)
        }
    }

    /**
     * The count limit follows the condition only while the condition row is visible; it is hidden
     * for sub-category "99". Codes "1" and "6" lift the limit and keep the count. Any other
     * non-empty code caps the count at 1 and resets it. An empty code lifts the cap and resets the
     * count.
     */
    override fun showCondition(content: String?, code: String?) {
        if (content != null) {
            tv_ship_item_goods_info_main_condition.text = content
        }
        updateNextButton()

        if (rl_ship_item_goods_info_main_condition.visibility == View.VISIBLE) {
            if (TextUtils.equals(code, "1") || TextUtils.equals(code, "6")) {
                findViewById<AddCountView>(R.id.acv_ship_item_goods_info_params_count).resetMaxCount()
            } else if (!TextUtils.isEmpty(code)) {
                findViewById<AddCountView>(R.id.acv_ship_item_goods_info_params_count).setMaxCount(1)
                findViewById<AddCountView>(R.id.acv_ship_item_goods_info_params_count).reset()
            } else {
                findViewById<AddCountView>(R.id.acv_ship_item_goods_info_params_count).resetMaxCount()
                findViewById<AddCountView>(R.id.acv_ship_item_goods_info_params_count).reset()
            }
        }
    }

    override fun showStockCount(number: String?) {
        if (number != null) {
            findViewById<AddCountView>(R.id.acv_ship_item_goods_info_params_count).setText(number)
        }
    }

    override fun showWatchModel(model: String?) {
        if (model != null) {
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_watch_model).text(model)
        }
    }

    /**
     * Unlike the model and size setters, this one refreshes the next button.
     */
    override fun showWristSize(perimeter: String?) {
        if (perimeter != null) {
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_watch_perimeter).text(perimeter)
        }
        updateNextButton()
    }

    override fun showWatchSize(size: String?) {
        if (size != null) {
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_watch_size).text(size)
        }
    }

    /**
     * The series and year labels exist only in the BagGoodsParamsView, so this setter and
     * showGoodsYear act only for category "83".
     */
    override fun showSeriesName(cateId: String?, seriesName: String?) {
        if (TextUtils.equals(cateId, "83") && seriesName != null) {
            findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
                .mBinding.seriesValuesTv.text = seriesName
        }
    }

    /**
     * Also repaints the diamond status while that row is visible: grey "已完善" when
     * isDiamondComplete is true, red "未完善" otherwise. onActivityResult calls it with null just for
     * this repaint.
     */
    override fun showDiamondWeight(weight: String?) {
        if (weight != null) {
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_diamond_weight).setText(weight)
        }
        if (tv_ship_item_goods_info_params_diamond.isVisible) {
            if (getPresenter()?.isDiamondComplete() == true) {
                tv_ship_item_goods_info_params_diamond.setTextColor(ContextCompat.getColor(this, R.color.c_666666))
                tv_ship_item_goods_info_params_diamond.text = "已完善"
            } else {
                tv_ship_item_goods_info_params_diamond.setTextColor(ContextCompat.getColor(this, R.color.c_ea3325))
                tv_ship_item_goods_info_params_diamond.text = "未完善"
            }
        }
        updateNextButton()
    }

    override fun showGoodsYear(cateId: String?, goodsYear: String?) {
        if (TextUtils.equals(cateId, "83") && goodsYear != null) {
            findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
                .mBinding.yearValuesTv.text = goodsYear
        }
    }

    override fun getWristSize(): String {
        return et_ship_item_goods_info_params_watch_perimeter.text.toString()
    }

    /**
     * Returns null while the free-text field itself is GONE. Hiding only its parent row, as
     * sub-category "99" does, still returns the field's text.
     */
    override fun getDimension(): String? {
        return if (findViewById<EditText>(R.id.et_ship_item_goods_info_params_dimen).visibility == View.GONE) {
            null
        } else {
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_dimen).text.toString()
        }
    }

    /**
     * Uses the same visibility rule for the diamond weight field.
     */
    override fun getDiamondWeight(): String? {
        return if (findViewById<EditText>(R.id.et_ship_item_goods_info_params_diamond_weight).visibility == View.GONE) {
            null
        } else {
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_diamond_weight).text.toString()
        }
    }

    override fun getAccessories(): String {
        return partsText
    }

    override fun getGoodsNumber(): String {
        return findViewById<EditText>(R.id.et_ship_item_goods_info_params_number).text.toString()
    }

    override fun getWatchSize(): String {
        return findViewById<EditText>(R.id.et_ship_item_goods_info_params_watch_size).text.toString()
    }

    /**
     * Returns 1 or 0 for the checkbox while it is visible and null otherwise.
     * updateParamVisibility shows it only for "88".
     */
    override fun getWatchLicense(): Int? {
        val licenseVisible = findViewById<AppCompatCheckBox>(R.id.rb_watch_license).isVisible
        return if (licenseVisible) {
            if (findViewById<AppCompatCheckBox>(R.id.rb_watch_license).isChecked) {
                1
            } else {
                0
            }
        } else {
            null
        }
    }

    override fun getStockCount(): String? {
        return findViewById<AddCountView>(R.id.acv_ship_item_goods_info_params_count).getCount()
    }

    override fun getWatchModel(): String {
        return et_ship_item_goods_info_params_watch_model.text.toString()
    }

    override fun areRequiredPicturesFilled(): Boolean {
        // Reports false until a non-empty picture list has created the adapter.
        return picAdapter?.isAllRequiredFilled() ?: false
    }

    /**
     * Rebroadcasts the launch extras unchanged on the edit-release action, then finishes. When the
     * intent has no extras, nothing is sent.
     */
    override fun finishAfterDraftSaved() {
        intent?.extras?.let {
            val broadcast = Intent("com.MIRIVO.sph.action_edit_release")
            broadcast.putExtras(it)
            sendBroadcast(broadcast)
        }
        finish()
    }

    /**
     * Runs when the category changes (request 1001). View texts are cleared together with the
     * presenter fields they mirror, and resetInput runs near the end. The selectPerson(-1) that
     * follows it passes -1 to setPerson and refreshes the next button.
     */
    override fun clearForm() {
        // 所有信息都清除, filed初始化, 状态初始化
        showPictures(null)
        getPresenter()?.keyValues?.clear()
        getPresenter()?.applyBrand(null)
        tv_ship_item_goods_info_main_brand.text = ""

        getPresenter()?.setCondition(null)
        tv_ship_item_goods_info_main_condition.text = ""

        clearSelectedParts()
        findViewById<TextView>(R.id.materialValuesTv).text = ""
        findViewById<TextView>(R.id.materialWatchCaseValuesTv).text = ""
        findViewById<TextView>(R.id.materialWatchStrapValuesTv).text = ""
        getPresenter()?.setSizeInfo(null, null, null, null)
        // Only visible fields are cleared here, so a hidden field keeps its text.
        if (tv_ship_item_goods_info_params_size.isVisible) {
            tv_ship_item_goods_info_params_size.text = ""
        }
        if (et_ship_item_goods_info_params_dimen.isVisible) {
            et_ship_item_goods_info_params_dimen.setText("")
        }
        if (tv_ship_item_goods_info_params_dimen.isVisible) {
            tv_ship_item_goods_info_params_dimen.text = ""
        }
        et_ship_item_goods_info_params_watch_model.text("")
        et_ship_item_goods_info_params_watch_perimeter.text("")
        et_ship_item_goods_info_params_watch_size.text("")
        rb_watch_license.isChecked = false
        et_ship_item_goods_info_params_number.setText("")
        et_ship_item_goods_info_params_diamond_weight.setText("")

        // The count view is reset, but its max count is left as it was; updateParamVisibility and
        // showCondition set that.
        acv_ship_item_goods_info_params_count.reset()

        findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
            .mBinding.materialValuesTv.text = ""
        findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
            .mBinding.yearValuesTv.text = ""
        findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
            .mBinding.sizeValuesTv.text = ""
        getPresenter()?.setFurtherInfoFlag(null)
        findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
            .mBinding.furtherValuesTv.text = ""
        // The params section stays hidden until a new brand rebuilds it through showBrand.
        findViewById<View>(R.id.ship_self_params).gone()

        getPresenter()?.resetInput()

        selectPerson(-1)
    }

    /**
     * Clears the selection by toggling every selected part back through selectPart. For index 4
     * this also hides the input and empties it with "". selectPart only overwrites values of keys
     * already in the map.
     */
    private fun clearSelectedParts() {
        if (selectedParts.isNotEmpty()) {
            val iterator: Iterator<Map.Entry<Int, Boolean>> =
                selectedParts.entries.iterator()
            while (iterator.hasNext()) {
                val (key, value) = iterator.next()
                if (value) {
                    selectPart(key, "")
                }
            }
        }
    }

    /**
     * loadIntentData runs here, when the title bar is ready. The right menu item has an empty
     * click handler.
     */
    override fun onTitleBarReady(mCommonTitleBar: CommonTitleBar) {
        loadIntentData()
        mCommonTitleBar.setTitle(resources.getString(R.string.launch_self_help_title))
        mCommonTitleBar.setLeftMenu(
            MenuItem("title.back")
            .setIconRes(R.drawable.icon_close_x))
        mCommonTitleBar.addRightMenu(
            MenuItem("right")
            .setTitle("交易流程")
            .onClick { })
        mCommonTitleBar.setTitleAlignCenter(true)
        mCommonTitleBar.setBottomLine(false)
        mCommonTitleBar.commit()
    }

    override fun showGoodsNumber(goodsNumber: String?) {
        if (goodsNumber != null) {
            findViewById<EditText>(R.id.et_ship_item_goods_info_params_number).setText(goodsNumber)
        }
    }

    /**
     * For "83" the size label is built from shipInput.bagSize, not from the arguments, and only
     * when attr is non-null. It shows the name and sizeContent run together, or attrName. Other
     * categories write size into the dimension field and attr into the picker label, each only
     * while visible; "L=10,W=20" shows as "L10 W20".
     */
    @SuppressLint("SetTextI18n")
    override fun showDimensions(cateId: String?, size: String?, attr: String?) {
        if (TextUtils.equals(cateId, "83")) {
            if (attr != null) {
                getPresenter()?.shipInput?.bagSize?.let {
                    if (!it.name.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.size_values_tv).text = "${it.name}${it.sizeContent}"
                    } else if (!it.attrName.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.size_values_tv).text = it.attrName
                    }
                }
            }
        } else {
            if (size != null) {
                if (findViewById<EditText>(R.id.et_ship_item_goods_info_params_dimen).isVisible) {
                    findViewById<EditText>(R.id.et_ship_item_goods_info_params_dimen).setText(size)
                }
            }
            if (attr != null) {
                if (findViewById<TextView>(R.id.tv_ship_item_goods_info_params_dimen).isVisible) {
                    findViewById<TextView>(R.id.tv_ship_item_goods_info_params_dimen).text = attr.replace("=", "").replace(",", " ")
                }
            }
        }
    }

    /**
     * Only "83" has a further-info label; the bean's title fills it, and a null title leaves it
     * unchanged.
     */
    override fun setFurtherInfo(cateId: String?, furtherInfoBean: FurtherInfoBean?) {
        if (TextUtils.equals(cateId, "83") && furtherInfoBean != null) {
            furtherInfoBean.title?.let {
                findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
                    .mBinding.furtherValuesTv.text = it
            }
        }

    }

    /**
     * Builds the BagGoodsParamsView rows from the params bean. A row's subtitle is shown when
     * getRequired reports that row as required. Year appears only with a non-empty yearList, size
     * only when showSize is 1, further info only when showFurther is 1, and material always.
     */
    override fun showGoodsParams(dataBean: GoodsParamsBean) {
        val binding = findViewById<BagGoodsParamsView>(R.id.bag_parms_layout).mBinding
        binding.seriesLayout.setOnSafeClickWithDelay {
            openSeriesPage(getPresenter()?.shipInput)
        }
        if (dataBean.getRequired("series")) {
            binding.seriesSubTitle.show()
        } else {
            binding.seriesSubTitle.gone()
        }
        // The series row starts hidden. setSeriesRowVisible shows or hides it later.
        binding.seriesLayout.gone()
        if (!dataBean.yearList.isNullOrEmpty()) {
            binding.yearLayout.show()
            binding.yearLayout.setOnSafeClickWithDelay {
                showYearPicker(dataBean.yearList ?: emptyList(), dataBean.goodsYear?.jumpUrl)
            }
            if (dataBean.getRequired("year")) {
                binding.yearSubTitle.show()
            } else {
                binding.yearSubTitle.gone()
            }
        } else {
            binding.yearLayout.gone()
        }
        if (dataBean.showSize == 1) {
            binding.sizeLayout.show()
            binding.sizeTitle.text = "尺码/尺寸"
            binding.sizeLayout.setOnSafeClickWithDelay {
                // Opens the shop size page with the stored bagSize serialized as attr. When there
                // is none yet, it uses a BagSizeBean wrapping the presenter's keyValues instead.
                // materialId is the first entry of the material JSON list, or "" if the list is
                // empty.
                getPresenter()?.shipInput?.let { shipInput ->
                    val bagSizeBean = BagSizeBean()
                    bagSizeBean.attr = getPresenter()?.keyValues
                    val materials = JsonUtils.fromJsonList(shipInput.material ?: "", MaterialEntity::class.java)
                    val materialId = if (materials.isNullOrEmpty()) "" else materials[0].itemId ?: ""
                    val params = HashMap<String, String>()
                    params["cateId"] = shipInput.cateId ?: ""
                    params["subCateId"] = shipInput.subCateId ?: ""
                    params["name"] = shipInput.bagSize?.name ?: ""
                    params["sizeContent"] = shipInput.bagSize?.sizeContent ?: ""
                    params["id"] = shipInput.bagSize?.id ?: ""
                    params["attr"] = JsonUtils.toJson(shipInput.bagSize ?: bagSizeBean)
                    params["attrName"] = shipInput.bagSize?.attrName ?: ""
                    params["seriesId"] = shipInput.seriesId ?: ""
                    params["materialId"] = materialId
                    RouteNavigator.openRnPageForResult(
                        this,
                        "shopSizePage",
                        params,
                        1012
                    )
                }
            }
            if (dataBean.getRequired("size")) {
                binding.sizeSubTitle.show()
            } else {
                binding.sizeSubTitle.gone()
            }
        } else {
            binding.sizeLayout.gone()
        }
        // The further-info required flag reaches the presenter whether or not the row is shown.
        getPresenter()?.setFurtherInfoFlag(dataBean.furtherRequired)
        if (dataBean.showFurther == 1) {
            binding.furtherLayout.show()
            if (dataBean.getRequired("further")) {
                binding.furtherSubTitle.show()
            } else {
                binding.furtherSubTitle.gone()
            }
            binding.furtherLayout.setOnSafeClickWithDelay {
                openFurtherInfoPage(getPresenter()?.shipInput)
            }
        } else {
            binding.furtherLayout.gone()
        }
        binding.materialLayout.show()
        if (dataBean.getRequired("material")) {
            binding.materialSubTitle.show()
        } else {
            binding.materialSubTitle.gone()
        }
        binding.materialLayout.setOnSafeClickWithDelay {
            openMaterialSelectPage("3", getPresenter()?.shipInput)
        }
        // Ends by switching to the bag layout and showing the params section, the reverse of how
        // updateParamVisibility ends.
        findViewById<BagGoodsParamsView>(R.id.bag_parms_layout).show()
        findViewById<LinearLayout>(R.id.other_cate_parms_layout).gone()
        findViewById<View>(R.id.ship_self_params).show()
    }

    /**
     * A null or empty list hides the grid. Otherwise a 3-column grid is set, and the adapter is
     * created once with its click listener and afterwards only refilled through replaceItems.
     */
    override fun showPictures(picturesBeans: List<ShipPicEntity.PicturesBean.PictureBean>?) {
        if (picturesBeans.isNullOrEmpty())
        {
            rv_ship_item_goods_info_pic.visibility = View.GONE
        }else{
            picHintView.visibility = View.VISIBLE
            rv_ship_item_goods_info_pic.layoutManager = GridLayoutManager(this, 3)
            if (picAdapter == null) {
                picAdapter = ShipPictureAdapter(picturesBeans.toMutableList())
                picAdapter?.withListener(object :
                    com.mitevia.xsutil.recycler.OnItemClickListener<ShipPicEntity.PicturesBean.PictureBean> {
                    override fun onResult(position: Int, model: ShipPicEntity.PicturesBean.PictureBean?) {
                        // When the camera permission is permanently denied, the user is sent to
                        // the settings dialog instead of a new request.
                        if (PermissionUtil.isPermissionPermanentlyDenied(
                                this@ShipSelfHelpActivity,
                                Manifest.permission.CAMERA
                            )
                        ) {
                            showCameraPermissionDialog()
                            return
                        }
                        PermissionUtil.requestPermissions(
                            this@ShipSelfHelpActivity,
                            object : PermissionCallback {
                                override fun onResult(isSuccess: Boolean, permissions: List<String>?) {
                                    if (isSuccess) {
                                        // Once the camera permission is granted, the auth state
                                        // sets sellerState: "1" for sellerType 1 or 2, "0"
                                        // otherwise.
                                        AuthNavigator.checkAuthState(
                                            this@ShipSelfHelpActivity,
                                            object : AuthStateListener {
                                                override fun onAuthStateChanged(authStateBean: AuthStateBean?) {
                                                    authStateBean?.let {
                                                        val params =
                                                            HashMap<String, String>()
                                                        params["sellerState"] =
                                                            if (it.sellerType == 1 || it.sellerType == 2) "1" else "0"
                                                        params["bizType"] = "5"
                                                        params["showIndex"] = "$position"
                                                        // Every selectPath in the adapter's own list is
                                                        // emptied before that list is serialized into
                                                        // picList, so the adapter keeps the change. The
                                                        // tapped position goes as showIndex, and results
                                                        // return under 1004.
                                                        picAdapter?.pictures?.forEach { picture -> picture.selectPath = "" }
                                                        params["picList"] =
                                                            JsonUtils.toJson(
                                                                picAdapter?.pictures
                                                            )
                                                        RouteNavigator.openRnPageForResult(
                                                            this@ShipSelfHelpActivity,
                                                            "takePhotoPage",
                                                            params,
                                                            1004
                                                        )
                                                    }
                                                }
                                            }, false)
                                    }
                                }
                            },
                            Manifest.permission.CAMERA
                        )
                    }
                })
                rv_ship_item_goods_info_pic.adapter = picAdapter
            } else {
                picAdapter?.replaceItems(picturesBeans)
            }
            rv_ship_item_goods_info_pic.visibility = View.VISIBLE
        }
        // Runs for empty lists too: the presenter receives the pictures, trims draft attrs and
        // requests series, and then the next button is refreshed.
        getPresenter()?.setPictures(picturesBeans)
        getPresenter()?.trimAttrsForDraft()
        getPresenter()?.requestSeries()
        updateNextButton()
    }

    override fun setSeriesRowVisible(isShow: Boolean) {
        findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
            .mBinding.seriesLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * This dialog cannot be cancelled by back. The negative text only closes it, and the positive
     * button opens the app settings.
     */
    private fun showCameraPermissionDialog() {
        val confirmDialog = ConfirmDialog.create()
        confirmDialog.setCancelable(false)
        confirmDialog.setTitle("请您开启相机使用权限")
        confirmDialog.setDesc("可前往【手机-设置-相机权限】打开相机使用权限")
        confirmDialog.setNegativeText("取消")
        confirmDialog.setPositiveButton("前往设置") { PermissionUtil.openAppSettings(this@ShipSelfHelpActivity, null) }
        confirmDialog.show(supportFragmentManager, "dialog_order_confirm")
    }

    /**
     * Writes material titles to the rows for the category: case and strap for "88", the bag
     * material label for "83", the generic material label otherwise. A null title leaves its label
     * unchanged.
     */
    override fun showMaterials(
        cateId: String?,
        material: GoodsDetailJEntity.GoodsDetailJBean.MaterialBean?,
        watchcaseMaterial: GoodsDetailJEntity.GoodsDetailJBean.MaterialBean?,
        watchbandMaterial: GoodsDetailJEntity.GoodsDetailJBean.MaterialBean?
    ) {
        if (cateId == "88") {
            watchcaseMaterial?.title?.let {
                findViewById<TextView>(R.id.materialWatchCaseValuesTv).text = it
            }
            watchbandMaterial?.title?.let {
                findViewById<TextView>(R.id.materialWatchStrapValuesTv).text = it
            }
        } else if (cateId == "83") {
            material?.title?.let {
                findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
                    .mBinding.materialValuesTv.text = it
            }
        } else {
            material?.title?.let {
                findViewById<TextView>(R.id.materialValuesTv).text = it
            }
        }
    }

    /**
     * Paints the chosen index red and the other two grey; -1, or any index outside 0..2, leaves
     * all three grey. The index reaches setPerson unchanged.
     */
    override fun selectPerson(index: Int) {
        if (index != 0) {
            btn_ship_item_goods_info_person_none.setBackgroundResource(R.drawable.shape_rect_stroke_radius3_color_d4d4d4)
            btn_ship_item_goods_info_person_none.setTextColor(ContextCompat.getColor(this, R.color.c_333333))
        }
        if (index != 1) {
            btn_ship_item_goods_info_person_man.setBackgroundResource(R.drawable.shape_rect_stroke_radius3_color_d4d4d4)
            btn_ship_item_goods_info_person_man.setTextColor(ContextCompat.getColor(this, R.color.c_333333))
        }
        if (index != 2) {
            btn_ship_item_goods_info_person_woman.setBackgroundResource(R.drawable.shape_rect_stroke_radius3_color_d4d4d4)
            btn_ship_item_goods_info_person_woman.setTextColor(ContextCompat.getColor(this, R.color.c_333333))
        }
        when (index) {
            0 -> {
                btn_ship_item_goods_info_person_none.setBackgroundResource(R.drawable.shape_rect_stroke_radius3_ea3325)
                btn_ship_item_goods_info_person_none.setTextColor(ContextCompat.getColor(this, R.color.c_ea3325))
            }
            1 -> {
                btn_ship_item_goods_info_person_man.setBackgroundResource(R.drawable.shape_rect_stroke_radius3_ea3325)
                btn_ship_item_goods_info_person_man.setTextColor(ContextCompat.getColor(this, R.color.c_ea3325))

            }
            2 -> {
                btn_ship_item_goods_info_person_woman.setBackgroundResource(R.drawable.shape_rect_stroke_radius3_ea3325)
                btn_ship_item_goods_info_person_woman.setTextColor(ContextCompat.getColor(this, R.color.c_ea3325))

            }
        }
        getPresenter()?.setPerson(index)
        updateNextButton()
    }

    /**
     * The condition tag view is shown only with a non-empty description list.
     */
    override fun showPublishCondition(condition: PublishConditionBean?) {
        if(condition?.descriptionList?.isNotEmpty() == true){
            conditionView.visibility = View.VISIBLE
            conditionView.bind(condition, object: ConditionItemView.ChangeListener {
                // Changing any tag clears an already chosen condition, with a toast asking the
                // user to choose it again. It also lifts and resets the count limit.
                override fun onChanged() {
                    if (tv_ship_item_goods_info_main_condition.text.isNullOrEmpty().not()) {
                        getPresenter()?.setCondition(null)
                        tv_ship_item_goods_info_main_condition.text = ""
                        toast("由于您已修改商品标签，请您重新编选成色。")
                    }
                    updateNextButton()
                    findViewById<AddCountView>(R.id.acv_ship_item_goods_info_params_count).let {
                        it.resetMaxCount()
                        it.reset()
                    }
                }

            })
        } else {
            conditionView.visibility = View.GONE
        }
    }

    /**
     * Pending presenter requests are cancelled before the base class releases its resources.
     */
    override fun releaseResources() {
        getPresenter()?.cancelRequests()
        super.releaseResources()
    }


    /**
     * Dispatches on the request code, and most branches act only on RESULT_OK. 1007 also handles
     * RESULT_CANCELED, and 1012 acts whenever data is present, whatever the resultCode.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                val subCateResult: ShipMainEntity.GoodsCatesBean.LabelsBean = data.getSerializableExtra("goodsCatesSubResult") as ShipMainEntity.GoodsCatesBean.LabelsBean
                val mainCateResultId: String = data.getStringExtra("goodsCatesCateResult") ?: ""

                val currentSubCateId = getPresenter()?.shipInput?.subCateId
                val currentMainCateId = getPresenter()?.shipInput?.cateId
                // Only a change of main or sub category clears the form and applies the new one;
                // picking the same pair does nothing. clearForm runs before applyCategory, so the
                // new category lands in a freshly reset input.
                if (!(TextUtils.equals(mainCateResultId, currentMainCateId) && TextUtils.equals(
                        subCateResult.value,
                        currentSubCateId
                    ))
                ) {
                    clearForm()
                    getPresenter()?.applyCategory(mainCateResultId, subCateResult)
                    showCategory(
                        mainCateResultId,
                        subCateResult.value,
                        subCateResult.label
                    )
                }
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            val result = data?.getStringExtra("choose_branch_result") ?: ""
            val branchBean = JsonUtils.fromJson<ShipSubBrandEntity>(result, ShipSubBrandEntity::class.java)
            if (branchBean != null) {
                // A different brandId clears the bag params before the new brand is applied.
                if (branchBean.brandId != getPresenter()?.shipInput?.brandId) {
                    resetBagParams()
                }
                getPresenter()?.applyBrand(branchBean)
                val branchName = branchBean.name
                var branchChName = branchBean.chName ?: ""
                // The Chinese name is dropped when it is empty or the literal text "null"; name
                // "X" with chName "null" gives "X".
                if (TextUtils.isEmpty(branchChName) || "null".equals(branchChName)) {
                    branchChName = ""
                }
                val brandText = branchName + branchChName
                showBrand(brandText, branchBean.brandId?.toString())
                // Series are requested again for the new brand.
                getPresenter()?.requestSeries()
            }
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val nameCode: String? = bundle.getString("code")
                    val nameNew: String? = bundle.getString("nameNew")
                    // The code is stored in the presenter before showCondition runs, and
                    // showCondition uses it for the count limit.
                    getPresenter()?.setCondition(nameCode)
                    showCondition(nameNew, nameCode)
                }
            }
        } else if (requestCode == 1004 && resultCode == RESULT_OK) {
            // The loading indicator is shown first, then uploadPictures runs with the raw result
            // intent in GlobalScope on Dispatchers.IO.
            showLoading("上传中")
            GlobalScope.launch(Dispatchers.IO) {
                getPresenter()?.uploadPictures(data)
            }
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val sizePosition: String? = bundle.getString("key_size_position")
                    val sizeName: String? = bundle.getString("key_title")
                    val countryRegion: String? = bundle.getString("key_flag")
                    val countryRegionName: String? = bundle.getString("key_country_size_name")
                    // setSizeInfo stores all four values. showSize then gets a null cateId, so
                    // only the size-label path applies.
                    getPresenter()?.setSizeInfo(sizeName, sizePosition, countryRegion, countryRegionName)
                    showSize(null, sizeName, sizePosition)
                }
            }
        } else if (requestCode == 1006 && resultCode == RESULT_OK) {
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    // A missing diamond_input ends the handler. Otherwise the returned entity
                    // replaces shipInput, and showDiamondWeight(null) only repaints the status.
                    val diamondInput = bundle.get("diamond_input") ?: return
                    getPresenter()?.setShipInput(diamondInput as ShipInputEntity)
                    showDiamondWeight(null)
                }
            }
        } else if (requestCode == 1007 && resultCode == RESULT_OK) {
            // The commit succeeded: the launch extras are rebroadcast with tagId 11 added,
            // RESULT_OK is set, and the page finishes.
            val args = intent?.extras
            if (args != null) {
                args.putInt("tagId", 11)
                val broadcast = Intent("com.MIRIVO.sph.action_edit_release")
                broadcast.putExtras(args) //发送的值
                sendBroadcast(broadcast) //发送广播
            }
            setResult(RESULT_OK)
            finish()
        } else if (requestCode == 1007 && resultCode == RESULT_CANCELED) {
            if (data != null) {
                // Returning from the commit page without success restores the shipInput it sends
                // back, so edits made there are kept.
                val input =
                    data.getSerializableExtra("ship_main_result") as ShipInputEntity?
                if (input != null) {
                    getPresenter()?.setShipInput(input)
                }
            }
        } else if (requestCode == 1008 && resultCode == RESULT_OK) {
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    // A changed seriesId clears the bag size, its label and every keyValue value,
                    // but only for category "83".
                    if (getPresenter()?.shipInput?.seriesId != bundle.getString("seriesId")){
                        val cateId = getPresenter()?.shipInput?.cateId ?: ""
                        if (cateId == "83") {
                            getPresenter()?.shipInput?.bagSize = null
                            findViewById<TextView>(R.id.size_values_tv).text = ""
                            if (getPresenter()?.keyValues?.isNotEmpty() == true) {
                                getPresenter()?.keyValues?.forEach { it.value = "" }
                            }
                        }
                    }
                    getPresenter()?.setSeriesId(bundle.getString("seriesId"))
                    findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
                        .mBinding.seriesValuesTv.text = bundle.getString("title")
                }
            }
        } else if (requestCode == 1009 && resultCode == RESULT_OK) {
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val furtherInfoBean = FurtherInfoBean()
                    furtherInfoBean.content = bundle.getString("furtherInfo")
                    getPresenter()?.setFurtherInfo(furtherInfoBean)
                    findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
                        .mBinding.furtherValuesTv.text = bundle.getString("title")
                }
            }
        } else if (requestCode == 1010 && resultCode == RESULT_OK) {
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    val title = bundle.getString("title") ?: ""
                    val materialType: String? = bundle.getString("materialType")
                    // The returned materialType picks the target field. For type "3" the label
                    // updates for "83" (bag view) and for "85" or "87" (generic row); other
                    // categories store the value without a label change here.
                    when (materialType) {
                        "1" -> {
                            findViewById<TextView>(R.id.materialWatchCaseValuesTv).text = title
                            getPresenter()?.shipInput?.watchcaseMaterial = bundle.getString("materialInfo")
                        }
                        "2" -> {
                            findViewById<TextView>(R.id.materialWatchStrapValuesTv).text = title
                            getPresenter()?.shipInput?.watchbandMaterial = bundle.getString("materialInfo")
                        }
                        "3" -> {
                            getPresenter()?.shipInput?.material = bundle.getString("materialInfo")
                            if (getPresenter()?.shipInput?.cateId == "83") {
                                findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
                                    .mBinding.materialValuesTv.text = title
                            } else if (getPresenter()?.shipInput?.cateId == "85" || getPresenter()?.shipInput?.cateId == "87") {
                                findViewById<TextView>(R.id.materialValuesTv).text = title
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 1011 && resultCode == RESULT_OK) {
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    // The material edit page opened from the "86" row fills the generic material
                    // label and the material string.
                    findViewById<TextView>(R.id.materialValuesTv).text = bundle.getString("title") ?: ""
                    getPresenter()?.shipInput?.material = bundle.getString("materialInfo")
                }
            }
        } else if (requestCode == 1012 && data != null) {
            val bundle = data.extras
            bundle?.let {
                var listData: List<KeyValueEntity>? = null
                val attrValue = bundle.getString("attr")
                // The attr JSON from the page is preferred; without it, the presenter's keyValues
                // are reused.
                if (!attrValue.isNullOrEmpty()) {
                    listData = JsonUtils.fromJsonList(attrValue, KeyValueEntity::class.java)
                }
                if (listData == null) {
                    listData = getPresenter()?.keyValues
                }
                val bagSizeBean = BagSizeBean()
                bagSizeBean.name = it.getString("name")
                bagSizeBean.sizeContent = it.getString("sizeContent")
                val idStr: String? = it.getString("id")
                val id = idStr?.toDouble()?.toInt()
                bagSizeBean.id = id.toString()
                bagSizeBean.attr = listData
                bagSizeBean.attrName = it.getString("attrName")
                val sizeAttrIdStr: String? = it.getString("sizeAttrId")
                val sizeAttrId = sizeAttrIdStr?.toDouble()?.toInt()
                bagSizeBean.sizeAttrId = sizeAttrId.toString()
                getPresenter()?.shipInput?.bagSize = bagSizeBean

                if (!bagSizeBean.name.isNullOrEmpty()) {
                    // Here the size content is shown in parentheses. showDimensions shows the same
                    // fields joined without them.
                    findViewById<TextView>(R.id.size_values_tv).text = "${bagSizeBean.name}(${bagSizeBean.sizeContent})"
                } else if (!bagSizeBean.attrName.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.size_values_tv).text = bagSizeBean.attrName
                }
            }
        }
    }

    /**
     * Stores conditionView's description first, then picks an exit. Entry from a refusal goes
     * straight back, a resell edit gets a discard dialog, unsaved data or a draft input gets a
     * save-draft dialog, and anything else is a plain back.
     */
    override fun onBackPressed() {
        getPresenter()?.setDescriptionList(conditionView.getDescription())

        AnalyticsTracker.trackPageButtonClick(
            ShipSelfHelpActivity::class.java,
            "关闭"
        )
        // 从拒绝页进入时不提示保存草稿
        if (isComeRefuse) {
            super.onBackPressed()
            return
        }
        if (getPresenter()?.shipInput?.resellOrderId != null) {
            val dialog = ConfirmDialog.create()
            dialog.setTitle("放弃闲置物品变现")
            dialog.setDesc("您编辑的转卖信息尚未保存，确定要放弃？")
            // In this dialog the negative button "确定" finishes, and the positive "再想想" only
            // dismisses.
            dialog.setNegativeButton("确定") { finish() }
            dialog.setPositiveButton("再想想") { dialog.dismiss() }
            dialog.show(supportFragmentManager, "dialog_order_confirm")
            return
        }
        if (getPresenter()?.hasUnsavedData() == true || getPresenter()?.shipInput?.isDraft == true) {
            val dialog = ConfirmDialog.create()
            dialog.setTitle("是否保存草稿")
            dialog.setDesc("即将退出发布，是否保存为草稿，以便再次继续使用？可前往【我的-待发布草稿】查看使用")
            dialog.setNegativeButton(
                "不保存"
            ) {
                AnalyticsTracker.trackPageButtonClick(
                    ShipSelfHelpActivity::class.java,
                    "不保存草稿"
                )
                finish()
            }
            dialog.setPositiveButton(
                "保存"
            ) {
                // The save button only calls saveDraft and does not finish here.
                // finishAfterDraftSaved is the method in this class that broadcasts and finishes.
                getPresenter()?.saveDraft()
                AnalyticsTracker.trackPageButtonClick(
                    ShipSelfHelpActivity::class.java,
                    "保存草稿"
                )
            }
            dialog.show(supportFragmentManager, "dialog_order_confirm")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The back key is tracked here as well as in onBackPressed. While the measure panel's keyboard
     * is showing, any key hides it and is consumed by returning true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AnalyticsTracker.trackPageButtonClick(
                ShipSelfHelpActivity::class.java,
                "关闭"
            )
        }
        measurePanel?.let {
            if (it.isKeyboardShowing())
            {
                it.hideKeyboard()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Used when the brand changes. It clears the four bag labels, hides the params section, and
     * resets the series id and name, the goods year, every keyValue value and the further info in
     * the presenter.
     */
    private fun resetBagParams() {
        findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
            .mBinding.seriesValuesTv.text = ""
        findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
            .mBinding.yearValuesTv.text = ""
        findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
            .mBinding.sizeValuesTv.text = ""
        findViewById<BagGoodsParamsView>(R.id.bag_parms_layout)
            .mBinding.furtherValuesTv.text = ""
        findViewById<View>(R.id.ship_self_params).gone()
        getPresenter()?.setSeriesId(null)
        getPresenter()?.shipInput?.seriesName = ""
        getPresenter()?.shipInput?.goodsYear = ""
        if (getPresenter()?.keyValues?.isNotEmpty() == true) {
            getPresenter()?.keyValues?.forEach { it.value = "" }
        }
        getPresenter()?.setFurtherInfo(null)
    }

}

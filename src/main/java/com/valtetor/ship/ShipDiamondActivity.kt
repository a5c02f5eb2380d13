/*
 * Lets the user pick diamond grading options from groups of radio buttons, attach a certificate
 * image, and hand the edited ShipInputEntity back to the calling screen. initView fills one button
 * list per attribute, and initData reads the entity from the "diamond_input" extra and checks the
 * buttons it names. A tap on the image opens a one-picture chooser (request 2000), and
 * onActivityResult uploads the chosen file through ImageUploadCallback, which stores the returned
 * URL and toggles isUploading. Save copies the checked buttons back into the entity and returns it
 * with RESULT_OK, unless an upload is still running.
 */
package com.valtetor.ship

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.MIRIVO.sph.R
import com.MIRIVO.sph.bean.PicBean
import com.MIRIVO.sph.bean.PicResponseInfoBean
import com.MIRIVO.sph.callback.RequestListener
import com.MIRIVO.sph.util.UpLoadUtils
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.view.activity.BaseActivity
import com.valtetor.ship.entity.ShipInputEntity
import com.garrolia.basekit.api.ApiClient
import com.garrolia.basekit.navigation.IntentBuilder
import com.garrolia.basekit.net.bean.BaseParamBean
import com.garrolia.basekit.utils.ToastUtils
import com.garrolia.basekit.utils.image.ImageLoader

class ShipDiamondActivity: BaseActivity() {

    /**
     * Entity received and returned under the same extra key; when the extra is absent it stays
     * null, every input?. write is skipped, and save returns a null extra.
     */
    private var input: ShipInputEntity? = null

    @Volatile
    private var isUploading = false

    /**
     * In each of these lists, the stored id is the list index plus one, so the order of the add
     * calls in initView defines what each id means.
     */
    private val diamondColors = ArrayList<RadioButton>()

    private val diamondShapes = ArrayList<RadioButton>()

    private val diamondNeatness = ArrayList<RadioButton>()

    private val diamondLights = ArrayList<RadioButton>()

    private val diamondPolishs = ArrayList<RadioButton>()

    private val diamondCuts = ArrayList<RadioButton>()

    private val diamondSymmetries = ArrayList<RadioButton>()

    /**
     * Sent to the chooser as the current selection, then replaced by whatever the chooser returns.
     */
    private var picList: ArrayList<PicBean>? = java.util.ArrayList()

    override fun getLayoutResId(): Int = R.layout.self_help_activity_diamond_param

    override fun onTitleBarReady(mCommonTitleBar: CommonTitleBar) {
        mCommonTitleBar.setTitle(resources.getString(R.string.ship_self_help_diamond_param_title))
        mCommonTitleBar.showBackIcon()
        mCommonTitleBar.setTitleAlignCenter(true)
        mCommonTitleBar.setBottomLine(true)
        mCommonTitleBar.commit()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra yields null, but an extra of another type would throw ClassCastException
        // here.
        input = intent?.extras?.get("diamond_input") as ShipInputEntity?

        //恢复之前的选择
        restoreSelections()
    }

    /**
     * Indexes the button lists, so it only works once initView has filled them; on empty lists any
     * positive id would throw.
     */
    private fun restoreSelections() {
        val shipInput = input ?: return

        // An id of 0 or less means unset; for example diamondColorId 2 checks the second color
        // button, while an id above the list size would throw IndexOutOfBoundsException.
        if (shipInput.diamondColorId > 0) {
            diamondColors[shipInput.diamondColorId - 1].isChecked = true
        }

        if (shipInput.diamondShapeId > 0) {
            diamondShapes[shipInput.diamondShapeId - 1].isChecked = true
        }

        if (shipInput.diamondNeatnessId > 0) {
            diamondNeatness[shipInput.diamondNeatnessId - 1].isChecked = true
        }

        if (shipInput.diamondLightId > 0) {
            diamondLights[shipInput.diamondLightId - 1].isChecked = true
        }

        if (shipInput.diamondPolishId > 0) {
            diamondPolishs[shipInput.diamondPolishId - 1].isChecked = true
        }

        if (shipInput.diamondCutId > 0) {
            diamondCuts[shipInput.diamondCutId - 1].isChecked = true
        }

        if (shipInput.diamondSymmetryId > 0) {
            diamondSymmetries[shipInput.diamondSymmetryId - 1].isChecked = true
        }

        // Shows the previously uploaded certificate only when a URL was already saved.
        if(TextUtils.isEmpty(shipInput.diamondGiaUrl)
            .not()) {
            ImageLoader.loadImage(shipInput.diamondGiaUrl, findViewById(R.id.iv_ship_activity_self_help_diamond_param_upload))
        }
    }

    override fun initView() {
        initBarStyle()

        //钻石颜色初始化
        diamondColors.add(findViewById(R.id.rb_ship_self_help_diamond_param_dBtn))
        // The dBtn entry added just above is color id 1, this eBtn is id 2, and so on through nBtn
        // as id 11.
        diamondColors.add(findViewById(R.id.rb_ship_self_help_diamond_param_eBtn))
        diamondColors.add(findViewById(R.id.rb_ship_self_help_diamond_param_fBtn))
        diamondColors.add(findViewById(R.id.rb_ship_self_help_diamond_param_gBtn))
        diamondColors.add(findViewById(R.id.rb_ship_self_help_diamond_param_hBtn))
        diamondColors.add(findViewById(R.id.rb_ship_self_help_diamond_param_iBtn))
        diamondColors.add(findViewById(R.id.rb_ship_self_help_diamond_param_jBtn))
        diamondColors.add(findViewById(R.id.rb_ship_self_help_diamond_param_kBtn))
        diamondColors.add(findViewById(R.id.rb_ship_self_help_diamond_param_lBtn))
        diamondColors.add(findViewById(R.id.rb_ship_self_help_diamond_param_mBtn))
        diamondColors.add(findViewById(R.id.rb_ship_self_help_diamond_param_nBtn))

        //钻石切工初始化
        diamondCuts.add(findViewById(R.id.rb_ship_self_help_diamond_param_cutExBtn))
        diamondCuts.add(findViewById(R.id.rb_ship_self_help_diamond_param_cutVGBtn))
        diamondCuts.add(findViewById(R.id.rb_ship_self_help_diamond_param_cutGBtn))

        //钻石火彩
        diamondLights.add(findViewById(R.id.rb_ship_self_help_diamond_param_lightNBtn))
        diamondLights.add(findViewById(R.id.rb_ship_self_help_diamond_param_lightFBtn))
        diamondLights.add(findViewById(R.id.rb_ship_self_help_diamond_param_lightMBtn))
        diamondLights.add(findViewById(R.id.rb_ship_self_help_diamond_param_lightSBtn))

        //钻石净度
        diamondNeatness.add(findViewById(R.id.rb_ship_self_help_diamond_param_flBtn))
        diamondNeatness.add(findViewById(R.id.rb_ship_self_help_diamond_param_ifBtn))
        diamondNeatness.add(findViewById(R.id.rb_ship_self_help_diamond_param_vvs1Btn))
        diamondNeatness.add(findViewById(R.id.rb_ship_self_help_diamond_param_vvs2Btn))
        diamondNeatness.add(findViewById(R.id.rb_ship_self_help_diamond_param_vs1Btn))
        diamondNeatness.add(findViewById(R.id.rb_ship_self_help_diamond_param_vs2Btn))
        diamondNeatness.add(findViewById(R.id.rb_ship_self_help_diamond_param_si1Btn))
        diamondNeatness.add(findViewById(R.id.rb_ship_self_help_diamond_param_si2Btn))

        //钻石抛光
        diamondPolishs.add(findViewById(R.id.rb_ship_self_help_diamond_param_polishExBtn))
        diamondPolishs.add(findViewById(R.id.rb_ship_self_help_diamond_param_polishVGBtn))
        diamondPolishs.add(findViewById(R.id.rb_ship_self_help_diamond_param_polishGBtn))

        //钻石形状
        diamondShapes.add(findViewById(R.id.rb_ship_self_help_diamond_param_shape1Btn))
        diamondShapes.add(findViewById(R.id.rb_ship_self_help_diamond_param_shape2Btn))
        diamondShapes.add(findViewById(R.id.rb_ship_self_help_diamond_param_shape3Btn))
        diamondShapes.add(findViewById(R.id.rb_ship_self_help_diamond_param_shape4Btn))
        diamondShapes.add(findViewById(R.id.rb_ship_self_help_diamond_param_shape5Btn))
        diamondShapes.add(findViewById(R.id.rb_ship_self_help_diamond_param_shape6Btn))
        diamondShapes.add(findViewById(R.id.rb_ship_self_help_diamond_param_shape7Btn))
        diamondShapes.add(findViewById(R.id.rb_ship_self_help_diamond_param_shape8Btn))
        diamondShapes.add(findViewById(R.id.rb_ship_self_help_diamond_param_shape9Btn))
        diamondShapes.add(findViewById(R.id.rb_ship_self_help_diamond_param_shape10Btn))

        //钻石对称
        diamondSymmetries.add(findViewById(R.id.rb_ship_self_help_diamond_param_symmetryExBtn))
        diamondSymmetries.add(findViewById(R.id.rb_ship_self_help_diamond_param_symmetryVGBtn))
        diamondSymmetries.add(findViewById(R.id.rb_ship_self_help_diamond_param_symmetryGBtn))

        // Opens the chooser capped at one picture, passing the current picList; request code 2000
        // is what onActivityResult matches.
        findViewById<ImageView>(R.id.iv_ship_activity_self_help_diamond_param_upload).setOnClickListener{
            startActivityForResult(
                Intent(this, IntentBuilder("native://app/ui/ChoosePicAct").getTargetClass()).apply {
                    putExtra("key_totalCount",1)
                    putExtra("KEY_IMGLIST", picList)
                },
                2000
            )
            // Transition animations come from the udesk library's resources.
            overridePendingTransition(cn.udesk.R.anim.activity_start_int_anim, cn.udesk.R.anim.activity_start_out_anim)
        }

        //保存
        findViewById<TextView>(R.id.tv_ship_activity_self_help_diamond_param_save).setOnClickListener{
            // The entity is returned and the screen closed only when collectSelections succeeds;
            // otherwise the user stays on this screen.
            if(collectSelections()) {
                setResult(RESULT_OK, Intent().apply {
                    putExtra("diamond_input", input)
                })
                finish()
            }
        }
    }

    /**
     * 收集钻石的参数选择
     * @return 若钻石证书正在上传则返回FALSE
     */
    private fun collectSelections(): Boolean {

        //钻石颜色
        for (i in diamondColors.indices) {
            // The first checked button wins; if none is checked, the existing id is left
            // untouched, so a group can never be cleared back to 0 from here.
            if (diamondColors[i].isChecked) {
                input?.diamondColorId = i + 1
                break
            }
        }

        //钻石形状
        for (i in diamondShapes.indices) {
            if (diamondShapes[i].isChecked) {
                input?.diamondShapeId = i + 1
                break
            }
        }

        //钻石净度
        for (i in diamondNeatness.indices) {
            if (diamondNeatness[i].isChecked) {
                input?.diamondNeatnessId = i + 1
                break
            }
        }

        //钻石火彩
        for (i in diamondLights.indices) {
            if (diamondLights[i].isChecked) {
                input?.diamondLightId = i + 1
                break
            }
        }

        //钻石抛光
        for (i in diamondPolishs.indices) {
            if (diamondPolishs[i].isChecked) {
                input?.diamondPolishId = i + 1
                break
            }
        }

        //钻石切工
        for (i in diamondCuts.indices) {
            if (diamondCuts[i].isChecked) {
                input?.diamondCutId = i + 1
                break
            }
        }

        //钻石对称
        for (i in diamondSymmetries.indices) {
            if (diamondSymmetries[i].isChecked) {
                input?.diamondSymmetryId = i + 1
                break
            }
        }

        // This check comes after all ids are written, so a refused save has still updated input
        // with the current selections.
        if(isUploading) {
            ToastUtils.showToast("正在上传钻石证书，请稍后")
            return false
        }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            //choose pic result
            2000 -> {
                if (resultCode == RESULT_OK) {
                    // A result without the list leaves picList null, and that null is what the
                    // chooser receives next time.
                    picList = data?.extras?.get("KEY_IMGLIST") as ArrayList<PicBean>?

                    if(picList.isNullOrEmpty().not()) {
                        // Only the first picture is uploaded, matching the chooser's limit of one.
                        val picUrl = picList!![0].picUrl
                        UpLoadUtils.uploadImage(picUrl, ImageUploadCallback(picUrl, this))
                    }
                }
            }
        }
    }

    /**
     * Upload listener bound to one local file path and to this activity, whose input and image
     * view it updates directly.
     */
    private class ImageUploadCallback(private val url: String, private val activity: ShipDiamondActivity): RequestListener {

        override fun onStart() {
            // The local file is shown as a preview straight away, before the server answers.
            activity.isUploading = true
            ImageLoader.loadImage(url, activity.findViewById(R.id.iv_ship_activity_self_help_diamond_param_upload))
        }

        override fun onRequestResult(baseBean: BaseParamBean, requestType: Int, requestId: Int) {
            // Code 0 counts as success; the first returned URL becomes the entity's certificate
            // URL and replaces the preview.
            if(baseBean.code == 0) {
                ApiClient.fromJson(baseBean.data, PicResponseInfoBean::class.java)?.let { resultBean ->
                    if((resultBean.result?.size ?: 0) > 0) {
                        // An empty or unparsable response leaves diamondGiaUrl unchanged while the
                        // local preview stays on screen.
                        activity.input?.diamondGiaUrl = resultBean.result[0]?.url
                        ImageLoader.loadImage(resultBean.result[0]?.url, activity.findViewById(R.id.iv_ship_activity_self_help_diamond_param_upload))
                    }
                }
            } else {
                // On any non-zero code, the preview is swapped for the upload placeholder drawable
                // and the stored URL keeps its earlier value.
                activity.findViewById<ImageView>(R.id.iv_ship_activity_self_help_diamond_param_upload).setImageDrawable(ContextCompat.getDrawable(activity,
                    com.robin.huangwei.omnigif.R.drawable.ship_upfile))
            }
            // Cleared on both branches; if onRequestResult is never called, the flag stays true
            // and every later save is refused with the toast.
            activity.isUploading = false
        }
    }

    companion object
}

/*
 * Shows one anchor's profile and lets the user follow the anchor. The anchor id comes from the
 * intent; the view model loads the anchor, and its observer fills lazily found views and copies
 * the followers value into followState. That state decides whether a tap on follow asks for
 * confirmation first or calls anchorFollow directly. A logged-out tap goes through checkLogin with
 * a refer tag, and a loginResult event carrying the same tag completes the follow.
 */
package com.MIRIVO.sph.business.live.ui

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.api.bean.Anchor
import com.MIRIVO.sph.business.live.viewmodel.LiveAnchorViewModel
import com.MIRIVO.sph.navigation.FlagText
import com.MIRIVO.sph.navigation.checkLogin
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.elravia.base.ext.getDrawableCompat
import com.elravia.base.ext.toast
import com.elravia.base.ext.valueIfTrueOr
import com.elravia.base.tracking.PageTitle
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.openActivity
import com.elravia.base.ui.extensions.setBackDrawableRes
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.text
import com.elravia.base.ui.widget.ConfirmDialog
import com.elravia.base.view.activity.BaseVmActivity
import jp.wasabeef.glide.transformations.BlurTransformation

@PageTitle("")
class LiveAnchorActivity : BaseVmActivity<LiveAnchorViewModel>() {
    companion object {
        fun launch(context: Context, anchorId: String) {
            context.openActivity(LiveAnchorActivity::class.java) {
                putExtra("anchor_id", anchorId)
            }
        }
    }

    /**
     * Views are looked up on first access, after the layout from getLayoutResId is in place.
     */
    private val ivBackground by lazy { findViewById<ImageView>(R.id.iv_background) }
    private val ivAnchorHead by lazy { findViewById<ImageView>(R.id.iv_anchor_head) }
    private val tvNickname by lazy { findViewById<TextView>(R.id.tv_nickname) }
    private val tvFansNum by lazy { findViewById<TextView>(R.id.tv_fans_num) }
    private val tvFollow by lazy { findViewById<TextView>(R.id.tv_follow) }
    private val tvProfileDesc by lazy { findViewById<TextView>(R.id.tv_profile_desc) }

    /**
     * Null when the extra is missing, in which case initData requests nothing.
     */
    private val anchorId: String? by lazy { intent.getStringExtra("anchor_id") }

    private fun loadBackground(profilePic: String?) {
        // Glide loads the picture blurred with radius 25 and shows a translucent black placeholder
        // while loading or when the url is null.
        Glide.with(this)
            .load(profilePic)
            .placeholder(cn.udesk.R.drawable.alpha_25_black.getDrawableCompat())
            .apply(bitmapTransform(BlurTransformation(25)))
            .into(ivBackground)
    }

    private fun updateFollowState(follow: Int) {
        // Only follow == 1 counts as followed and gets the grey background; any other value gets
        // the other drawable.
        tvFollow.text((follow == 1).valueIfTrueOr("", ""))
        tvFollow.setBackDrawableRes((follow == 1).valueIfTrueOr(R.drawable.round_grey_corner, com.elravia.lib.chat.R.drawable.round_fb5f5c_corner))
    }

    private fun bindAnchor(anchor: Anchor?) {
        // A null anchor leaves every view unchanged.
        anchor ?: return

        loadBackground(anchor.profilePicMedium)
        // A null picture url is passed on as an empty string.
        ivAnchorHead.loadImage(anchor.profilePicMedium ?: "")
        tvNickname.text(anchor.nickName)
        tvFansNum.text("${anchor.fansNum}")
        updateFollowState(anchor.followers)
        tvProfileDesc.text(anchor.profileDesc)
    }

    override fun getLayoutResId(): Int {
        return R.layout.comm_activity_anchor
    }

    override fun initData(savedInstanceState: Bundle?) {
        anchorId?.apply {
            // The request goes out with the intent's anchor id; results reach the screen through
            // the anchor observer.
            viewModel.getLiveGoods(this)
        }
    }

    override fun onTitleBarReady(mCommonTitleBar: CommonTitleBar) {
        mCommonTitleBar.setTitleText("")
        mCommonTitleBar.showBackButton()
        mCommonTitleBar.commit()
    }

    override fun initView() {
        attemptFixDrawerLayoutDragEdge()
        tvFollow.setOnSafeClickWithDelay {
            // When not logged in, checkLogin returns false and the tap ends; the refer tag lets
            // the loginResult observer finish the follow after login.
            if (!checkLogin("live_anchor_follow_refer")) {
                return@setOnSafeClickWithDelay
            }
            viewModel.anchor.value?.let { anchor ->
                if (viewModel.followState == 1) {
                    ConfirmDialog.create().apply {
                        setTitle("")
                        setDesc("${anchor.nickName}后，您将收不到主播的直播通知哦！")
                        setPositiveButton("") {
                            viewModel.anchorFollow(anchor.id)
                        }
                        setNegativeText("")
                    }.show(supportFragmentManager, "dialog_order_confirm")
                } else {
                    viewModel.anchorFollow(anchor.id)
                }
            }

        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        LiveEventBus.get().with("loginResult").observe(this, Observer {
            // Only login results tagged with this screen's refer text continue the follow; a null
            // result gives null text, so equals returns false.
            if ((it as FlagText?)?.text.equals("live_anchor_follow_refer")) {
                viewModel.anchor.value?.apply {
                    viewModel.anchorFollow(id)
                }
            }
        })
        viewModel.apply {
            anchor.observe(this@LiveAnchorActivity) {
                // Keeps followState in step with each newly loaded anchor, which the follow tap
                // reads.
                viewModel.followState = it.followers
                bindAnchor(it)
            }
            followLive.observe(this@LiveAnchorActivity) {
                // A null value is ignored; 1 shows a toast with the nickname, and any non-null
                // value updates the button.
                it ?: return@observe
                if (it == 1) {
                    val nickname = viewModel.anchor.value?.nickName ?: ""
                    toast("${nickname}成功，下次开播将会提醒您")
                }
                updateFollowState(it)
            }
        }
    }
}

/*
 * Shows live rooms as a vertically swiping pager of player fragments, built from the room list the
 * view model loads. When the screen is created it stops and hides the floating video window, then
 * reads the requested room id and goods id from the intent. Each fragment is stored by position in
 * a map. Page selection, back presses, new intents and resume use that map to reach the current
 * page's fragment. The shared PlayerHolder player is paused, started or released through the
 * lifecycle, depending on whether the floating window is playing.
 */
package com.MIRIVO.sph.business.live.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.LiveEventBus
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.MIRIVO.sph.business.live.api.bean.LiveIdItemBean
import com.MIRIVO.sph.business.live.viewmodel.LiveRoomListViewModel
import com.MIRIVO.sph.live.support.FloatingVideoWindow
import com.MIRIVO.sph.live.support.PlayerHolder
import com.MIRIVO.sph.databinding.LiveActivityLayoutBinding
import com.elravia.base.view.activity2.BaseActivity
import com.elravia.base.tracking.PageTitle
import com.elravia.base.ui.CommonTitleBar
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.util.ReflectUtils
import com.garrolia.basekit.reporterror.ExitAppUtils
import timber.log.Timber

@PageTitle("")
class LiveActivity : BaseActivity<LiveActivityLayoutBinding, LiveRoomListViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, mediaInfo: String) {
            launch(context, mediaInfo)
        }

        /**
         * 跳转
         */
        fun launch(context: Context, liveId: String, goodsId: String? = "") {
            val intent = Intent(context, LiveActivity::class.java)
            intent.putExtra("liveId", liveId)
            intent.putExtra("goodsId", goodsId)
            // With REORDER_TO_FRONT, an existing instance in the task is brought forward and gets
            // the new extras through onNewIntent.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
        }
    }

    /**
     * Zero until the first resume, so a nonzero value marks a later resume; it is also the start
     * time passed to page-stay tracking.
     */
    private var lastResumeTime: Long = 0
    private var liveId: String? = null
    private var goodsId: String? = null
    /**
     * Filled only inside createFragment, so it holds entries just for pages the adapter has
     * created; a recreated page overwrites its old entry.
     */
    private val fragments: MutableMap<Int, LivePlayerFragment> = mutableMapOf()
    /**
     * -1 means no page selected yet, so the first selection resets no player.
     */
    private var currentPage = -1
    private fun initPages(items: List<LiveIdItemBean>) {
        // An empty list leaves the pager without an adapter.
        if (items.isEmpty()) {
            return
        }
        mBinding.liveViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): LivePlayerFragment {
                val fragment = LivePlayerFragment.create(
                    position, items[position].liveRoomId, items.size, if (items[position].liveRoomId == liveId) goodsId else ""
                )
                fragments[position] = fragment
                return fragment

            }

            override fun getItemCount() = items.size
        }
    }

    private fun removePageChangeCallbacks() {
        // Reflectively removes the entry at index 1 of ViewPager2's internal page-change callback
        // list; this runs before the callback below is registered, so that callback is not the one
        // removed.
        ReflectUtils.reflect(mBinding.liveViewpager).field("mPageChangeEventDispatcher").field("mCallbacks").method("remove", 1)
    }

    private fun placeholder() {}


    override fun recordPageStay() {
        mViewModel.trackLiveRoom(lastResumeTime)
    }

    override fun initView() {
        LiveEventBus.get().with("closeRecommendLive").post(true)
        placeholder()
        UiUtils.hideInputMethod(this)
        mBinding.liveViewpager.orientation = ViewPager2.ORIENTATION_VERTICAL
        removePageChangeCallbacks()
        mBinding.liveViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Scrolling while on the first page dismisses that fragment's up/down swipe tip.
                if (position == 0) {
                    if (fragments.isEmpty().not()) {
                        fragments[position]?.dismissUpDownTip()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Timber.d("devlog onPageSelected: $position")
                // The previous page's player is reset only on a real change from an earlier
                // selection; the first selection (-1) and reselecting the same page skip this.
                if (fragments.isEmpty().not() && currentPage != -1 && currentPage != position) {
                    //切换后释放之前的数据
                    fragments[currentPage]?.resetPlayer()

                }
                currentPage = position
            }
        })
    }

    override fun loadData() {
        mViewModel.loadRoomList()
    }

    override fun setupTitleBar(commonTitleBar: CommonTitleBar) {
        commonTitleBar.gone()
    }

    override fun initListener() {
        // Every emitted list installs a new adapter through initPages.
        mViewModel.liveIdItems.observe(this, Observer(fun(it: List<LiveIdItemBean>) {
            initPages(it)
        }))
    }

    override fun onBackPressed() {
        mBinding.liveViewpager.let { itemCount ->
            if (itemCount.currentItem in fragments) {
                if (!fragments.getValue(itemCount.currentItem).onBackPressed()) {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        FloatingVideoWindow.stopPlayer()
        FloatingVideoWindow.dismiss()
        liveId = intent.getStringExtra("liveId")
        goodsId = intent.getStringExtra("goodsId")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(0, 0)
        // The shared player is released only if the floating window is not using it and this
        // activity is the top one, as ExitAppUtils decides.
        if (!FloatingVideoWindow.playing && ExitAppUtils.isTopActivity(this)) {
            PlayerHolder.instance.player?.release()
        }


    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only a non-blank goods id reloads the current page with it; while currentPage is still
        // -1 the map lookup yields null and nothing happens.
        if (intent?.getStringExtra("goodsId").isNullOrBlank().not()) {
            fragments[currentPage]?.goodsId = intent?.getStringExtra("goodsId") ?: ""
            fragments[currentPage]?.reloadRoom()
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback keeps going while the floating window plays; otherwise the shared player is
        // paused.
        if (!FloatingVideoWindow.playing) {
            PlayerHolder.instance.player?.pause()
        }
    }


    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        // If the user closed the floating window and this is not the first resume, the flag is
        // cleared and the screen closes without animation instead of resuming.
        if (FloatingVideoWindow.closedByUser && lastResumeTime > 0) {
            FloatingVideoWindow.closedByUser = false
            finish()
            overridePendingTransition(0, 0)
            return
        } else {
            lastResumeTime = System.currentTimeMillis()
        }
        // The resume time is already recorded when this check stops before the player is touched.
        if (!ExitAppUtils.canActivityResume(this@LiveActivity)) {
            return
        }
        // If the floating window still plays, it is dismissed; otherwise the page's texture view
        // is shown again. Either way the shared player then starts.
        if (fragments.isNullOrEmpty().not() && mBinding.liveViewpager.currentItem in fragments) {
            (fragments[mBinding.liveViewpager.currentItem] as? LivePlayerFragment)?.run {
                if (FloatingVideoWindow.playing) {
                    FloatingVideoWindow.dismiss()
                } else {
                    showTextureView()
                }
            }
            //恢复开始播放
            PlayerHolder.instance.player?.start()
        }
    }
}

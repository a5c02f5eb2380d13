/*
 * Hosts one live room page: it builds or reuses an AliPlayer, renders it into a TextureView kept
 * at index 0 of the root frame, and switches the UI between live playback, replay, not started,
 * ended and network-error states. loadData binds views, reads the arguments and picks the player.
 * onResume attaches the texture view and player listeners and requests room detail. The
 * liveRoomDetail observer passes the result to handleRoomState, and only when that started
 * playback does setupFragments fill the ViewPager2. Player callbacks retry failed loads and record
 * launch and stall timestamps that reportDurations sends as analytics events, while event-bus
 * messages switch quality, reload, or hand playback to a floating window.
 */
package com.MIRIVO.sph.business.live.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveEventBus
import androidx.viewpager2.widget.ViewPager2
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.api.bean.LiveRoomAdvBean
import com.MIRIVO.sph.business.live.api.bean.LiveRoomDetailBean
import com.MIRIVO.sph.business.live.viewmodel.LiveFragmentViewModel
import com.MIRIVO.sph.business.live.widget.ControlView
import com.MIRIVO.sph.live.adapter.LiveFragmentAdapter
import com.MIRIVO.sph.live.support.FloatingVideoWindow
import com.MIRIVO.sph.live.support.createPlayer
import com.MIRIVO.sph.live.support.hasOverlayPermission
import com.MIRIVO.sph.live.support.requestOverlayPermission
import com.MIRIVO.sph.live.support.PlayerHolder
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.tencent.bugly.crashreport.CrashReport
import com.elravia.base.analytics.bean.HitLiveDurationInfo
import com.elravia.base.analytics.bean.HitLiveInfo
import com.elravia.base.ui.fragment.StateFragment
import com.elravia.base.ext.prefs.getDefaultPrefs
import com.elravia.base.util.prefs.intPref
import com.elravia.base.ext.formatDate
import com.elravia.base.ext.isDateAfter
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.ui.extensions.UiUtils
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.isVisible
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.setOnSafeClick
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.textVisible
import com.elravia.base.util.AppUtils
import com.mitevia.xsutil.NetworkUtils
import com.garrolia.basekit.reporterror.ExitAppUtils
import com.garrolia.basekit.utils.UrlRouter
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Date
import timber.log.Timber
import com.elravia.base.tracking.orEmpty

class LivePlayerFragment: StateFragment<LiveFragmentViewModel>() {
    /**
     * Set in loadData and cleared after its first report, so a non-zero value means the launch
     * time is still unreported.
     */
    private var launchStartTime: Long = 0L
    /**
     * Starts a stall timer when the player state goes past paused while no launch is being timed;
     * zero means no stall is being timed.
     */
    private var lagStartTime: Long = 0L
    /**
     * Counts player errors: errors arriving at 0, 1 and 2 each trigger a reload, and the one
     * arriving at 3 resets it to 0 and shows the network error. Successful playback does not reset
     * it.
     */
    private var retryCount: Int = 0


    /**
     * A value of -1 makes loadData finish the activity; only page 0 may show the swipe tip.
     */
    private var position = -1
    private var adapter: LiveFragmentAdapter? = null
    private var liveId: String = ""
    /**
     * Cleared whenever room detail arrives, so only the first load sends the goodsId from the
     * arguments.
     */
    var goodsId = ""
    /**
     * Last URL handed to the player; reportDurations resolves its host for the analytics events.
     */
    private var liveUrl: String = ""

    /**
     * Pages given to the adapter. Error and end states empty it so the next successful load
     * rebuilds it; while it is non-empty, setupFragments only pushes new room data.
     */
    private var fragments = arrayListOf<Fragment>()
    /**
     * Assigned in loadData; every use before that throws, which is why resetPlayer and onDestroy
     * check isInitialized.
     */
    private lateinit var player: AliPlayer

    private lateinit var ivRefresh:ImageView
    private lateinit var ivLiveClose:ImageView
    private lateinit var liveFragmentLayout: FrameLayout
    private var textureView: TextureView? = null
    private var controlView: ControlView? = null
    private lateinit var vpLiveBusinessLayout: ViewPager2
    private lateinit var tvStateTxt: TextView
    private lateinit var btnStateRetry: TextView
    private lateinit var llState: RelativeLayout

    private var isFirstResume = true

    private lateinit var flLiveUpDownTip: RelativeLayout
    private lateinit var ivLiveUpDownTip: ImageView
    /**
     * Moves the hint icon up 150 px and back twice over the animation's duration.
     */
    private val tipAnimValues =
        PropertyValuesHolder.ofFloat("translationY", 0f, -150f, 0f, -150f, 0f)
    /**
     * Formatted date of the first tip dismissal; an empty string means the tip was never
     * dismissed.
     */
    private var liveUpDownTipShowTime = getDefaultPrefs().getString("liveUpDownTipShowTime", "")
    /**
     * Persisted count of tip dismissals; once it reaches 2 the tip is no longer shown.
     */
    private var liveUpDownTipShowCount by getDefaultPrefs().intPref("liveUpDownTipShowCount")

    /**
     * Sends each pending timer at most once and zeroes it. The server IP is resolved on a
     * background thread and the event is sent from that thread's callback. Replays (state 3) are
     * skipped entirely.
     */
    private fun reportDurations(loadSuccess: Boolean = true) {
        if(viewModel.liveRoomDetail.value?.state == 3){//回放时不上报
            return
        }
        val durationInfo = HitLiveDurationInfo()
        durationInfo.pageName = "直播间"
        durationInfo.liveRoomId = liveId
        // onDetach passes false, so a launch that never reached the started state is reported as a
        // failure.
        durationInfo.setSuccess(if (loadSuccess) "1" else "0")
        durationInfo.pullUrl = liveUrl
        if (launchStartTime > 0) {
            durationInfo.duration = (System.currentTimeMillis() - launchStartTime).toString()
            launchStartTime = 0L
            val uri: Uri? = Uri.parse(liveUrl)
            resolveIp(uri?.host, object : IpResultCallback {
                override fun onResult(ipStr: String) {
                    durationInfo.pullServerIp = ipStr
                    AnalyticsTracker.send(CustomHitBuilder("LiveLaunch").apply {
                        setEventPage(orEmpty(durationInfo.pageName))
                        setProperty("pageName", orEmpty(durationInfo.pageName))
                        setProperty(
                            "liveRoomId",
                            orEmpty(durationInfo.liveRoomId)
                        )
                        setProperty("duration", orEmpty(durationInfo.duration))
                        setProperty("isSuccess", orEmpty(durationInfo.isSuccess()))
                    })
                }
            })
        }
        // The stall event carries the same fields as the launch event plus the resolved pull
        // server IP.
        if (lagStartTime > 0) {
            durationInfo.duration = (System.currentTimeMillis() - lagStartTime).toString()
            lagStartTime = 0L
            val uri: Uri? = Uri.parse(liveUrl)
            resolveIp(uri?.host, object : IpResultCallback {
                override fun onResult(ipStr: String) {
                    durationInfo.pullServerIp = ipStr
                    AnalyticsTracker.send(CustomHitBuilder("LiveLagging").apply {
                        setEventPage(orEmpty(durationInfo.pageName))
                        setProperty("pageName", orEmpty(durationInfo.pageName))
                        setProperty(
                            "liveRoomId",
                            orEmpty(durationInfo.liveRoomId)
                        )
                        setProperty("duration", orEmpty(durationInfo.duration))
                        setProperty("isSuccess", orEmpty(durationInfo.isSuccess()))
                        setProperty(
                            "pullServerIp",
                            orEmpty(durationInfo.pullServerIp)
                        )
                    })
                }

            })
        }
    }

    /**
     * Starts a new thread for each lookup and calls back on that thread. An unknown host yields an
     * empty string instead of an exception.
     */
    private fun resolveIp(host: String?, ipResultCallback: IpResultCallback) {
        Thread(Runnable {
            var ip: String = ""
            try {
                ip = InetAddress.getByName(host).hostAddress
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            }
            ipResultCallback.onResult(ip)
        }).start()
    }

    interface IpResultCallback {
        fun onResult(ip: String)
    }

    /**
     * Replaces any existing replay bar with a new 50 dp bar at the bottom. It also installs an
     * info listener that feeds CurrentPosition values into the bar, or shows the network error
     * when the device is offline.
     */
    private fun showReplayControl(replayUrl: String?) {
        val context = activity ?: return
        val minHeightOfControlView = UiUtils.dpToPx(50)
        val layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, minHeightOfControlView)
        layoutParams.gravity = Gravity.BOTTOM
        // Removing the old bar first keeps repeated replay loads from stacking bars.
        controlView?.let { liveFragmentLayout.removeView(it) }
        val controlView = ControlView(context).apply {
            id = R.id.controlLayout
            this.replayUrl = replayUrl
            setPlayState(ControlView.PlayState.Playing)
        }
        liveFragmentLayout.addView(controlView, layoutParams)

        player.setOnInfoListener {
            if (!NetworkUtils.isConnected(AppUtils.getContext())) {
                showNetworkError()
            } else {
                if (it?.code == InfoCode.CurrentPosition) {
                    controlView.videoPosition = it.extraValue.toInt()
                }
            }
        }
        // Kept so that removeControlView and the completion listener can reach the current bar.
        this.controlView = controlView
    }

    override fun initView() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_player
    }

    companion object Factory {

        /**
         * The bundle keys are read back in loadData, and "size" is read in showUpDownTip.
         */
        fun create(position: Int, liveId: String, size: Int, goodsId: String?): LivePlayerFragment {
            val stateFragment = LivePlayerFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)//顺序
            bundle.putString("liveId", liveId)//直播间id
            bundle.putString("goodsId", goodsId)//商品id
            bundle.putInt("size", size)
            stateFragment.arguments = bundle
            return stateFragment
        }
    }

    /**
     * 设置播放器回调
     */
    private fun setupPlayerListeners() {
        // Installed on every resume, including the branch that reuses a player carried over
        // through PlayerHolder.
        player.setOnCompletionListener {
            controlView?.reset()
            Timber.tag(player.javaClass.simpleName).d("kvdebug : 播放器状态改变事件 播放完成")
        }
        player.setOnPreparedListener {
            Timber.tag(player.javaClass.simpleName).d("准备成功")
            showLoadingState()
        }
        player.setOnStateChangedListener {
            Timber.tag(player.javaClass.simpleName).d("播放器状态改变事件 $it")

            FloatingVideoWindow.playState = it
            // Replay controls accept input only once the state is past prepared.
            controlView?.setControlsEnabled(it > IPlayer.prepared)
            // States ordered after paused hide the video and start a stall timer. A state of
            // started shows the tip and video and reports any pending timer; for example, a launch
            // timer set in loadData is sent on the first start.
            if (it > IPlayer.paused) {
                textureView?.gone()
                if (lagStartTime == 0L && launchStartTime == 0L) {
                    lagStartTime = System.currentTimeMillis()
                }
            } else if (it == IPlayer.started) {
                showUpDownTip()
                textureView?.show()
                reportDurations()
            }
        }
        player.setOnErrorListener {
            Timber.tag("kvdebug LiveFragment:").d("${it?.msg}")
            // Each retry stops the player, hides the state panel, drops the replay bar and reloads
            // room detail, and handleRoomState then starts playback again.
            if (retryCount < 3) {
                setTouchEnabled(true)
                player.stop()
                llState.gone()
                viewModel.loadLiveRoomDetail(liveId, goodsId)
                removeControlView()
                retryCount++
            } else {
                retryCount = 0
                val throwable = Throwable("${it?.code}, ${it?.msg}")
                CrashReport.postCatchedException(throwable)
                showNetworkError()
            }
        }
        // The end of buffering hides the loading state and buffering progress re-enables touch;
        // the start of buffering is only logged.
        player.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                Timber.tag(javaClass.simpleName).d("缓冲开始")
            }

            override fun onLoadingEnd() {
                Timber.tag(javaClass.simpleName).d("缓冲结束")
                showLoadingState()
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                Timber.tag(javaClass.simpleName).d("缓冲进度$percent _ $netSpeed")
                setTouchEnabled(true)
            }
        })
    }

    /**
     * Routes the TextureView's surface to the player and redraws on every size change or frame
     * update. Returning false on destroy means the view does not release the SurfaceTexture
     * itself.
     */
    private val surfaceListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            player.redraw()
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            player.redraw()
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            player.setSurface(null)
            return false
        }

        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            player.setSurface(Surface(surface))
        }
    }

    /**
     * Checks index 0 because ensureTextureView and onResume always insert the texture view there.
     */
    private fun isTextureAttached() =
        ::liveFragmentLayout.isInitialized && liveFragmentLayout.getChildAt(0) is TextureView

    private fun notifyBusinessFragments(liveRoomData: LiveRoomDetailBean?) {
        fragments.forEach {
            if (it is LiveBusinessFragment) {
                it.updateLiveRoom(liveRoomData)
            }
        }
    }

    /**
     * Detaches the replay bar from whichever parent holds it; the field keeps its reference.
     */
    private fun removeControlView() {
        controlView?.let {
            if (it.parent != null) {
                (controlView?.parent as? ViewGroup)?.removeView(it)
            }
        }
    }

    /**
     * Detaches the video view so it can be moved, for example into the floating window.
     */
    private fun removeTextureView() {
        textureView?.let {
            if (it.parent != null) {
                (textureView?.parent as? ViewGroup)?.removeView(it)
            }
        }
    }

    /**
     * The tip shows only when no dismissal date is stored or isDateAfter(today, stored) is true,
     * fewer than 2 dismissals are recorded, this is page 0, and "size" is above 1. Example: size
     * 3, position 0, count 0 and no date shows it, and it dismisses itself when the 3000 ms
     * animation ends.
     */
    private fun showUpDownTip() {
        //显示上下滑动手势提示
        val liveTipShowed =
            liveUpDownTipShowTime!!.isNotEmpty() && !isDateAfter(
                Date().formatDate(),
                liveUpDownTipShowTime!!
            )

        val shouldShowTip = !liveTipShowed &&
                (liveUpDownTipShowCount < 2 && position == 0)

        val count = arguments?.getInt("size") ?: -1
        if (count > 1 && shouldShowTip) {
            flLiveUpDownTip.show()
            ObjectAnimator.ofPropertyValuesHolder(ivLiveUpDownTip, tipAnimValues)
                .setDuration(3000).apply { interpolator = LinearInterpolator() }
                .apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator) {
                            dismissUpDownTip()
                        }

                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }.start()
        }
    }

    /**
     * 移交到悬浮窗播放
     */
    private fun releaseAndClose(isClose: Boolean = false) {
        // If nothing is playing it simply finishes. Otherwise it moves the video view into the
        // floating window and finishes the activity only when isClose is true.
        if (!FloatingVideoWindow.isPlaying()) {
            activity?.finish()
            return
        }
        removeTextureView()
        FloatingVideoWindow.show(activity, textureView, liveId)
        if (isClose) {
            activity?.finish()
        }
    }

    /**
     * Also disables paging and drops the replay bar, so only the retry button stays usable until a
     * reload succeeds.
     */
    private fun showNetworkError() {
        showLoadingState()
        player.stop()
        textureView?.gone()
        llState.show()
        tvStateTxt.textVisible("网络异常，请稍后重试")
        btnStateRetry.show()
        fragments.clear()
        adapter?.setFragments(fragments)
        vpLiveBusinessLayout.isUserInputEnabled = false
        removeControlView()
    }

    /**
     * Same teardown as the end state, but it shows no retry button.
     */
    private fun showNotStarted() {
        player.stop()
        textureView?.gone()
        llState.show()
        tvStateTxt.textVisible("直播未开始")
        btnStateRetry.gone()
        fragments.clear()
        vpLiveBusinessLayout.isUserInputEnabled = false
        adapter?.setFragments(fragments)
        showLoadingState()
    }

    /**
     * Safe to call before loadData because the player is touched only once initialized; it also
     * clears the player's display.
     */
    fun resetPlayer() {
        removeControlView()
        if (::player.isInitialized) {
            player.reset()
            player.stop()
            player.setDisplay(null)
        }
    }

    /**
     * Used for rooms in state 3 without a replay URL and for the LiveStateChange event with value
     * 5.
     */
    private fun showLiveEnded() {
        showLoadingState()
        player.stop()
        textureView?.gone()
        llState.show()
        tvStateTxt.textVisible("直播已结束")
        btnStateRetry.gone()
        fragments.clear()
        vpLiveBusinessLayout.isUserInputEnabled = false
        adapter?.setFragments(fragments)
    }

    private fun initListener() {
        // The retry button and the refresh icon both reload room detail; only the retry button
        // also hides the state panel.
        btnStateRetry.setOnSafeClickWithDelay{
            setTouchEnabled(true)
            llState.gone()
            viewModel.loadLiveRoomDetail(liveId,goodsId)
        }
        ivLiveClose.setOnSafeClick {
            viewModel.reportLiveClick("关闭")
            showExitDialog()
        }
        ivRefresh.setOnSafeClickWithDelay {
            setTouchEnabled(true)
            viewModel.loadLiveRoomDetail(liveId,goodsId)
        }

        flLiveUpDownTip.setOnClickListener {
            com.bytedance.applog.n.a.onClick(it)
            dismissUpDownTip()
        }
    }

    /**
     * 处理房间数据/状态
     */
    private fun handleRoomState(liveRoomData: LiveRoomDetailBean?): Boolean {
        // Returns true only after the player was prepared and started: state 2 with a sharpness
        // list, or state 3 with a replay URL. Every other outcome returns false, so setupFragments
        // is skipped. Null data returns false without touching the UI.
        liveRoomData ?: return false
        when (liveRoomData.state) {
            1 -> {
                Timber.d("直播未开始")
                showNotStarted()
            }
            2 -> {//直播中
                Timber.d("直播进行中")
                val isPlayContinue = liveRoomData.sharpnessList?.let { sharpness ->
                    //播放直播链接
                    llState.gone()
                    player.stop()
                    var liveUrl = ""
                    // Keeps the last entry whose name contains the 高清 label and has a URL. For
                    // example, with 标清→a, 高清→b and 超高清→c, c wins because 超高清 also contains it. If
                    // nothing matches, the URL stays empty.
                    sharpness.forEach {
                        it ?: return@forEach
                        val sharpnessUrl = it.sharpnessUrl
                        if (it.sharpnessName?.contains("高清") == true && !sharpnessUrl.isNullOrEmpty()) {
                            liveUrl = sharpnessUrl
                        }
                    }
                    textureView?.show()

                    val urlSource = UrlSource()
                    urlSource.uri = liveUrl
                    player.setDataSource(urlSource)
                    this.liveUrl = liveUrl
                    player.prepare()
                    player.start()
                    return@let true
                } ?: run {
                    showNetworkError()
                    return@run false
                }
                if (isPlayContinue) {
                    return@handleRoomState true
                }
            }
            3 -> {//直播已结束
                if (!liveRoomData.replayUrl.isNullOrEmpty()) {//有回放链接
                    Timber.d("直播已结束,有回放。")
                    showReplayControl(liveRoomData.replayUrl)
                    llState.gone()
                    ivRefresh.gone()
                    textureView?.show()
                    player.stop()
                    // When playback was carried over and the floating window holds this same room,
                    // the existing data source is kept and only prepare and start run.
                    if (viewModel.liveStarted && FloatingVideoWindow.liveId == liveId) {
                        showLoadingState()
                    } else {
                        val urlSource = UrlSource()
                        urlSource.setUri(liveRoomData.replayUrl)
                        liveUrl = urlSource.uri
                        player.setDataSource(urlSource)
                    }

                    player.prepare()
                    player.start()
                    return@handleRoomState true
                } else {//直播结束无回放
                    showLiveEnded()
                    Timber.d("直播已结束")
                }
            }
            else -> showNetworkError()
        }

        return false
    }

    /**
     * Does nothing when the view model reports carried-over playback. It creates the view once,
     * and only while the host activity is alive, then reinserts it at index 0 under the overlays
     * with the surface listener attached.
     */
    private fun ensureTextureView() {
        if (viewModel.refreshLiveStarted()) return
        textureView ?: run {
            val liveContext = this.context
            if (liveContext == null ||
                (liveContext is Activity && (liveContext.isFinishing || liveContext.isDestroyed))
            ) {
                return
            }
            textureView = TextureView(requireContext())
            textureView?.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            textureView?.show()
        }
        textureView?.apply {
            this.id = R.id.video_view
            if (this.parent != null) {
                (this.parent as? ViewGroup)?.removeView(this)
            }
            liveFragmentLayout.addView(this, 0)
            this.keepScreenOn = true
            this.surfaceTextureListener = surfaceListener
        }
    }

    fun reloadRoom() {
        viewModel.loadLiveRoomDetail(liveId,goodsId)
    }

    /**
     * Shows the view if it is already at index 0; otherwise it creates or reinserts it.
     */
    fun showTextureView() {
        if (isTextureAttached()) {
            textureView?.show()
        } else {
            ensureTextureView()
        }
    }

    /**
     * Builds the pages only once. State 2 gets the business page plus a blank page with swiping
     * enabled, and any other state gets a single replay page with swiping disabled.
     */
    private fun setupFragments(liveRoomData: LiveRoomDetailBean?) {
        if (fragments.isNotEmpty()) {
            notifyBusinessFragments(liveRoomData)
            return
        }
        vpLiveBusinessLayout.isUserInputEnabled = false
        liveRoomData?.let {
            when (it.state) {
                2 -> fragments.add(LiveBusinessFragment.newInstance(it))
                3 -> fragments.add(LiveReplayFragment.create(it))
                else -> fragments.add(LiveReplayFragment.create(it))
            }

            if (it.state == 2) {
                fragments.add(LiveBlankFragment())
                vpLiveBusinessLayout.isUserInputEnabled = true
            }
        }

        adapter?.setFragments(fragments)
    }

    override fun loadData() {
        // Reuses the player held by PlayerHolder when the view model reports carried-over
        // playback, and requires that player to exist; otherwise a new one is created.
        player = if (viewModel.refreshLiveStarted()) {
            PlayerHolder.instance.player!!
        } else {
            createPlayer()
        }
        ivRefresh = findView(R.id.ivRefresh)
        ivLiveClose = findView(R.id.ivLiveClose)
        liveFragmentLayout = findView(R.id.liveFragmentLayout)
        vpLiveBusinessLayout = findView(R.id.vpLiveBusinessLayout)
        tvStateTxt = findView(R.id.tv_state_txt)
        btnStateRetry = findView(R.id.btn_state_retry)
        llState = findView(R.id.ll_state)
        flLiveUpDownTip = findView(R.id.flLiveUpDownTip)
        ivLiveUpDownTip = findView(R.id.ivLiveUpDownTip)
        fun getPosition() = arguments?.getInt("position") ?: -1
        fun getLiveIdStr() = arguments?.getString("liveId") ?: ""
        fun getGoodsId() = arguments?.getString("goodsId") ?: ""
        position = getPosition()
        liveId = getLiveIdStr()
        goodsId = getGoodsId()
        // Returns before the adapter and listeners are set up, so the page stays inert while the
        // activity finishes.
        if (position < 0 || liveId.isEmpty()) {
            activity?.finish()
            return
        }
        adapter = LiveFragmentAdapter(this)
        vpLiveBusinessLayout.adapter = adapter

        initListener()
        // Starting the launch timer here means the reported duration covers everything from view
        // binding to the first started state.
        launchStartTime = System.currentTimeMillis()
    }

    override fun observeErrors() {
        super.observeErrors()
        // Switches to the given URL in place, without stopping the player; non-string payloads are
        // ignored.
        LiveEventBus.get().with("liveChangeQuality")
            .observe(this, {
                if (it is String) {
                    liveUrl = it
                    val urlSource = UrlSource()
                    urlSource.uri = it
                    player.setDataSource(urlSource)
                    player.prepare()
                    player.start()
                }
            })
        LiveEventBus.get().with("loginResult")
            .observe(this, {
                setTouchEnabled(true)
                viewModel.loadLiveRoomDetail(liveId,goodsId)
            })
        LiveEventBus.get().with("refreshLiveRoom")
            .observe(this, {
                setTouchEnabled(true)
                viewModel.loadLiveRoomDetail(liveId,goodsId)
            })
        LiveEventBus.get().with("showLiveWindow").observe(this, {
            if (liveId == it)
                releaseAndClose()
        })
        // Values other than -1 and 5 are ignored.
        LiveEventBus.get().with("LiveStateChange").observe(this, {
            if (it == -1) {//网络状态改变
                showNetworkError()
            } else if (it == 5) {//直播结束
                showLiveEnded()
            }
        })
        LiveEventBus.get().with("goUrlForLiveWindow").observe(this, {
            val advBean: LiveRoomAdvBean = it as LiveRoomAdvBean
            // Matches when the advert's liveId contains this room's id. Playback moves to the
            // floating window only with overlay permission and an available texture, but the jump
            // URL opens either way.
            if (advBean.liveId?.contains(liveId) == true) {
                if (hasOverlayPermission() && textureView?.isAvailable == true) {
                    releaseAndClose()
                }
                UrlRouter.openUrl(context, advBean.jumpUrl)
            }
        })
        // Null detail shows the network error. Otherwise room info is tracked before the state is
        // handled.
        viewModel.liveRoomDetail.observe(this, {
            if (it == null) {
                showNetworkError()
                return@observe
            }
            AnalyticsTracker.trackLiveInfo(HitLiveInfo().apply {
                pageName = "直播间"
                liveID = it.id.toString()
                liveTitle = it.title
                liveState = it.state.toString()
            })
            goodsId = ""
            if (handleRoomState(it)) {
                setupFragments(it)
            }
        })
    }


    /**
     * Returns false when there are no pages, when the first page is not a LiveBusinessFragment, or
     * when that page returns false. Only when the page returns true does the result come from
     * showExitDialog.
     */
    fun onBackPressed(): Boolean {
        // 直播间只有 viewpager 有 fragment 才会给出响应
        if (fragments.isEmpty()) return false
        // 优先传递给 LiveBusinessFragment 处理，其不消费，再进行关闭直播间逻辑
        return (fragments[0] as? LiveBusinessFragment)?.onBackPressed()
            ?.let {
                if (!it) return@let false
                return showExitDialog()
            } ?: false
    }

    /**
     * @return 是否确实需要退出，不需要退出应该是弹了悬浮窗权限提醒的弹窗
     */
    private fun showExitDialog(): Boolean {
        // 未开始播放便没必要弹窗询问了
        if (!FloatingVideoWindow.isPlaying()) {
            // Nothing is playing, so there is nothing to hand over: the activity finishes and the
            // method reports that no exit is pending.
            activity?.finish()
            return false
        }
        // A true result from the permission request hands playback to the floating window and
        // closes the activity. The callback finishes the activity when the user leaves the
        // permission prompt.
        return requestOverlayPermission(childFragmentManager, activity) {
            //如果离开了悬浮窗权限直接回来要直接销毁
            activity?.finish()
        }.apply {
            if (this) {
                releaseAndClose(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only when no floating window is showing and this fragment's
        // activity is the top activity according to ExitAppUtils.
        if (!FloatingVideoWindow.isShowing && ExitAppUtils.isTopActivity(activity)) {
            // 释放播放器
            if (::player.isInitialized) {
                player.release()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Any timer still running here is reported as unsuccessful.
        reportDurations(false)
    }

    override fun onResume() {
        super.onResume()
        // Offline devices stop here, so the texture view, listeners and room detail are left
        // untouched.
        if (!NetworkUtils.isConnected(AppUtils.getContext())) {
            showNetworkError()
            return
        }
        // Carried-over path: it takes the texture view from the view model and reloads room detail
        // only on the first resume. The other path attaches the player to PlayerHolder, ensures
        // the texture view and reloads on every resume.
        if (viewModel.refreshLiveStarted()) {
            textureView = viewModel.getTextureView()!!
            (textureView!!.parent as? ViewGroup)?.removeView(textureView)
            liveFragmentLayout.addView(textureView, 0)
            viewModel.releaseTextureView()
            textureView?.apply {
                this.id = R.id.video_view
                if (this.parent != null) {
                    (this.parent as? ViewGroup)?.removeView(this)
                }
                liveFragmentLayout.addView(this, 0)
                this.keepScreenOn = true
                this.surfaceTextureListener = surfaceListener
            }
            setupPlayerListeners()
            if (isFirstResume) {
                viewModel.loadLiveRoomDetail(liveId,goodsId)
            }
        } else {
            showLoadingState()
            // Posting delays enabling touch until the layout has processed its pending work.
            liveFragmentLayout.post {
                setTouchEnabled(true)
            }
            PlayerHolder.instance.attachPlayer(player)
            setupPlayerListeners()
            ensureTextureView()
            viewModel.loadLiveRoomDetail(liveId,goodsId)
        }
        isFirstResume = false
    }

    /**
     * Does nothing before views are bound or while the tip is hidden. At count 2 it only hides the
     * tip. Otherwise the first dismissal stores today's date, and each dismissal raises the count,
     * for example 0→1 and then 1→2, after which showUpDownTip stops showing it.
     */
    fun dismissUpDownTip() {
        if (!::flLiveUpDownTip.isInitialized) return
        if (!flLiveUpDownTip.isVisible()) return
        if (liveUpDownTipShowCount == 2) flLiveUpDownTip.gone()
        else {
            if (liveUpDownTipShowCount == 0) {
                liveUpDownTipShowTime = Date().formatDate()
            }
            liveUpDownTipShowCount++
            flLiveUpDownTip.gone()
        }
    }

}

/*
 * Shows a small draggable floating window that previews a live stream, and opens the live screen
 * when it is tapped. setDataSource marks the view as showing, shows the placeholder and loading
 * images, and starts the player on the stream URL. Player callbacks then reveal the shared
 * TextureView, size it to the video's ratio and hide the overlays. onTouch moves the view by
 * raw-coordinate deltas within fixed bounds and sets hasMoved, which the click handler reads so
 * that a drag does not count as a tap. release stops playback, detaches the surface, removes the
 * view from its parent and clears the shared texture, and it does nothing once isShowing is false.
 */
package com.MIRIVO.sph.business.main.index.recommend

import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.MIRIVO.sph.R
import com.MIRIVO.sph.business.live.ui.LiveActivity
import com.MIRIVO.sph.business.main.index.bean.LiveFloating
import com.MIRIVO.sph.databinding.VHomeRecommendLiveBinding
import com.MIRIVO.sph.live.support.createPlayer
import com.MIRIVO.sph.live.support.PlayerHolder
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.gyf.immersionbar.ImmersionBar
import com.elravia.base.tracking.AnalyticsTracker
import com.elravia.base.tracking.CustomHitBuilder
import com.elravia.base.analytics.AnalyticsTracker as EventTracker
import com.elravia.base.analytics.JsonBuilder
import com.elravia.base.ui.extensions.dpToPx
import com.elravia.base.ui.extensions.dpToPxFloat
import com.elravia.base.ui.extensions.gone
import com.elravia.base.ui.extensions.height
import com.elravia.base.ui.extensions.loadImage
import com.elravia.base.ui.extensions.loadWebp
import com.elravia.base.ui.extensions.newParams
import com.elravia.base.ui.extensions.setOnSafeClickWithDelay
import com.elravia.base.ui.extensions.show
import com.elravia.base.ui.extensions.width
import com.garrolia.basekit.utils.ScreenUtils
import com.elravia.base.util.ViewBindingInflater
import app.sdk.VersionCheck
import kotlin.math.abs

class RecommendLiveView : FrameLayout, View.OnTouchListener {

    companion object {
        /**
         * Kept in the companion so one TextureView is shared across instances: setupTextureView
         * reuses it by detaching it from any previous parent, and release sets it back to null so
         * the next setup creates a new one.
         */
        var texture: TextureView? = null
    }

    private lateinit var player: AliPlayer

    private lateinit var binding: VHomeRecommendLiveBinding

    /**
     * @link liveView 运动的最小left坐标
     */
    private val minLeft = 15.dpToPx()
    /**
     * Gap kept between the view's bottom edge and the screen bottom, on top of the navigation bar
     * height; it only feeds maxBottom.
     */
    private val bottomOffset = 65.dpToPx()
    private var maxBottom = 0
    /**
     * Right-edge limit, the mirror of minLeft from the screen's right side, computed once when the
     * view is built.
     */
    private val maxRight = ScreenUtils.getScreenWidth() - minLeft

    /**
     * downX/downY hold the previous touch point and advance on every move, while pressX/pressY
     * keep the ACTION_DOWN point for the tap-versus-drag test on ACTION_UP.
     */
    private var downX = 0
    private var downY = 0
    private var upX = 0
    private var upY = 0
    private var pressX = 0
    private var pressY = 0
    /**
     * View edges in parent coordinates, filled by onTouch and applyLayoutParams and then written
     * back as layout margins.
     */
    private var left = 0
    private var top = 0
    private var right = 0
    private var bottom = 0
    /**
     * Set on ACTION_UP; the click listener returns early when it is true, so ending a drag does
     * not open the live screen.
     */
    private var hasMoved = false
    /**
     * Guards release and updateVisibility; only setDataSource sets it to true.
     */
    private var isShowing = false

    private var liveFloating: LiveFloating? = null

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * |--------------------|
     * |--------------------|
     - |-----|-------|------|
     h |     |       |      |
     e |     |  178  |      |
     i |     |       |      |
     g |-----|-------|------|
     h |    100      |      |
     t |-------------|      |
     |--------------------|
     */
    private fun init() {
        // Lowest allowed bottom edge: screen height minus the 65dp offset and the value from
        // ImmersionBar.getNavigationBarHeight; the context must be an Activity or this cast throws.
        maxBottom = ScreenUtils.getScreenHeight() - bottomOffset - ImmersionBar.getNavigationBarHeight(context as Activity)
        // Inflated with attachToParent true, so the layout root is already a child of this
        // FrameLayout.
        binding = VHomeRecommendLiveBinding.inflate(LayoutInflater.from(context), this, true)
        setOnTouchListener(this)
        // The player is registered with PlayerHolder and muted, because the preview plays with
        // volume 0.
        player = createPlayer().apply {
            PlayerHolder.instance.attachPlayer(this)
            volume = 0f
        }
        with(binding) {
            with(root.layoutParams as LayoutParams) {
                // Sets the container to 100 wide by 178 high through the width and height
                // extensions, as the diagram above shows.
                width(100).height(178)
                root.layoutParams = this
            }
            ivLiveIng.loadImage(R.drawable.bg_home_live_ing, -1)
            ivLoading.loadWebp(cn.udesk.R.drawable.loading_xs)
            // This must run after inflation because it inserts the texture at index 0 of
            // binding.root, so it draws beneath the overlay images.
            setupTextureView()
            ivClose.setOnSafeClickWithDelay {
                EventTracker.onEventWithJson("home_floating_live_close", JsonBuilder().apply {
                    putString("live_id", liveFloating?.id)
                })
                release()
            }
            initPlayerListeners()
            setOnSafeClickWithDelay {
                if (hasMoved) return@setOnSafeClickWithDelay
                // With no stream loaded, a tap does nothing; otherwise the preview is released
                // before the live screen is launched.
                val liveId = liveFloating?.id ?: return@setOnSafeClickWithDelay
                release()
                AnalyticsTracker.send(
                    CustomHitBuilder("ElementClick")
                        .setProperty("liveId", liveFloating?.id)
                        .setProperty("elementName", "首页预览直播浮窗"))
                EventTracker.onEventWithJson("home_floating_live_click", JsonBuilder().apply {
                    putString("live_id", liveFloating?.id)
                })
                LiveActivity.launch(context, liveId)
            }
        }

    }

    private fun initPlayerListeners() {
        player.setOnVideoSizeChangedListener { videoWidth, videoHeight ->
            Timber.d("视频分辨率变化 width : $videoWidth, height : $videoHeight")
            // The height/width ratio decides which side is pinned to 100. Example: 720x1280 gives
            // 1.78, so the width is 100 and the height is 177; 1280x720 gives 0.5625, so the
            // height is 100 and the width is 177.
            val whRatio = videoHeight * 1.0 / videoWidth
            texture?.run {
                with(layoutParams as LayoutParams) {
                    if (whRatio > 1) {
                        width(100)
                        height((100 * whRatio).toInt())
                    } else {
                        height(100)
                        width((100 / whRatio).toInt())
                    }
                    // Moves this view (not the texture) back to the bottom-right corner using its
                    // current size.
                    applyLayoutParams()
                    layoutParams = this
                }
            }
        }
        // The texture stays hidden until the stream is prepared, so no blank frame shows.
        player.setOnPreparedListener { texture?.show() }
        player.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {}
            override fun onLoadingProgress(progress: Int, speed: Float) {
                binding.ivLoading.show()
            }

            override fun onLoadingEnd() {
                binding.ivLoading.gone()
            }
        })
        // When the player reports state 3, the placeholder and the loading image are hidden.
        player.setOnStateChangedListener { state ->
            if (state == 3) {
                binding.ivLiveBg.gone()
                binding.ivLoading.gone()
            }
        }
        // On error, playback stops, the placeholder is restored, and release then removes the
        // whole view.
        player.setOnErrorListener { error ->
            stopPlayback()
            binding.ivLoading.gone()
            texture?.gone()
            binding.ivLiveBg.show()
            release()
        }
    }

    private fun setupTextureView() {
        // The TextureView is created only once while the shared reference is null.
        if (texture == null) {
            texture = TextureView(context)
            val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            texture?.layoutParams = params
            if (VersionCheck.isAtLeastApi21()) {
                // The outline is set on this view, not on the texture, so clipToOutline rounds the
                // corners of all its children, the video included.
                outlineProvider = RoundOutlineProvider(12.dpToPxFloat()) // 圆角大小
                clipToOutline = true
            }
            texture?.gone()
        }
        texture?.run {
            id = R.id.live_texture
            // A View may have only one parent, and addView throws if the view is still attached
            // elsewhere, so it is removed from the previous container first.
            if (parent != null) {
                (parent as ViewGroup?)?.removeView(this)
            }
            binding.root.addView(this, 0)
            keepScreenOn = true
            surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, w: Int, h: Int) {
                    // Each newly available SurfaceTexture is wrapped and handed to the player, so
                    // it renders into this view.
                    player.setSurface(Surface(surface))
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, w: Int, h: Int) {
                    player.redraw()
                }

                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    // The player's surface is cleared before the texture goes away, so it stops
                    // drawing to it.
                    player.setSurface(null)
                    return false
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                    player.redraw()
                }
            }
            show()
        }
    }

    class RoundOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The on-screen visible rect is used only for its size; the rounded rect is placed at
            // origin 0,0.
            val rect = Rect()
            view.getGlobalVisibleRect(rect)
            val selfRect = Rect(
                0, 0, rect.right - rect.left - 0,
                rect.bottom - rect.top - 0
            )
            outline.setRoundRect(selfRect, radius)
        }
    }

    private fun applyLayoutParams() {
        // Anchors the view to the bottom-right limits. Example: a width of 300 px with maxRight
        // 1020 gives left 720; top is maxBottom minus the height.
        bottom = maxBottom
        top = bottom - height
        right = maxRight
        left = right - width
        layoutParams = newParams().apply {
            setMargins(left, top, 0, 0)
            // The measured size is copied in so the new params keep the current size.
            width = measuredWidth
            height = measuredHeight
        }
    }


    /**
     * 释放资源
     */
    fun release() {
        // Returns at once if not showing, so repeated calls are no-ops.
        if (!isShowing) return
        stopPlayback()
        player.setSurface(null)

        isShowing = false
        gone()
        if (this.parent is ViewGroup) {
            (parent as ViewGroup).removeView(this)
        }
        // Only the shared reference is cleared; the TextureView stays a child of binding.root.
        texture = null
    }

    /**
     * 可见性
     */
    fun updateVisibility() {
        if (!isShowing) {
            gone()
            return
        }
        show()
    }

    fun stopPlayback() {
        // Stopping also snaps the view back to the corner, so any dragged position is lost.
        player.stop()
        applyLayoutParams()

    }


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action
        // Raw screen coordinates are used, so the deltas are not affected by the view itself
        // moving under the finger.
        val eventX = event.rawX.toInt()
        val eventY = event.rawY.toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downX = eventX
                pressX = eventX
                downY = eventY
                pressY = eventY
            }
            MotionEvent.ACTION_MOVE -> {
                // The delta is measured since the previous event, not since ACTION_DOWN, because
                // downX/downY advance each move.
                val moveX = eventX - downX
                val moveY = eventY - downY
                // 移动控件
                left = getLeft() + moveX
                right = getRight() + moveX
                top = getTop() + moveY
                bottom = getBottom() + moveY
                // 左右碰撞检测
                if (left < minLeft) {
                    left = minLeft
                    right = left + v.width
                }
                if (right > maxRight) {
                    right = maxRight
                    left = right - v.width
                }
                // 上下碰撞检测
                if (top < 100.dpToPx()) {
                    top = 100.dpToPx()
                    bottom = top + v.height
                }
                if (bottom > maxBottom) {
                    bottom = maxBottom
                    top = bottom - v.height
                }
                Timber.tag("leownnn").d("recommendLiveView move : left: $left, top: $top, right: $right, bottom: $bottom")
                // layout() moves the view at once; the margins set on ACTION_UP keep that position
                // through later layout passes.
                layout(left, top, right, bottom)
                // 记忆最新坐标
                downX = eventX
                downY = eventY
            }
            MotionEvent.ACTION_UP -> {
                upX = eventX
                upY = eventY
                // 两个方向位移均小于 3px 时认为是点击事件，否则是移动事件。
                if (abs(eventX - pressX) < 3 && abs(upY - pressY) < 3) {
                    hasMoved = false
                    return false
                }
                hasMoved = true
                // 结束移动，固定到当前位置
                layoutParams = newParams().apply {
                    setMargins(left, top, 0, 0)
                    width = measuredWidth
                    height = measuredHeight
                }
            }
        }
        // For DOWN and MOVE this returns hasMoved as the last ACTION_UP left it.
        return hasMoved
    }

    fun setDataSource(liveFloating: LiveFloating){
        // isShowing is set before updateVisibility, so the view becomes visible.
        isShowing = true
        updateVisibility()
        binding.ivLiveBg.show()
        binding.ivLoading.show()
        this.liveFloating = liveFloating
        // The source is set, then prepared, then started, in that order.
        player.setDataSource(UrlSource().apply {
            uri = liveFloating.liveUrl
        })
        player.prepare()
        player.start()
    }


}

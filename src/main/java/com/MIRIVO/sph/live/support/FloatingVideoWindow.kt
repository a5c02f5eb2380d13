package com.MIRIVO.sph.live.support

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.TextureView
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.MIRIVO.sph.R
import com.aliyun.player.IPlayer
import com.elravia.base.ui.extensions.UiUtils

/**
 * The live room's video in a small window over the app (and other apps) while the viewer goes elsewhere, such as to
 * goods or to a chat. It takes the room's TextureView and keeps it, with the player of PlayerHolder, until the room
 * takes it back. Tapping the window returns to the room; its close button stops the video.
 */
object FloatingVideoWindow {

    /** The player's last state (IPlayer.started and so on), as the live room reports it. */
    @JvmField
    var playState: Int = IPlayer.idle

    /** Whether the video goes on in the window. */
    @JvmField
    var playing = false

    /** Whether the window is on screen. */
    @JvmField
    var isShowing = false

    /** Set when the viewer closed the window; the room left behind then closes when it comes back. */
    @JvmField
    var closedByUser = false

    /** The room the window plays. */
    @JvmField
    var liveId: String? = null

    private var textureView: TextureView? = null
    private var window: FrameLayout? = null

    /** Whether the room's video has started playing. */
    @JvmStatic
    fun isPlaying(): Boolean = playState == IPlayer.started

    @JvmStatic
    fun getTextureView(): TextureView? = textureView

    /** The room took its TextureView back. */
    @JvmStatic
    fun clearTexture() {
        textureView = null
    }

    /** Moves the room's video into the window. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun show(activity: Activity?, textureView: TextureView?, liveId: String) {
        activity ?: return
        textureView ?: return
        dismiss()
        // The application context lets the window outlive the screen that opened it.
        val context = activity.applicationContext
        val frame = FrameLayout(context)
        (textureView.parent as? ViewGroup)?.removeView(textureView)
        frame.addView(textureView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        val close = ImageView(context).apply {
            setImageResource(R.drawable.icon_close_x)
            setOnClickListener {
                // Set before dismiss so the room sees it when it comes back.
                closedByUser = true
                stopPlayer()
                dismiss()
            }
        }
        val closeSize = UiUtils.dpToPx(24)
        frame.addView(close, FrameLayout.LayoutParams(closeSize, closeSize, Gravity.END or Gravity.TOP))
        // Back to the room (by name: the room's screens start this window).
        frame.setOnClickListener {
            // The frame has the application context, which needs NEW_TASK to start an activity.
            // REORDER_TO_FRONT brings back an existing room rather than stacking a new one.
            it.context.startActivity(Intent().setClassName(it.context, "com.MIRIVO.sph.business.live.ui.LiveActivity")
                .putExtra("liveId", liveId).putExtra("goodsId", "")
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // TYPE_APPLICATION_OVERLAY is required from Android 8 on and TYPE_PHONE before. Both need
        // the permission to draw over other apps. NOT_FOCUSABLE leaves keys and focus to what lies
        // beneath.
        val params = WindowManager.LayoutParams(
            UiUtils.dpToPx(108), UiUtils.dpToPx(192),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            // With END|BOTTOM, x and y count from the right and bottom edges: 12dp and 120dp in.
            gravity = Gravity.END or Gravity.BOTTOM
            x = UiUtils.dpToPx(12)
            y = UiUtils.dpToPx(120)
        }
        windowManager(context).addView(frame, params)
        // State changes only after addView returns, so a throwing addView leaves things as
        // dismiss() set them.
        this.textureView = textureView
        this.window = frame
        this.liveId = liveId
        playing = true
        isShowing = true
    }

    /** Takes the window off the screen; the TextureView stays kept for the room. */
    @JvmStatic
    fun dismiss() {
        window?.let {
            // Detaches the TextureView so the room can add it to its own layout again.
            it.removeAllViews()
            // Skips removeView when the frame is not attached to a window.
            if (it.isAttachedToWindow) windowManager(it.context).removeView(it)
        }
        window = null
        playing = false
        isShowing = false
    }

    /** Stops the room's video. */
    @JvmStatic
    fun stopPlayer() {
        PlayerHolder.instance.player?.stop()
        playState = IPlayer.stopped
        // After a stop, getTextureView gives the room null rather than the old view.
        textureView = null
    }

    private fun windowManager(context: Context) =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}

/*
 * Shows playback controls for the shared player held by PlayerHolder: a play/pause button, a seek
 * bar, and position and duration labels. The host pushes the current position in milliseconds
 * through videoPosition, and each assignment refreshes the seek bar and labels. playState decides
 * what a button tap does, which icon is shown and whether the seek bar is enabled. While the user
 * drags, the tracking flag keeps position updates from moving the thumb. When the drag ends, the
 * player seeks to the chosen point and playback starts.
 */
package com.MIRIVO.sph.business.live.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.MIRIVO.sph.R
import com.MIRIVO.sph.live.support.PlayerHolder
import com.MIRIVO.sph.live.support.TimeFormatUtils
import com.aliyun.player.AliPlayer
import com.aliyun.player.IPlayer

class ControlView : RelativeLayout {

    private lateinit var mSeekBar: SeekBar
    private lateinit var mPlayPositionTv: TextView
    private lateinit var mPlayDurationTv: TextView
    private lateinit var mPlayStateImg: ImageView

    /**
     * Starts as NotPlaying, so the first tap takes the prepare-then-start branch.
     */
    private var playState = PlayState.NotPlaying

    /**
     * Read once, when the view is built. Every call on it is null-safe, so with no player a tap
     * only changes the icon and state.
     */
    private var player: AliPlayer? = PlayerHolder.instance.player

    /**
     * True from the start to the end of a user drag. While it is set, updateProgressViews leaves
     * the thumb and position label alone, so they follow the finger rather than playback.
     */
    private var tracking = false

    /**
     * 进度 Position 单位 ms
     */
    var videoPosition: Int = 0
        set(value) {
            field = value
            // Runs on every assignment, including reset() and the end of a drag.
            updateProgressViews()
        }

    /**
     * 重播 URL
     */
    var replayUrl: String? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    private fun initViews() {
        // Attaches the layout to this view, so the findViewById calls below can find its children.
        // The listeners set up next use those lateinit fields, so they must be assigned first.
        LayoutInflater.from(context).inflate(R.layout.live_control_view, this, true)
        mSeekBar = findViewById(R.id.control_play_seekbar)
        mPlayPositionTv = findViewById(R.id.control_play_position)
        mPlayDurationTv = findViewById(R.id.control_play_duration)
        mPlayStateImg = findViewById(R.id.control_play_state)
        initSeekBar()
        initPlayButton()
    }

    private fun initPlayButton() {
        mPlayStateImg.setOnClickListener {
            // Playing goes to PausePlay, PausePlay goes to Playing, and NotPlaying goes to Playing
            // after a fresh prepare.
            playState = when (playState) {
                PlayState.Playing -> {
                    player?.pause()
                    PlayState.PausePlay
                }
                PlayState.PausePlay -> {
                    // Resuming only starts the paused player again, from where it was paused.
                    player?.start()
                    PlayState.Playing
                }
                else -> {
                    player?.prepare()
                    player?.start()
                    PlayState.Playing
                }
            }
            // This path sets the field directly rather than calling setPlayState, so the seek
            // bar's enabled state is left as it was.
            updatePlayStateImage()
        }
    }

    private fun initSeekBar() {
        mSeekBar.progressDrawable = ContextCompat.getDrawable(context, R.drawable.img_progress_second)
        mSeekBar.thumb = ContextCompat.getDrawable(context, R.drawable.img_thumb_point)
        mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Only user drags write the label here; programmatic progress changes get
                    // their label from updateProgressViews.
                    mPlayPositionTv.text = TimeFormatUtils.formatDuration(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                tracking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // tracking is still true at this point, so the setter refreshes max and duration
                // but does not rewrite the thumb position.
                videoPosition = seekBar.progress
                seekTo(seekBar.progress)
                // After any seek, playback starts and the state becomes Playing, even if it was
                // paused before the drag.
                player?.start()
                setPlayState(PlayState.Playing)
                tracking = false
            }
        })
    }

    // 超过 5 分钟的视频使用非精确跳转
    private fun seekTo(progress: Int) {
        // A 600000 ms video exceeds 300000 and seeks inaccurately; a 240000 ms one seeks
        // accurately. A missing player or duration counts as 0, which means accurate.
        if ((player?.duration?.toInt() ?: 0) > 5 * 60 * 1000) {
            player?.seekTo(progress.toLong(), IPlayer.SeekMode.Inaccurate)
        } else {
            player?.seekTo(progress.toLong(), IPlayer.SeekMode.Accurate)
        }
    }

    private fun updatePlayStateImage() {
        when (playState) {
            PlayState.NotPlaying, PlayState.PausePlay -> {
                mPlayStateImg.setImageResource(R.drawable.img_play_pause)
            }
            PlayState.Playing -> {
                mPlayStateImg.setImageResource(R.drawable.img_playing)
            }
        }
    }

    private fun updateProgressViews() {
        // When mediaInfo is null, the seek bar max and duration label keep their previous values.
        player?.mediaInfo?.let {
            mPlayDurationTv.text = TimeFormatUtils.formatDuration(it.duration)
            mSeekBar.max = it.duration
        }
        if (!tracking) {
            mSeekBar.progress = videoPosition
            mPlayPositionTv.text = TimeFormatUtils.formatDuration(videoPosition)
        }
    }

    /**
     * The seek bar ends up disabled, at position 0.
     */
    fun reset() {
        setPlayState(PlayState.NotPlaying)
        videoPosition = 0
    }

    /**
     * A later setPlayState call overrides the seek bar part of this, because it sets isEnabled
     * from the state.
     */
    fun setControlsEnabled(enabled: Boolean) {
        mSeekBar.isEnabled = enabled
        mPlayStateImg.isEnabled = enabled
    }

    fun setPlayState(playState: PlayState) {
        this.playState = playState
        updatePlayStateImage()
        // The seek bar can be dragged only while Playing.
        mSeekBar.isEnabled = this.playState == PlayState.Playing
    }

    enum class PlayState {
        Playing,
        PausePlay,
        NotPlaying
    }

    companion object

}

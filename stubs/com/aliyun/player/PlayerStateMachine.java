// Stand-in for the Aliyun player SDK (com.aliyun.player): a player with no decoder and no renderer. It keeps the
// playback state machine (idle -> initalized -> prepared -> started <-> paused -> stopped, error) and fires the
// listeners for each change on the main thread, in call order, after the call returns, as the real player does.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

class PlayerStateMachine implements AliPlayer {
    /** Error code for prepare() without a source URL. */
    static final int ERROR_NO_SOURCE = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PlayerConfig config = new PlayerConfig();
    private int state = idle;
    private boolean released;
    private boolean autoPlay;
    private float volume = 1f;
    private ScaleMode scaleMode;
    private String uri;

    private OnPreparedListener onPrepared;
    private OnStateChangedListener onStateChanged;
    private OnErrorListener onError;

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }

    @Override
    public ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        this.scaleMode = scaleMode;
    }

    @Override
    public void setDataSource(UrlSource source) {
        final String sourceUri = source == null ? null : source.getUri();
        post(() -> {
            uri = sourceUri;
            moveTo(initalized);
        });
    }

    @Override
    public void prepare() {
        post(() -> {
            if (uri == null || uri.isEmpty()) {
                moveTo(error);
                if (onError != null) onError.onError(new ErrorInfo(ERROR_NO_SOURCE, "no data source"));
                return;
            }
            moveTo(prepared);
            if (onPrepared != null) onPrepared.onPrepared();
            if (autoPlay) moveTo(started);
        });
    }

    @Override
    public void start() {
        post(() -> {
            if (state == prepared || state == paused) moveTo(started);
        });
    }

    @Override
    public void pause() {
        post(() -> {
            if (state == started) moveTo(paused);
        });
    }

    @Override
    public void stop() {
        post(() -> {
            if (state == prepared || state == started || state == paused || state == completion) moveTo(stopped);
        });
    }

    @Override
    public void reset() {
        post(() -> {
            uri = null;
            moveTo(idle);
        });
    }

    @Override
    public void release() {
        post(() -> {
            released = true;
            onPrepared = null;
            onStateChanged = null;
            onError = null;
        });
    }

    /** Nothing is decoded, so there is no position to move. */
    @Override
    public void seekTo(long position, SeekMode mode) {
    }

    /** Unknown: no media is read. */
    @Override
    public long getDuration() {
        return 0;
    }

    /** None: no media is read. */
    @Override
    public MediaInfo getMediaInfo() {
        return null;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void redraw() {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChanged = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    /** Not fired: without decoding there is no position, buffering, end of media or video size to report. */
    @Override
    public void setOnInfoListener(OnInfoListener listener) {
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    private void post(Runnable step) {
        handler.post(() -> {
            if (!released) step.run();
        });
    }

    private void moveTo(int newState) {
        if (state == newState) return;
        state = newState;
        if (onStateChanged != null) onStateChanged.onStateChanged(newState);
    }
}

package com.garrolia.basekit.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.basekit.R;

/**
 * Wraps a scrollable view (the refreshable view) between a header and a footer. Pulling down at
 * the top, or up at the bottom when the mode allows it, shows the header or footer; releasing
 * past its height starts a refresh and calls the listener. onRefreshComplete hides it again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /** The finger moves this many pixels for each pixel the header moves. */
    private static final float FRICTION = 2.0f;

    /**
     * PULL_FROM_START allows pull-down only. BOTH adds pull-up. DISABLED ignores all touches.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, BOTH;

        /** The older name of PULL_FROM_START. */
        public static final Mode PULL_DOWN_TO_REFRESH = PULL_FROM_START;
    }

    /** One callback for a pull in either direction. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Pull-down asks for a refresh, pull-up for the next page. */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLoadMoreListener<V extends View> {
        void onLoadMore(PullToRefreshBase<V> refreshView);
    }

    private enum State { RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING }

    private final T mRefreshableView;
    private final TextView mHeader;
    private final TextView mFooter;
    private final int mLoadingSize;
    private final int mTouchSlop;
    private Mode mMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mIsBeingDragged;
    private boolean mPullingDown;
    private float mInitialMotionY, mLastMotionY;

    /**
     * createRefreshableView runs inside this constructor, before a subclass's field initialisers,
     * so it must not rely on them.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // At density 3 this is 180 px. Releasing needs a header offset beyond it, which is twice
        // that in finger travel.
        mLoadingSize = Math.round(60 * getResources().getDisplayMetrics().density);
        mHeader = createLoadingView(context);
        mFooter = createLoadingView(context);
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingSize));
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingSize));
        // The header and footer sit just outside the visible area until a pull scrolls them in.
        setPadding(0, -mLoadingSize, 0, -mLoadingSize);
        // The labels need the header and footer, so they are set only after both exist.
        updateLabels();
    }

    private static TextView createLoadingView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view is scrolled to its start, so a pull-down may begin. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view is scrolled to its end, so a pull-up may begin. */
    protected abstract boolean isReadyForPullEnd();

    /** Called with the pull offset whenever it changes: negative for pull-down, positive for pull-up. */
    protected void onPullScrollChanged(int value) {
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final Mode getMode() {
        return mMode;
    }

    /**
     * Changing the mode updates the labels only. A refresh in progress continues.
     */
    public final void setMode(Mode mode) {
        mMode = mode;
        updateLabels();
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Both directions go to the one onRefresh. This replaces any listener set before.
     */
    public final void setOnRefreshListener(final OnRefreshListener<T> listener) {
        mOnRefreshListener = new OnRefreshListener2<T>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<T> refreshView) {
                listener.onRefresh(refreshView);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<T> refreshView) {
                listener.onRefresh(refreshView);
            }
        };
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    /** Shows the header as if pulled down and asks the listener for a refresh. */
    public final void setRefreshing(boolean doScroll) {
        // A second call while refreshing neither scrolls nor calls the listener again.
        if (isRefreshing()) return;
        // A programmatic refresh always counts as a pull-down.
        mPullingDown = true;
        setState(State.REFRESHING);
        // Without doScroll the header stays hidden, but the listener is still called.
        setPullScroll(doScroll ? -mLoadingSize : 0);
        callRefreshListener();
    }

    public final void onRefreshComplete() {
        // Does nothing when already reset, so extra calls are harmless.
        if (mState != State.RESET) {
            setState(State.RESET);
            setPullScroll(0);
        }
    }

    private void callRefreshListener() {
        if (mOnRefreshListener == null) return;
        if (mPullingDown) {
            mOnRefreshListener.onPullDownToRefresh(this);
        } else {
            mOnRefreshListener.onPullUpToRefresh(this);
        }
    }

    private void setState(State state) {
        mState = state;
        updateLabels();
    }

    private void updateLabels() {
        int header = mState == State.REFRESHING ? R.string.ptr_refreshing
                : mState == State.RELEASE_TO_REFRESH ? R.string.ptr_release : R.string.ptr_pull_down;
        int footer = mState == State.REFRESHING ? R.string.ptr_refreshing
                : mState == State.RELEASE_TO_REFRESH ? R.string.ptr_release : R.string.ptr_pull_up;
        mHeader.setText(header);
        mFooter.setText(footer);
    }

    private void setPullScroll(int value) {
        // Negative y scrolls the header into view, and positive y the footer.
        scrollTo(0, value);
        onPullScrollChanged(value);
    }

    private boolean canPullDown() {
        return mMode != Mode.DISABLED && isReadyForPullStart();
    }

    private boolean canPullUp() {
        return mMode == Mode.BOTH && isReadyForPullEnd();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With pulling disabled, all touches go to the refreshable view.
        if (mMode == Mode.DISABLED) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        // Once a pull has begun, every further event is taken from the child.
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) return true;
        if (action == MotionEvent.ACTION_DOWN) {
            mInitialMotionY = mLastMotionY = event.getY();
            mIsBeingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // While refreshing the content stays put; touches are swallowed.
            if (isRefreshing()) return true;
            startDragIfPulled(event.getY());
        }
        return mIsBeingDragged;
    }

    /** Starts a pull once the finger has moved past the touch slop in a direction that may pull. */
    private void startDragIfPulled(float y) {
        // mLastMotionY moves only when a drag starts, so small moves add up from the down point.
        float diff = y - mLastMotionY;
        if (Math.abs(diff) > mTouchSlop) {
            // The direction is fixed for the whole drag. Turning back does not switch to a
            // pull-up.
            if (diff > 0 && canPullDown()) {
                mPullingDown = true;
                mIsBeingDragged = true;
            } else if (diff < 0 && canPullUp()) {
                mPullingDown = false;
                mIsBeingDragged = true;
            }
            if (mIsBeingDragged) mLastMotionY = y;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mMode == Mode.DISABLED) return false;
        // While refreshing, touches are swallowed so the header stays in place.
        if (isRefreshing()) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event lets the moves that follow arrive here.
                if (canPullDown() || canPullUp()) {
                    mInitialMotionY = mLastMotionY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Touches that no child took come here without passing onInterceptTouchEvent.
                if (!mIsBeingDragged) startDragIfPulled(event.getY());
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Released past the threshold, the header or footer is held fully shown until
                    // onRefreshComplete.
                    if (mState == State.RELEASE_TO_REFRESH) {
                        setState(State.REFRESHING);
                        setPullScroll(mPullingDown ? -mLoadingSize : mLoadingSize);
                        callRefreshListener();
                    } else {
                        // Released short of the threshold, the header or footer springs back with
                        // no refresh.
                        setState(State.RESET);
                        setPullScroll(0);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    private void pullEvent() {
        // This is measured from the down point, so the touch-slop distance counts toward the pull.
        float moved = mInitialMotionY - mLastMotionY;
        // Clamped to the pull's direction and halved by FRICTION. Example: a finger 200 px down
        // gives -100.
        int value = Math.round((mPullingDown ? Math.min(moved, 0) : Math.max(moved, 0)) / FRICTION);
        setPullScroll(value);
        // At offset 0 the state is left unchanged.
        if (value != 0) {
            State state = Math.abs(value) > mLoadingSize ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH;
            if (state != mState) setState(state);
        }
    }
}

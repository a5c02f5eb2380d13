package com.elravia.lib.chat.nim.uikit.business.chatroom.module;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat-room message list inside the vertical live-room pager: while it is touched the pager
 * does not take the drag.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Asks the ancestors not to intercept on every ACTION_DOWN, because Android clears that
     * request when a new gesture starts. The list then keeps the whole gesture, including vertical
     * drags the pager would otherwise take.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}

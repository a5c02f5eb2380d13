/*
 * Builds its rows as TextViews around currentItem: buildRows drops all children and creates rows
 * centred on the current index, leaving blank any row past either end of the list. Each change of
 * the index, through setCurrentItem or by dragging in onTouchEvent, rebuilds the rows. It then
 * calls the changing listeners before the changed listeners, passing the old and new index. onDraw
 * adds the two lines that bound the middle row, at positions derived from the same row height.
 */
package com.MIRIVO.sph.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the current item sits in the middle of the visible rows (bold, between two
 * lines), its neighbours above and below. Dragging by a row's height moves to the next or previous
 * item; each move tells the changing and changed listeners.
 */
public class WheelView extends LinearLayout {

    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    /**
     * Five rows means two above and two below the current one.
     */
    private int visibleItems = 5;
    private boolean needDrawLine = true;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelChangedListener> changedListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    /**
     * Fixed at 40dp; the row layout, the line positions and the drag step all use it.
     */
    private final int rowHeight;
    /**
     * The Y position where the last step happened, or where the touch went down.
     */
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(1);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Pulls the index back into range when the new list is shorter; an empty list leaves it at
        // 0.
        if (currentItem >= itemsCount()) {
            currentItem = Math.max(0, itemsCount() - 1);
        }
        buildRows();
    }

    public void addChangedListener(OnWheelChangedListener listener) {
        if (listener != null) changedListeners.add(listener);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        if (listener != null) changingListeners.add(listener);
    }

    public void setIsNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    /** How many rows show at once (odd: the current one in the middle). */
    protected void setVisibleItems(int visibleItems) {
        // buildRows builds 2 * (visibleItems / 2) + 1 rows, so an even count gives one row more; 4
        // builds 5.
        this.visibleItems = visibleItems;
        buildRows();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) return;
        // Out-of-range requests are clamped: with 10 items, 12 becomes 9 and -3 becomes 0. An
        // unchanged index means no rebuild and no callbacks.
        int item = Math.max(0, Math.min(count - 1, index));
        if (item == currentItem) return;
        int old = currentItem;
        currentItem = item;
        buildRows();
        // Iterates over copies, so a listener that adds a listener does not disturb the loop.
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onWheelChanged(this, old, item);
        for (OnWheelChangedListener l : new ArrayList<>(changedListeners)) l.onWheelChanged(this, old, item);
    }

    protected int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    protected CharSequence itemText(int index) {
        return adapter == null ? "" : adapter.getItemText(index);
    }

    private void buildRows() {
        removeAllViews();
        // For example, currentItem 0 with 5 visible rows builds indices -2 to 2, and the first two
        // rows stay empty.
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            TextView row = new TextView(getContext());
            row.setGravity(android.view.Gravity.CENTER);
            if (i >= 0 && i < itemsCount()) {
                row.setText(itemText(i));
            }
            if (i == currentItem) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                row.setTextColor(Color.GRAY);
            }
            // Every row has the same fixed height, so the middle row's top is (visibleItems / 2) *
            // rowHeight, which onDraw relies on.
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (needDrawLine) {
            // With 5 rows of 40dp the lines fall at 80dp and 120dp, just above and below the
            // middle row.
            int top = (visibleItems / 2) * rowHeight;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + rowHeight, getWidth(), top + rowHeight, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                // One step per rowHeight dragged: dragging up (dy < 0) moves to the next item,
                // dragging down to the previous one.
                if (Math.abs(dy) >= rowHeight) {
                    setCurrentItem(currentItem + (dy < 0 ? 1 : -1));
                    // Resetting lastY makes a long drag step once per further row height, not once
                    // per move event.
                    lastY = event.getY();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

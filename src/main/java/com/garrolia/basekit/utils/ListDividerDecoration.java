/*
 * Draws solid dividers between RecyclerView items, either below each item for a vertical list or
 * to the right of each item for a horizontal one. getItemOffsets reserves dividerSize pixels of
 * space after every item except the last adapter position, and onDraw then fills that reserved
 * strip with dividerPaint. Both methods must therefore agree on orientation and size.
 */
package com.garrolia.basekit.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;
    /**
     * Only the value 1 selects the vertical layout; every other value, including 0, takes the
     * horizontal branches in both getItemOffsets and onDraw.
     */
    private int orientation; // 0-恒向 1-垂直

    private int dividerSize = 1;

    /**
     * @param dividerSize 分割线大小
     * @param color       分割线的颜色
     */
    @SuppressWarnings("unused")
    public ListDividerDecoration(int dividerSize, int color) {
        // Defaults to orientation 1, a vertical list with a divider under each item.
        this(dividerSize, color, 1);
    }

    /**
     * @param dividerSize   分割线的大小
     * @param color         分割线的颜色
     * @param orientation   0-横向 1-垂直
     */
    public ListDividerDecoration(int dividerSize, int color, int orientation) {
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 值为1
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int currentPosition = parent.getChildLayoutPosition(view);
        // With no adapter, lastPosition is -1, which no child position matches, so every child
        // gets a divider offset. With 5 items lastPosition is 4, and only the child at position 4
        // gets an empty rect.
        final int lastPosition = (parent.getAdapter() == null ? -1 : parent.getAdapter().getItemCount() - 1);
        if (orientation == 1) {
            if (lastPosition == currentPosition) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            // 分割线显示在底部，则底部为分割线的大小
            outRect.set(0, 0, 0, dividerSize);
        } else {
            if (lastPosition == currentPosition) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            // 分割线显示在右部，则右边为分割线的大小
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if(orientation == 1)
            drawVertical(canvas, parent);
        else
            drawHorizontal(canvas, parent);
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        // Stops at childCount - 2, so no divider is drawn after the last attached child. Each
        // strip starts at the child's right edge plus its right margin and spans the parent's
        // height inside its padding.
        for (int i = 0; i < childCount - 1; i++) {
            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            int left = childView.getRight() + params.rightMargin;// 取出单元格上右边缘所在的View的位置
            int right = left + dividerSize; // 计算右边缘

            canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View childView = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
            // The strip starts below the child's bottom margin. For example, a bottom of 100, a
            // bottomMargin of 4 and a dividerSize of 2 give a rect from y 104 to 106, stretched
            // between the left and right padding.
            int top = childView.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize; // 计算底边缘

            canvas.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}

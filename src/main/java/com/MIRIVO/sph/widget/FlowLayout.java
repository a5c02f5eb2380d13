/*
 * ViewGroup that places children left to right and wraps to a new line when the next child plus
 * its margins would exceed the width, adding 7 dp above every child. onMeasure measures the
 * children, sums the line heights and may stop at a line limit, recording how many children fit.
 * onLayout then regroups the children into lines from their measured sizes and positions them.
 * setLineLimit sets the limit and resetLineLimit clears it. The flags it sets persist across
 * passes until reset.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.basekit.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Rebuilt on each layout pass. Each entry holds one line's children, and lineHeights holds
     * that line's height at the same index.
     */
    private List<List<View>> lineViews = new ArrayList<>();

    private List<Integer> lineHeights = new ArrayList<>();

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children need MarginLayoutParams because both passes cast every child's params to that
        // type.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lineViews.clear();
        lineHeights.clear();
        int totalWidth = getWidth();
        int lineHeight = 0;
        int lineWidth = 0;
        List<View> lineViewLists = new ArrayList<>();
        int childCount = getChildCount();
        // After onMeasure reaches the limit, only children before limitedChildCount are grouped
        // and positioned. Later children are not laid out by this pass.
        if (maxLines > 0 && limitReached) {
            childCount = limitedChildCount;
        }
        View childItem = null;
        for (int i = 0; i < childCount; i++) {
            childItem = getChildAt(i);
            if (childItem != null) {
                MarginLayoutParams lp = (MarginLayoutParams) childItem.getLayoutParams();
                int childWidth = childItem.getMeasuredWidth();
                int childHeight = childItem.getMeasuredHeight();
                int childAllW = lp.leftMargin + childWidth + lp.rightMargin;
                // When the line is still empty and one child is wider than the row, an empty line
                // of height 0 is closed first and the child then sits alone on the next line.
                if (childAllW + lineWidth > totalWidth) {
                    lineHeights.add(lineHeight);
                    lineViews.add(lineViewLists);
                    lineViewLists = new ArrayList<>();
                    lineWidth = 0;
                    lineHeight = 0;
                }
                // A line is as tall as its tallest child, including vertical margins, plus the 7
                // dp gap also counted in onMeasure.
                lineHeight = Math.max(lineHeight, childHeight + lp.topMargin +
                        lp.bottomMargin + AppUtils.dpToPxWithContext(getContext(), 7.0f));
                lineWidth += childAllW;
                lineViewLists.add(childItem);
            }
        }
        // Closes the final line, which the loop never flushes.
        lineHeights.add(lineHeight);
        lineViews.add(lineViewLists);

        int lineLeft = 0;
        int lineTop = 0;
        int lines = lineViews.size();
        for (int i = 0; i < lines; i++) {
            lineViewLists = lineViews.get(i);
            lineHeight = lineHeights.get(i);
            // set position for each line of items
            for (int j = 0; j < lineViewLists.size(); j++) {
                childItem = lineViewLists.get(j);
                // GONE children were grouped into lines above using their measured sizes, but here
                // they are skipped and take no horizontal space.
                if (childItem != null && childItem.getVisibility() != GONE) {
                    MarginLayoutParams lp = (MarginLayoutParams) childItem.getLayoutParams();
                    int left = lineLeft + lp.leftMargin;
                    // The 7 dp offset places each child below the gap that the line height
                    // reserves.
                    int top = lineTop + lp.topMargin + AppUtils.dpToPxWithContext(getContext(), 7.0f);
                    childItem.layout(left, top, left + childItem.getMeasuredWidth(), top + childItem.getMeasuredHeight());
                    lineLeft += lp.leftMargin + childItem.getMeasuredWidth() + lp.rightMargin;
                }
            }
            lineTop += lineHeight;
            lineLeft = 0;
        }
    }

    private int maxLines;
    private int limitedChildCount;
    private boolean limitReached;
    private OnLineLimitListener lineLimitListener;

    public void resetLineLimit() {
        // -1 turns off the check in onMeasure, which only applies a positive maxLines.
        this.maxLines = -1;
        limitReached = false;
    }

    public void setLineLimit(int lines, OnLineLimitListener listener) {
        this.maxLines = lines;
        // Takes effect on the next measure pass. The listener is called from onMeasure when the
        // limit is reached.
        lineLimitListener = listener;
    }

    public interface OnLineLimitListener {
        void onLineLimitExceeded();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a provisional size that setMeasuredDimension at the end replaces.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int totalHeight = 0;
        int totalWidth = 0;
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int lineWidth = 0;
        int lineHeight = 0;
        int childCount = getChildCount();
        View childItem = null;
        for (int i = 0; i < childCount; i++) {
            childItem = getChildAt(i);
            // Children are measured with the parent's full specs, so their margins are not
            // subtracted from the space offered to them.
            measureChild(childItem, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) childItem.getLayoutParams();
            int childWidth = childItem.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = childItem.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + AppUtils.dpToPxWithContext(getContext(), 7.0f);
            // Wrapping here uses the spec size, while onLayout uses the final width. The two match
            // when the final width equals the spec size.
            if (lineWidth + childWidth > sizeWidth) {
                // Replaces totalWidth with the wider of the line just closed and the child that
                // opens the next line.
                totalWidth = Math.max(lineWidth, childWidth);
                //------累加高度-----
                totalHeight += lineHeight;
                lineHeight = childHeight;
                lineWidth = childWidth;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last child has no following child to trigger the wrap, so its line is added
            // here.
            if (i == childCount - 1) {
                totalWidth = Math.max(totalWidth, lineWidth);
                totalHeight += lineHeight;
            }
            // Counts finished lines as accumulated height divided by the current line height,
            // leaving out the last line's height when it was just added. For example, with
            // maxLines 2 and 50 px lines, the child that opens a third line sees 100 / 50 = 2 ≥ 2.
            // Its index becomes limitedChildCount, which onLayout uses as an exclusive bound, so
            // two lines are shown.
            if (maxLines > 0 && (totalHeight - (i == childCount - 1 ? lineHeight : 0)) / lineHeight >= maxLines) {
                // Height is set to maxLines times the current line's height.
                totalHeight = lineHeight * maxLines;
                limitReached = true;
                limitedChildCount = i;
                lineLimitListener.onLineLimitExceeded();
                break;
            }
        }
        // An EXACTLY spec keeps the parent's size. Otherwise the computed totals are used,
        // including under AT_MOST.
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : totalWidth, (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : totalHeight);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}

/*
 * Draws plain String text itself so that every wrapped line except the last is justified,
 * spreading the leftover width evenly between characters. onDraw walks the platform layout line by
 * line and hands full lines to drawAlignedLine, which draws them one character at a time; the
 * final line is drawn left-aligned. Text that is not a plain String, such as spanned text, falls
 * back to normal TextView drawing. Drawing goes straight through getPaint(), so setTextColor keeps
 * the paint colour in step.
 */
package com.MIRIVO.sph.business.seller.release.edit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.MIRIVO.sph.R;

/**
 * 描述：
 * 文本使用justify方式排列
 */

public class AlignTextView extends AppCompatTextView {

    /**
     * When true and the layout has exactly one line, that line is justified as well; with two or
     * more lines the flag changes nothing.
     */
    private boolean alignOnlyOneLine; //是否只针对只有一行有效

    public AlignTextView(Context context) {
        this(context, null);
    }

    public AlignTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AlignTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        // Reads the first attribute of the AlignTextView styleable as the one-line flag, false
        // when it is absent.
        alignOnlyOneLine = typedArray.getBoolean(0, false);
        typedArray.recycle();
        // Routes the colour already resolved from XML or style through the override below, so the
        // paint starts with it.
        setTextColor(getCurrentTextColor());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        if (!(text instanceof String)) {
            super.onDraw(canvas);
            return;
        }
        String txt = (String) text;
        Layout layout = getLayout();
        int lineCount = layout.getLineCount();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineY = layout.getLineBaseline(i) + getPaddingTop();
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            // A single line is also the last line, so without this branch it would be drawn
            // left-aligned.
            if (alignOnlyOneLine && lineCount == 1) {
                String line = txt.substring(lineStart, lineEnd);
                float width = StaticLayout.getDesiredWidth(txt, lineStart, lineEnd, getPaint());
                drawAlignedLine(canvas, line, lineY, width);
            } else {
                if (i == layout.getLineCount() - 1) {
                    //对于最后一行或者只有一行的文字，左对齐方式绘制
                    String line = txt.substring(lineStart);
                    canvas.drawText(line, getPaddingLeft(), lineY, getPaint());
                    // Ends drawing, since the last line takes the rest of the string from
                    // lineStart.
                    return;
                } else {
                    String line = txt.substring(lineStart, lineEnd);
                    float width = StaticLayout.getDesiredWidth(txt, lineStart, lineEnd, getPaint());
                    drawAlignedLine(canvas, line, lineY, width);
                }
            }
        }
    }

    private void drawAlignedLine(Canvas canvas, String line, float y, float lineWidth) {
        int lineLen = line.length();
        if (lineLen < 1) return;

        float locationX = getPaddingLeft();
        char end = line.charAt(line.length() - 1);
        boolean lineEndWithNewLine = end == '\n';
        int margin = line.length() - 1;
        if (lineEndWithNewLine || margin == 0) {
            //如果是段落中的最后一行或只有一个字符时做普通左对齐绘制处理
            canvas.drawText(line, locationX, y, getPaint());
            return;
        }
        float availableWidth = getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight();
        // Extra space added after each character. Example: measured width 300, padding 10 and 10,
        // natural width 250 and 6 characters (5 gaps) give (300 - 250 - 20) / 5 = 6 pixels per
        // gap.
        float block = availableWidth / margin;
        for (int i = 0; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));
            float cw = StaticLayout.getDesiredWidth(c, getPaint());
            canvas.drawText(c, locationX, y, getPaint());
            locationX += (cw + block);
        }
    }

    /**
     * 设置是否只有一行时使用此方式绘制
     *
     * @param alignOnlyOneLine
     */
    public void setAlignOnlyOneLine(boolean alignOnlyOneLine) {
        this.alignOnlyOneLine = alignOnlyOneLine;
    }

    //同步画笔颜色，onDraw 中直接使用画笔绘制文字
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        getPaint().setColor(color);
    }
}

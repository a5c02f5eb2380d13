/*
 * View that draws a circular progress ring with the percentage as text in its middle. draw paints
 * a full track circle, then an arc starting at the top whose sweep is progress divided by
 * maxProgress of 360 degrees, then the bold percentage. All three use one reused Paint inside the
 * largest square anchored at the view's top-left corner. setProgres stores a new value and
 * schedules a redraw.
 */
package com.MIRIVO.sph.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.udesk.R;

import com.garrolia.basekit.utils.AppUtils;
import com.elravia.base.ui.extensions.UiUtils;

public class CircleProgressView extends View {

    private final Context context;
    private int maxProgress = 100;
    private int progress = 30;

    private final int strokeWidth = UiUtils.dpToPx(5);
    private final int textStrokeWidth;


    private final RectF progressRect;

    private final Paint paint;


    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textStrokeWidth = 7;
        this.context = context;
        progressRect = new RectF();
        paint = new Paint();
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int sWidth = getWidth();
        int sHeight = getHeight();

        // Uses the shorter side for both dimensions. For example, a 200x120 view draws in a
        // 120x120 square.
        if (sWidth != sHeight) {
            sWidth = Math.min(sWidth, sHeight);
            sHeight = sWidth;
        }
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.c_f2f2f2));
        canvas.drawColor(Color.TRANSPARENT);

        //画背景圆环
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // Insets the bounds by half the stroke width, because the stroke is centered on the arc's
        // path and would otherwise be clipped at the edges.
        progressRect.left = strokeWidth / 2;
        progressRect.top = strokeWidth / 2;
        progressRect.right = sWidth - strokeWidth / 2;
        progressRect.bottom = sHeight - strokeWidth / 2;
        canvas.drawArc(progressRect, -90, 360, false, paint);

        // 画进度
        paint.setColor(getResources().getColor(R.color.c_fb5f5c));
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Sweep in degrees. With the defaults, progress 30 and maxProgress 100, this gives 0.3 ×
        // 360 = 108. The float casts prevent integer division, which would give 0 for any progress
        // below maxProgress.
        canvas.drawArc(progressRect, -90, (float) progress / (float) maxProgress * 360, false, paint);

        paint.setStrokeWidth(7.0F);
        String percent = "" + progress + "%";
        // A quarter of the square's height is used as the approximate text height for vertical
        // centering. For example, a 120 px square puts the baseline at 60 + 15 = 75.
        int textHeight = sHeight / 4;
        paint.setTextSize(AppUtils.spToPx(18.0F));
        paint.setColor(getResources().getColor(R.color.c_474747));
        paint.setFakeBoldText(true);
        int textWidth = (int) paint.measureText(percent, 0, percent.length());
        // Switches to FILL because the paint is still in STROKE style from the arcs.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(percent, sWidth / 2 - textWidth / 2,
                sHeight / 2 + textHeight / 2, paint);
    }

    public void setProgres(int progres) {
        this.progress = progres;
        // postInvalidate allows this to be called from a thread other than the UI thread.
        this.postInvalidate();
    }
}

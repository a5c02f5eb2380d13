/*
 * An image view that draws its drawable rotated about its center by angle. rotateTask adds 12
 * degrees, redraws and reposts itself every 40 ms until stopRotation or detaching from the window
 * removes it.
 */
package com.mitevia.xsview.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mitevia.xsview.R;

public class MoveRoundView extends AppCompatImageView {
    private float angle = 0;
    private Runnable rotateTask = new Runnable() {
        @Override
        public void run() {
            angle += 12;
            // The angle wraps past 360: from 348 it steps to 360 and is drawn, then 372 resets to
            // 0.
            if (angle > 360) {
                angle = 0;
            }
            postInvalidate();
            postDelayed(this, 40);
        }
    };

    public MoveRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setImageResource(R.drawable.common_bg_loading);

    }

    /**
     * 停止旋转
     */
    public void stopRotation() {
        removeCallbacks(rotateTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRotation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(angle, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
        canvas.restore();
    }
}

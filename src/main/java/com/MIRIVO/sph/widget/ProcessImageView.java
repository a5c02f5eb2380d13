package com.MIRIVO.sph.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture being uploaded: the part not uploaded yet is veiled from the top, and the percentage
 * shows in the middle. Progress 100 shows the picture plainly; -1 marks a failed upload.
 */
public class ProcessImageView extends AppCompatImageView {

    /**
     * The veil is half-transparent black, over the picture.
     */
    private final Paint veil = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress = 100;

    public ProcessImageView(Context context) {
        this(context, null);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        veil.setColor(Color.parseColor("#80000000"));
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(30);
    }

    /**
     * Redraws at once. Values of 100 or more show the picture alone, and any negative value shows
     * as a failure.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress >= 100) {
            return;
        }
        if (progress < 0) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), veil);
            canvas.drawText("上传失败", getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        // The veil covers the share not yet uploaded. At 30% on a 200-pixel-high view, it runs
        // from the top down to 140 pixels.
        canvas.drawRect(0, 0, getWidth(), getHeight() * (100 - progress) / 100f, veil);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f, text);
    }
}

// Stand-in for the zhpan indicator library's IndicatorView: a row of round dots, one per page, the current one in the
// checked colour. Dot centres come from the library's own utils (in-tree com.zhpan.indicator.c.a).
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.zhpan.indicator.c.a;
import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    private final IndicatorOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageSize;
    private int current;

    public IndicatorView(Context context, IndicatorOptions options) {
        super(context);
        this.options = options;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        current = 0;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    private float maxWidth() {
        return Math.max(options.getNormalSliderWidth(), options.getCheckedSliderWidth());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageSize * maxWidth() + Math.max(0, pageSize - 1) * options.getSliderGap();
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(maxWidth()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        float y = a.INSTANCE.c(maxWidth());
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == current;
            paint.setColor(checked ? options.getCheckedSliderColor() : options.getNormalSliderColor());
            float width = checked ? options.getCheckedSliderWidth() : options.getNormalSliderWidth();
            canvas.drawCircle(a.INSTANCE.b(options, maxWidth(), i), y, width / 2f, paint);
        }
    }
}

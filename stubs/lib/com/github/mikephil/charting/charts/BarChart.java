package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart, which no registry
 * serves): a plain View that keeps the bar values the app gives it (the real chart takes them as
 * BarData) and draws them as bars, the highest filling the height.
 */
public class BarChart extends View {

    private final Paint paint = new Paint();
    private float[] values = new float[0];

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setValues(float[] values) {
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (float value : values) {
            max = Math.max(max, value);
        }
        float width = (float) getWidth() / Math.max(1, values.length);
        for (int i = 0; max > 0 && i < values.length; i++) {
            canvas.drawRect(i * width + 2, getHeight() * (1 - values[i] / max), (i + 1) * width - 2, getHeight(), paint);
        }
    }
}

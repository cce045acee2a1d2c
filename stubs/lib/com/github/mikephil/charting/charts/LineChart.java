package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, which no registry
 * serves): a plain View that keeps the points the app gives it (the real chart takes them as
 * LineData) and draws them as one line, the highest at the top.
 */
public class LineChart extends View {

    private final Paint paint = new Paint();
    private float[] values = new float[0];

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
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
        float step = (float) getWidth() / Math.max(1, values.length - 1);
        for (int i = 1; max > 0 && i < values.length; i++) {
            canvas.drawLine((i - 1) * step, getHeight() * (1 - values[i - 1] / max),
                    i * step, getHeight() * (1 - values[i] / max), paint);
        }
    }
}

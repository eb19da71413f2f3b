package com.dradanor.orunningplus.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the bars of a bar chart with rounded corners of the radius set (in pixels). */
public class CustomBarChartRender extends BarChartRenderer {
    private int radius;

    public CustomBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected void drawBar(Canvas c, RectF rect, Paint paint) {
        c.drawRoundRect(rect, radius, radius, paint);
    }
}

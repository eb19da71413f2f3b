package com.dradanor.orunningplus.function.main.todaySort;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Subclasses the charting library renderer l_2 and passes the data provider, animator and viewport
 * handler straight to its parent. Its single override only delegates to the parent, so drawing is
 * unchanged.
 */
public final class TodaySortChartRenderer extends com.github.mikephil.charting.renderer.l_2 {
    public TodaySortChartRenderer(LineDataProvider provider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(provider, animator, viewPortHandler);
    }

    /**
     * Passes the canvas and data set through unchanged, so the output is exactly the parent's.
     */
    @Override // com.github.mikephil.charting.renderer.l_2
    public final void c(Canvas canvas, ILineDataSet highlight) {
        super.c(canvas, highlight);
    }
}

/*
 * A line-chart renderer that adds null checks on its chart and canvas arguments and otherwise
 * leaves all drawing to its parent class.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.graphics.Canvas;

import com.github.mikephil.charting.renderer.l_2;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class TodayChartRenderer extends l_2 {
    public TodayChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        // The chart check runs only after the parent constructor has already received the chart.
        Intrinsics.checkNotNullParameter(chart, "chart");
    }

    @Override
    public final void c(Canvas canvas, ILineDataSet dataSet) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        // Only the canvas is checked; the data set goes through to the parent unchecked.
        super.c(canvas, dataSet);
    }
}

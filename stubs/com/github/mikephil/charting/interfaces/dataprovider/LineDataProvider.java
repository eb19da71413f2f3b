// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends ChartInterface {
    LineData getLineData();

    YAxis getAxis(YAxis.AxisDependency dependency);

    /** The highest value the chart's y axes show (the larger of the left and right axis maximum). */
    default float getYChartMax() {
        return Math.max(getAxis(YAxis.AxisDependency.LEFT).getAxisMaximum(),
                getAxis(YAxis.AxisDependency.RIGHT).getAxisMaximum());
    }

    /** The lowest value the chart's y axes show (the smaller of the left and right axis minimum). */
    default float getYChartMin() {
        return Math.min(getAxis(YAxis.AxisDependency.LEFT).getAxisMinimum(),
                getAxis(YAxis.AxisDependency.RIGHT).getAxisMinimum());
    }
}

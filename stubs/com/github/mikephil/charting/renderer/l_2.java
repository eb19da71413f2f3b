// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
// The app's build renamed LineChartRenderer; the app's renderers extend it under this name and
// override c, which draws one data set.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class l_2 extends LineChartRenderer {
    public l_2(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected final void drawDataSet(Canvas canvas, ILineDataSet dataSet) {
        c(canvas, dataSet);
    }

    public void c(Canvas canvas, ILineDataSet dataSet) {
        super.drawDataSet(canvas, dataSet);
    }
}

// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** The x range covers whole bars when fit-bars is on (as the library does), the y range starts at 0. */
    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mFitBars && mData != null) {
            float half = mData.getBarWidth() / 2f;
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        }
        if (mData != null && !mAxisLeft.isAxisMinCustom() && mData.getYMin() >= 0f) {
            mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
            mAxisLeft.D = Math.max(0f, mAxisLeft.D);
            mAxisLeft.E = Math.abs(mAxisLeft.C - mAxisLeft.D);
        }
        if (mData != null && !mAxisRight.isAxisMinCustom() && mData.getYMin() >= 0f) {
            mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
            mAxisRight.D = Math.max(0f, mAxisRight.D);
            mAxisRight.E = Math.abs(mAxisRight.C - mAxisRight.D);
        }
    }

    /** The bar under the touch: the x must fall within the bar's width. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        float xVal = pixelToX(x);
        float half = mData.getBarWidth() / 2f;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(xVal, Float.NaN);
            if (e != null && Math.abs(e.getX() - xVal) <= half) {
                return new Highlight(e.getX(), e.getY(), i);
            }
        }
        return null;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    /** setFitBars(true), under the name the app's build gave it. */
    public void d() {
        setFitBars(true);
        notifyDataSetChanged();
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData != null) {
            mData.groupBars(fromX, groupSpace, barSpace);
            notifyDataSetChanged();
        }
    }
}

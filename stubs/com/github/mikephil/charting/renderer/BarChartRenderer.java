// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each bar (stacked segments in turn) with its shadow, border, value and highlight. */
public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();
    protected final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.rgb(0, 0, 0));
        mHighlightPaint.setAlpha(120);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    protected BarChart chart() {
        return (BarChart) mChart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** The rectangle of a bar from y1 to y2 at x. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, IBarDataSet set) {
        BarChart chart = chart();
        float left = chart.xToPixel(x - barWidthHalf);
        float right = chart.xToPixel(x + barWidthHalf);
        float top = chart.yToPixel(y1, set.getAxisDependency());
        float bottom = chart.yToPixel(y2, set.getAxisDependency());
        mBarRect.set(left, Math.min(top, bottom), right, Math.max(top, bottom));
    }

    protected void drawDataSet(Canvas c, IBarDataSet set, int index) {
        BarChart chart = chart();
        float half = mChart.getBarData().getBarWidth() / 2f;
        BarDataSet ds = set instanceof BarDataSet ? (BarDataSet) set : null;
        float phaseY = mAnimator.getPhaseY();
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        if (chart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(ds != null ? ds.getBarShadowColor() : Color.rgb(215, 215, 215));
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                mBarRect.set(chart.xToPixel(e.getX() - half), mViewPortHandler.contentTop(),
                        chart.xToPixel(e.getX() + half), mViewPortHandler.contentBottom());
                c.drawRect(mBarRect, mShadowPaint);
            }
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        boolean border = ds != null && ds.getBarBorderWidth() > 0f;
        if (border) {
            mBarBorderPaint.setColor(ds.getBarBorderColor());
            mBarBorderPaint.setStrokeWidth(ds.getBarBorderWidth());
        }
        int colorIndex = 0;
        for (int i = 0; i < count; i++) {
            BarEntry e = set.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float[] vals = e.getYVals();
            if (vals == null) {
                float base = Math.max(0f, chart.getAxis(set.getAxisDependency()).getAxisMinimum());
                if (e.getY() < base) {
                    base = Math.min(0f, chart.getAxis(set.getAxisDependency()).getAxisMaximum());
                }
                prepareBarHighlight(e.getX(), e.getY() * phaseY, base, half, set);
                mRenderPaint.setColor(set.getColor(i));
                drawBar(c, mBarRect, mRenderPaint);
                if (border) {
                    c.drawRect(mBarRect, mBarBorderPaint);
                }
            } else {
                float pos = 0f, neg = 0f;
                for (int k = 0; k < vals.length; k++) {
                    float v = vals[k];
                    float from, to;
                    if (v >= 0f) {
                        from = pos;
                        to = pos + v;
                        pos = to;
                    } else {
                        from = neg;
                        to = neg + v;
                        neg = to;
                    }
                    prepareBarHighlight(e.getX(), to * phaseY, from * phaseY, half, set);
                    mRenderPaint.setColor(set.getColor(colorIndex++));
                    drawBar(c, mBarRect, mRenderPaint);
                    if (border) {
                        c.drawRect(mBarRect, mBarBorderPaint);
                    }
                }
            }
        }
    }

    /** Draws one bar rectangle; a renderer may round it. */
    protected void drawBar(Canvas c, RectF rect, Paint paint) {
        c.drawRect(rect, paint);
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        BarChart chart = chart();
        boolean above = chart.isDrawValueAboveBarEnabled();
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            ValueFormatter f = set.getValueFormatter();
            mValuePaint.setTextSize(set.getValueTextSize());
            float offset = mValuePaint.getTextSize() * 0.5f;
            int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int i = 0; i < count; i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e == null) {
                    continue;
                }
                float x = chart.xToPixel(e.getX());
                float y = chart.yToPixel(e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
                float ty = above ? y - offset : y + offset + mValuePaint.getTextSize();
                mValuePaint.setColor(set.getValueTextColor(i));
                c.drawText(f.getBarLabel(e), x, ty, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        float half = data.getBarWidth() / 2f;
        for (Highlight h : indices) {
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) {
                continue;
            }
            if (set instanceof BarDataSet) {
                mHighlightPaint.setColor(((BarDataSet) set).getHighLightColor());
                mHighlightPaint.setAlpha(((BarDataSet) set).getHighLightAlpha());
            }
            prepareBarHighlight(e.getX(), e.getY(), 0f, half, set);
            h.setDraw(mBarRect.centerX(), mBarRect.top);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }
}

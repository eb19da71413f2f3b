// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each line data set: the line (linear, stepped or cubic), its fill, circles and values. */
public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;
    protected final Paint mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    private BarLineChartBase<?> chart() {
        return (BarLineChartBase<?>) mChart;
    }

    protected float px(Entry e) {
        return chart().xToPixel(e.getX());
    }

    protected float py(ILineDataSet set, Entry e) {
        return chart().yToPixel(e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
    }

    /** How many entries of the set the x animation has reached. */
    protected int visibleCount(ILineDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        LineDataSet ds = set instanceof LineDataSet ? (LineDataSet) set : null;
        int count = visibleCount(set);
        if (count < 1) {
            return;
        }
        Path line = new Path();
        LineDataSet.Mode mode = ds != null ? ds.getMode() : LineDataSet.Mode.LINEAR;
        Entry prev = null;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float x = px(e), y = py(set, e);
            if (prev == null) {
                line.moveTo(x, y);
            } else if (mode == LineDataSet.Mode.STEPPED) {
                line.lineTo(x, py(set, prev));
                line.lineTo(x, y);
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER || mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float px0 = px(prev), py0 = py(set, prev);
                float dx = (x - px0) * (mode == LineDataSet.Mode.HORIZONTAL_BEZIER ? 0.5f : ds.getCubicIntensity() * 2f);
                line.cubicTo(px0 + dx, py0, x - dx, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            prev = e;
        }
        if (ds != null && ds.isDrawFilledEnabled()) {
            drawFill(c, ds, line, count);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(ds != null ? ds.getLineWidth() : 2f);
        mRenderPaint.setPathEffect(ds != null ? ds.getDashPathEffect() : null);
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setPathEffect(null);
        if (ds != null && ds.isDrawCirclesEnabled()) {
            drawCircles(c, ds, count);
        }
    }

    protected void drawFill(Canvas c, LineDataSet ds, Path line, int count) {
        Entry first = ds.getEntryForIndex(0);
        Entry last = ds.getEntryForIndex(count - 1);
        float fillMin = ds.getFillFormatter() != null
                ? ds.getFillFormatter().getFillLinePosition(ds, mChart)
                : chart().getAxis(ds.getAxisDependency()).getAxisMinimum();
        float yFill = chart().yToPixel(fillMin, ds.getAxisDependency());
        Path fill = new Path(line);
        fill.lineTo(px(last), yFill);
        fill.lineTo(px(first), yFill);
        fill.close();
        Drawable d = ds.getFillDrawable();
        if (d != null) {
            int save = c.save();
            c.clipPath(fill);
            d.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                    (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            d.draw(c);
            c.restoreToCount(save);
        } else {
            mRenderPaint.setStyle(Paint.Style.FILL);
            int color = ds.getFillColor();
            mRenderPaint.setColor(Color.argb(ds.getFillAlpha(), Color.red(color), Color.green(color), Color.blue(color)));
            c.drawPath(fill, mRenderPaint);
        }
    }

    protected void drawCircles(Canvas c, LineDataSet ds, int count) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            Entry e = ds.getEntryForIndex(i);
            if (e == null) {
                continue;
            }
            float x = px(e), y = py(ds, e);
            mRenderPaint.setColor(ds.getCircleColor(i));
            c.drawCircle(x, y, ds.getCircleRadius(), mRenderPaint);
            if (ds.isDrawCircleHoleEnabled() && ds.getCircleHoleRadius() < ds.getCircleRadius()) {
                mCirclePaintInner.setColor(ds.getCircleHoleColor());
                c.drawCircle(x, y, ds.getCircleHoleRadius(), mCirclePaintInner);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || !set.isDrawValuesEnabled()) {
                continue;
            }
            ValueFormatter f = set.getValueFormatter();
            mValuePaint.setTextSize(set.getValueTextSize());
            float offset = set instanceof LineDataSet ? ((LineDataSet) set).getCircleRadius() * 1.75f : 8f;
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (e == null) {
                    continue;
                }
                mValuePaint.setColor(set.getValueTextColor(i));
                c.drawText(f.getPointLabel(e), px(e), py(set, e) - offset, mValuePaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        for (Highlight h : indices) {
            ILineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) {
                continue;
            }
            LineDataSet ds = set instanceof LineDataSet ? (LineDataSet) set : null;
            mHighlightPaint.setColor(ds != null ? ds.getHighLightColor() : Color.rgb(255, 187, 115));
            mHighlightPaint.setStrokeWidth(ds != null ? ds.getHighlightLineWidth() : 1f);
            float x = px(e), y = py(set, e);
            h.setDraw(x, y);
            if (ds == null || ds.isVerticalHighlightIndicatorEnabled()) {
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            }
            if (ds == null || ds.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }
}

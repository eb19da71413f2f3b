// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

/** A chart with an x axis and a left and right y axis: lines and bars. */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected int mMaxVisibleCount = 100;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDragXEnabled = true;
    protected boolean mDragYEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected boolean mClipValuesToContent = false;
    protected float mMinOffset = 15f;
    // Made in init(), which the Chart constructor calls before these fields' initializers run.
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mGridPaint;
    protected Paint mAxisLinePaint;
    protected Paint mAxisLabelPaint;
    protected Paint mLimitLinePaint;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    /** The x range shown, when limited by setVisibleXRangeMaximum; NaN shows all. */
    protected float mVisibleXRangeMaximum = Float.NaN;
    protected float mViewXMin = Float.NaN;
    private GestureDetector mGestureDetector;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mGridBackgroundPaint = new Paint();
        mBorderPaint = new Paint();
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (!mHighLightPerTapEnabled || mData == null) {
                    return false;
                }
                Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
                    highlightValue(null, true);
                } else {
                    highlightValue(h, true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!mDragXEnabled || Float.isNaN(mVisibleXRangeMaximum)) {
                    return false;
                }
                float perPixel = mVisibleXRangeMaximum / Math.max(1f, mViewPortHandler.contentWidth());
                moveViewToX(mViewXMin + dx * perPixel);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        if (mRenderer != null) {
            mRenderer.initBuffers();
        }
        calcMinMax();
        calculateOffsets();
    }

    /** Sets the axis ranges from the data, each y axis from the data sets that depend on it. */
    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        float lMin = Float.MAX_VALUE, lMax = -Float.MAX_VALUE, rMin = Float.MAX_VALUE, rMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                lMin = Math.min(lMin, set.getYMin());
                lMax = Math.max(lMax, set.getYMax());
            } else {
                rMin = Math.min(rMin, set.getYMin());
                rMax = Math.max(rMax, set.getYMax());
            }
        }
        if (lMin == Float.MAX_VALUE) {
            lMin = rMin == Float.MAX_VALUE ? 0f : rMin;
            lMax = rMax == -Float.MAX_VALUE ? 0f : rMax;
        }
        if (rMin == Float.MAX_VALUE) {
            rMin = lMin;
            rMax = lMax;
        }
        mAxisLeft.calculate(lMin, lMax);
        mAxisRight.calculate(rMin, rMax);
    }

    /** Leaves room for the axis labels, the legend and the extra offsets around the content. */
    @Override
    protected void calculateOffsets() {
        float left = 0f, right = 0f, top = 0f, bottom = 0f;
        mAxisLeft.computeAxisValues();
        mAxisRight.computeAxisValues();
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += maxLabelWidth(mAxisLeft) + mAxisLeft.getXOffset() * 2f;
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right += maxLabelWidth(mAxisRight) + mAxisRight.getXOffset() * 2f;
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = mXAxis.getTextSize() + mXAxis.getYOffset();
            XAxis.XAxisPosition p = mXAxis.getPosition();
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += h;
            }
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) {
                top += h;
            }
        }
        bottom += legendHeight();
        float min = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.restrainViewPort(
                Math.max(min, left + mExtraLeftOffset),
                Math.max(min, top + mExtraTopOffset),
                Math.max(min, right + mExtraRightOffset),
                Math.max(min, bottom + mExtraBottomOffset));
    }

    private float maxLabelWidth(AxisBase axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        float w = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            w = Math.max(w, mAxisLabelPaint.measureText(axis.getFormattedLabel(i)));
        }
        return w;
    }

    // Value to pixel

    protected float visibleXMin() {
        if (Float.isNaN(mVisibleXRangeMaximum) || mVisibleXRangeMaximum >= mXAxis.E) {
            return mXAxis.D;
        }
        float min = Float.isNaN(mViewXMin) ? mXAxis.D : mViewXMin;
        return Math.max(mXAxis.D, Math.min(min, mXAxis.C - mVisibleXRangeMaximum));
    }

    protected float visibleXRange() {
        if (Float.isNaN(mVisibleXRangeMaximum) || mVisibleXRangeMaximum >= mXAxis.E) {
            return mXAxis.E;
        }
        return mVisibleXRangeMaximum;
    }

    public float getLowestVisibleX() {
        return visibleXMin();
    }

    public float getHighestVisibleX() {
        return visibleXMin() + visibleXRange();
    }

    public float xToPixel(float x) {
        float range = visibleXRange();
        return mViewPortHandler.contentLeft() + (range == 0f ? 0f : (x - visibleXMin()) / range * mViewPortHandler.contentWidth());
    }

    public float yToPixel(float y, YAxis.AxisDependency dependency) {
        YAxis axis = getAxis(dependency);
        float range = axis.E == 0f ? 1f : axis.E;
        float frac = (y - axis.D) / range;
        if (axis.isInverted()) {
            frac = 1f - frac;
        }
        return mViewPortHandler.contentBottom() - frac * mViewPortHandler.contentHeight();
    }

    public float pixelToX(float px) {
        return visibleXMin() + (px - mViewPortHandler.contentLeft()) / Math.max(1f, mViewPortHandler.contentWidth()) * visibleXRange();
    }

    /** The entry nearest to a touch, among the data sets' entries nearest in x. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        float xVal = pixelToX(x);
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            Entry e = set.getEntryForXValue(xVal, Float.NaN);
            if (e == null) {
                continue;
            }
            float px = xToPixel(e.getX());
            float py = yToPixel(e.getY(), set.getAxisDependency());
            float d = (float) Math.hypot(px - x, py - y);
            if (d < bestDist) {
                bestDist = d;
                best = new Highlight(e.getX(), e.getY(), i);
                best.setDraw(px, py);
            }
        }
        if (best != null && bestDist > mMaxHighlightDistance && Math.abs(xToPixel(best.getX()) - x) > mMaxHighlightDistance) {
            return null;
        }
        return best;
    }

    // Drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        if (mViewPortHandler.contentWidth() <= 1f) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
            notifyDataSetChanged();
        }
        if (mAutoScaleMinMaxEnabled) {
            calcMinMax();
        }
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        drawXGrid(canvas);
        drawYGrid(canvas, mAxisLeft);
        drawYGrid(canvas, mAxisRight);
        drawLimitLines(canvas, true);
        int save = canvas.save();
        if (mClipValuesToContent) {
            canvas.clipRect(mViewPortHandler.getContentRect());
        } else {
            canvas.clipRect(mViewPortHandler.contentLeft() - 1, 0, mViewPortHandler.contentRight() + 1, getHeight());
        }
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
            mRenderer.drawExtras(canvas);
            if (mData.getEntryCount() < mMaxVisibleCount) {
                mRenderer.drawValues(canvas);
            }
        }
        canvas.restoreToCount(save);
        drawLimitLines(canvas, false);
        drawXLabels(canvas);
        drawYLabels(canvas, mAxisLeft);
        drawYLabels(canvas, mAxisRight);
        drawDescription(canvas);
        drawLegend(canvas);
    }

    private void setupGridPaint(AxisBase axis) {
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(axis.getGridLineWidth());
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
        mAxisLinePaint.setColor(axis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(axis.getAxisLineWidth());
        mAxisLinePaint.setPathEffect(axis.getAxisLineDashPathEffect());
        mAxisLabelPaint.setColor(axis.getTextColor());
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
    }

    /** The x label values: the axis entries, recomputed for the visible range. */
    private void computeXAxisValues() {
        float min = mXAxis.D, max = mXAxis.C;
        mXAxis.D = visibleXMin();
        mXAxis.C = mXAxis.D + visibleXRange();
        mXAxis.computeAxisValues();
        mXAxis.D = min;
        mXAxis.C = max;
    }

    protected void drawXGrid(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        computeXAxisValues();
        setupGridPaint(mXAxis);
        if (mXAxis.isDrawGridLinesEnabled()) {
            Path p = new Path();
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float x = xToPixel(mXAxis.mEntries[i]);
                p.moveTo(x, mViewPortHandler.contentBottom());
                p.lineTo(x, mViewPortHandler.contentTop());
            }
            c.drawPath(p, mGridPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
            }
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
            }
        }
    }

    protected void drawYGrid(Canvas c, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        setupGridPaint(axis);
        if (axis.isDrawGridLinesEnabled()) {
            Path p = new Path();
            for (int i = 0; i < axis.mEntryCount; i++) {
                float y = yToPixel(axis.mEntries[i], axis.getAxisDependency());
                p.moveTo(mViewPortHandler.contentLeft(), y);
                p.lineTo(mViewPortHandler.contentRight(), y);
            }
            c.drawPath(p, mGridPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    protected void drawLimitLines(Canvas c, boolean behind) {
        drawLimitLines(c, mXAxis, behind, true);
        drawLimitLines(c, mAxisLeft, behind, false);
        drawLimitLines(c, mAxisRight, behind, false);
    }

    private void drawLimitLines(Canvas c, AxisBase axis, boolean behind, boolean vertical) {
        if (!axis.isEnabled() || axis.isDrawLimitLinesBehindDataEnabled() != behind) {
            return;
        }
        for (LimitLine l : axis.getLimitLines()) {
            if (!l.isEnabled()) {
                continue;
            }
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            if (vertical) {
                float x = xToPixel(l.getLimit());
                c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLimitLinePaint);
            } else {
                float y = yToPixel(l.getLimit(), ((YAxis) axis).getAxisDependency());
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
                if (l.getLabel() != null && l.getLabel().length() > 0) {
                    mAxisLabelPaint.setColor(l.getTextColor());
                    mAxisLabelPaint.setTextSize(l.getTextSize());
                    mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(l.getLabel(), mViewPortHandler.contentRight() - l.getXOffset(), y - l.getYOffset(), mAxisLabelPaint);
                }
            }
        }
    }

    protected void drawXLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        setupGridPaint(mXAxis);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float yBottom = mViewPortHandler.contentBottom() + mXAxis.getYOffset() + mXAxis.getTextSize();
        float yTop = mViewPortHandler.contentTop() - mXAxis.getYOffset();
        float yBottomInside = mViewPortHandler.contentBottom() - mXAxis.getYOffset();
        float yTopInside = mViewPortHandler.contentTop() + mXAxis.getYOffset() + mXAxis.getTextSize();
        float lo = mViewPortHandler.contentLeft() - 0.5f, hi = mViewPortHandler.contentRight() + 0.5f;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = xToPixel(mXAxis.mEntries[i]);
            if (x < lo || x > hi) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            if (label == null) {
                continue;
            }
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float w = mAxisLabelPaint.measureText(label);
                if (i == 0) {
                    x = Math.max(x, mViewPortHandler.contentLeft() + w / 2f);
                } else if (i == mXAxis.mEntryCount - 1) {
                    x = Math.min(x, mViewPortHandler.contentRight() - w / 2f);
                }
            }
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                drawLabel(c, label, x, yBottom);
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                drawLabel(c, label, x, yTop);
            }
            if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                drawLabel(c, label, x, yBottomInside);
            }
            if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
                drawLabel(c, label, x, yTopInside);
            }
        }
    }

    private void drawLabel(Canvas c, String label, float x, float y) {
        float angle = mXAxis.getLabelRotationAngle();
        if (angle != 0f) {
            c.save();
            c.rotate(angle, x, y);
            c.drawText(label, x, y, mAxisLabelPaint);
            c.restore();
        } else {
            c.drawText(label, x, y, mAxisLabelPaint);
        }
    }

    protected void drawYLabels(Canvas c, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        setupGridPaint(axis);
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mViewPortHandler.contentLeft() - axis.getXOffset() : mViewPortHandler.contentLeft() + axis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mViewPortHandler.contentRight() + axis.getXOffset() : mViewPortHandler.contentRight() - axis.getXOffset();
        }
        float half = axis.getTextSize() / 2.5f;
        int to = axis.isDrawTopYLabelEntryEnabled() ? axis.mEntryCount : axis.mEntryCount - 1;
        for (int i = 0; i < to; i++) {
            float y = yToPixel(axis.mEntries[i], axis.getAxisDependency());
            c.drawText(axis.getFormattedLabel(i), x, y + half + axis.getYOffset(), mAxisLabelPaint);
        }
    }

    // Settings

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public void setDragYEnabled(boolean enabled) {
        mDragYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundPaint.setColor(color);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setClipValuesToContent(boolean enabled) {
        mClipValuesToContent = enabled;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    /** Shows at most this x range at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        setVisibleXRangeMaximum(maxXRange);
    }

    public void moveViewToX(float xValue) {
        mViewXMin = xValue;
        invalidate();
    }

    public void fitScreen() {
        mVisibleXRangeMaximum = Float.NaN;
        mViewXMin = Float.NaN;
        invalidate();
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
        if (scaleX > 0f && mXAxis.E > 0f) {
            float range = visibleXRange() / scaleX;
            mVisibleXRangeMaximum = range;
            mViewXMin = x - range / 2f;
        }
        invalidate();
    }

    public void setKeepPositionOnRotation(boolean keep) {
    }
}

// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the slices, the hole and its ring, the centre text, and the labels and values. */
public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;
    protected final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    public Paint getPaintCenterText() {
        return mCenterTextPaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || !set.isVisible()) {
            return;
        }
        RectF box = mChart.getCircleBox();
        float[] angles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        float phaseX = mAnimator.getPhaseX(), phaseY = mAnimator.getPhaseY();
        float space = set instanceof PieDataSet ? ((PieDataSet) set).getSliceSpace() : 0f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < angles.length && i < set.getEntryCount(); i++) {
            float sweep = angles[i] * phaseX;
            if (Math.abs(set.getEntryForIndex(i).getY()) > 0f && sweep > 0f) {
                mRenderPaint.setColor(set.getColor(i));
                float spaceAngle = box.width() > 0f ? (float) Math.toDegrees(space / (box.width() / 2f)) : 0f;
                c.drawArc(box, angle * phaseY + spaceAngle / 2f, Math.max(0f, sweep - spaceAngle), true, mRenderPaint);
            }
            angle += sweep;
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        RectF box = mChart.getCircleBox();
        float cx = box.centerX(), cy = box.centerY(), r = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            if (mChart.getTransparentCircleRadius() > mChart.getHoleRadius() && mTransparentCirclePaint.getAlpha() > 0) {
                c.drawCircle(cx, cy, r * mChart.getTransparentCircleRadius() / 100f, mTransparentCirclePaint);
            }
            if (mHolePaint.getColor() != Color.TRANSPARENT) {
                c.drawCircle(cx, cy, r * mChart.getHoleRadius() / 100f, mHolePaint);
            }
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            String[] lines = text.toString().split("\n");
            float lineHeight = mCenterTextPaint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f - (mCenterTextPaint.ascent() + mCenterTextPaint.descent()) / 2f;
            for (String line : lines) {
                c.drawText(line, cx, y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) {
            return;
        }
        boolean values = set.isDrawValuesEnabled();
        boolean labels = mChart.isDrawEntryLabelsEnabled();
        if (!values && !labels) {
            return;
        }
        RectF box = mChart.getCircleBox();
        float r = mChart.getRadius();
        float labelRadius = mChart.isDrawHoleEnabled() ? (r + r * mChart.getHoleRadius() / 100f) / 2f : r * 0.6f;
        float[] angles = mChart.getDrawAngles();
        float angle = mChart.getRotationAngle();
        float sum = data.getYValueSum();
        ValueFormatter f = set.getValueFormatter();
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < angles.length && i < set.getEntryCount(); i++) {
            float mid = angle + angles[i] * mAnimator.getPhaseX() / 2f;
            angle += angles[i] * mAnimator.getPhaseX();
            PieEntry e = set.getEntryForIndex(i);
            if (e.getY() == 0f) {
                continue;
            }
            float x = box.centerX() + (float) Math.cos(Math.toRadians(mid)) * labelRadius;
            float y = box.centerY() + (float) Math.sin(Math.toRadians(mid)) * labelRadius;
            float value = mChart.isUsePercentValuesEnabled() && sum != 0f ? e.getY() / sum * 100f : e.getY();
            if (values) {
                mValuePaint.setColor(set.getValueTextColor(i));
                c.drawText(f.getPieLabel(value, e), x, y, mValuePaint);
                y += mValuePaint.getFontSpacing();
            }
            if (labels && e.getLabel() != null) {
                c.drawText(e.getLabel(), x, y, mEntryLabelsPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) {
            return;
        }
        float shift = set instanceof PieDataSet ? ((PieDataSet) set).getSelectionShift() : 0f;
        RectF box = mChart.getCircleBox();
        RectF big = new RectF(box.left - shift, box.top - shift, box.right + shift, box.bottom + shift);
        float[] angles = mChart.getDrawAngles();
        float[] abs = mChart.getAbsoluteAngles();
        for (Highlight h : indices) {
            int i = (int) h.getX();
            if (i < 0 || i >= angles.length) {
                continue;
            }
            float start = mChart.getRotationAngle() + (abs[i] - angles[i]) * mAnimator.getPhaseX();
            mRenderPaint.setColor(set.getColor(i));
            c.drawArc(big, start, angles[i] * mAnimator.getPhaseX(), true, mRenderPaint);
        }
        drawExtras(c);
    }
}

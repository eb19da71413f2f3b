// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its range, label count and step, grid lines and label formatter. Fields and short
 * methods carry the names the app's build gave them: f formatter, g grid colour, h grid line
 * width, i axis line colour, j axis line width, r draw grid lines, s draw axis line, t draw labels,
 * C maximum, D minimum, E range.
 */
public abstract class AxisBase extends ComponentBase {
    public ValueFormatter f;
    public int g = Color.GRAY;
    public float h = 1f;
    public int i = Color.GRAY;
    public float j = 1f;
    public float[] mEntries = new float[]{};
    public int mEntryCount;
    public int mDecimals;
    private int mLabelCount = 6;
    protected float mGranularity = 1.0f;
    protected boolean mGranularityEnabled = false;
    protected boolean mForceLabels = false;
    public boolean r = true;
    public boolean s = true;
    public boolean t = true;
    protected boolean mCenterAxisLabels = false;
    private DashPathEffect mGridDashPathEffect = null;
    private DashPathEffect mAxisLineDashPathEffect = null;
    protected List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mDrawLimitLineBehindData = false;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float C = 0f;
    public float D = 0f;
    public float E = 0f;

    public AxisBase() {
        d = Utils.convertDpToPixel(10f);
        b = Utils.convertDpToPixel(5f);
        c = Utils.convertDpToPixel(5f);
    }

    /** getValueFormatter. */
    public ValueFormatter f() {
        return getValueFormatter();
    }

    /** enableGridDashedLine with phase 0. */
    public void c(float lineLength, float spaceLength) {
        enableGridDashedLine(lineLength, spaceLength, 0f);
    }

    /** setAxisMaximum. */
    public void g(float max) {
        setAxisMaximum(max);
    }

    /** setAxisMinimum. */
    public void h(float min) {
        setAxisMinimum(min);
    }

    /** setGranularityEnabled(true) (the distance day chart). */
    public void enableGranularity() {
        setGranularityEnabled(true);
    }

    /** setGranularity(1f). */
    public void i() {
        setGranularity(1f);
    }

    /** setLabelCount. */
    public void j(int count) {
        setLabelCount(count);
    }

    /** setLabelCount with force. */
    public void k(int count, boolean force) {
        setLabelCount(count, force);
    }

    /** setValueFormatter. */
    public void l(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    /** setValueFormatter. */
    public void l(IAxisValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    public void setDrawGridLines(boolean enabled) {
        r = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return r;
    }

    public void setDrawAxisLine(boolean enabled) {
        s = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return s;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels && mEntryCount > 0;
    }

    public void setGridColor(int color) {
        g = color;
    }

    public int getGridColor() {
        return g;
    }

    public void setAxisLineWidth(float width) {
        j = Utils.convertDpToPixel(width);
    }

    public float getAxisLineWidth() {
        return j;
    }

    public void setGridLineWidth(float width) {
        h = Utils.convertDpToPixel(width);
    }

    public float getGridLineWidth() {
        return h;
    }

    public void setAxisLineColor(int color) {
        i = color;
    }

    public int getAxisLineColor() {
        return i;
    }

    public void setDrawLabels(boolean enabled) {
        t = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return t;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void addLimitLine(LimitLine l) {
        mLimitLines.add(l);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        mDrawLimitLineBehindData = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return mDrawLimitLineBehindData;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.f = formatter == null ? new DefaultAxisValueFormatter(mDecimals) : formatter;
    }

    /** A formatter of the older interface, wrapped as a ValueFormatter. */
    public void setValueFormatter(final IAxisValueFormatter formatter) {
        if (formatter instanceof ValueFormatter || formatter == null) {
            setValueFormatter((ValueFormatter) formatter);
            return;
        }
        this.f = new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return formatter.getFormattedValue(value, axis);
            }
        };
    }

    public ValueFormatter getValueFormatter() {
        if (f == null) {
            f = new DefaultAxisValueFormatter(mDecimals);
        }
        return f;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableGridDashedLine() {
        mGridDashPathEffect = null;
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) {
        mAxisLineDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getAxisLineDashPathEffect() {
        return mAxisLineDashPathEffect;
    }

    public float getAxisMaximum() {
        return C;
    }

    public float getAxisMinimum() {
        return D;
    }

    public void resetAxisMaximum() {
        mCustomAxisMax = false;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    public void resetAxisMinimum() {
        mCustomAxisMin = false;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        D = min;
        E = Math.abs(C - min);
    }

    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        C = max;
        E = Math.abs(max - D);
    }

    public void setAxisMaxValue(float max) {
        setAxisMaximum(max);
    }

    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    public void setSpaceMax(float space) {
        mSpaceMax = space;
    }

    /** Takes the data's bounds unless custom ones were set, then adds the spaces. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? D : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? C : dataMax + mSpaceMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        D = min;
        C = max;
        E = Math.abs(max - min);
    }

    /** Computes the label values between the axis bounds. */
    public void computeAxisValues() {
        float min = D;
        float max = C;
        int labelCount = mLabelCount;
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mEntries = new float[]{};
            mEntryCount = 0;
            return;
        }
        if (mForceLabels) {
            float step = (float) range / (float) (labelCount - 1);
            mEntryCount = labelCount;
            mEntries = new float[labelCount];
            float v = min;
            for (int i = 0; i < labelCount; i++) {
                mEntries[i] = v;
                v += step;
            }
        } else {
            double rawInterval = range / labelCount;
            double interval = roundToNextSignificant(rawInterval);
            if (mGranularityEnabled) {
                interval = interval < mGranularity ? mGranularity : interval;
            }
            double intervalMagnitude = roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
            int intervalSigDigit = (int) (interval / intervalMagnitude);
            if (intervalSigDigit > 5) {
                interval = Math.floor(10 * intervalMagnitude) == 0.0 ? interval : Math.floor(10 * intervalMagnitude);
            }
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            double last = interval == 0.0 ? 0.0 : Math.floor(max / interval) * interval;
            int n = 0;
            if (interval != 0.0) {
                for (double f = first; f <= last + interval * 1e-6; f += interval) {
                    ++n;
                }
            }
            mEntryCount = n;
            mEntries = new float[n];
            double f = first;
            for (int i = 0; i < n; f += interval, ++i) {
                mEntries[i] = (float) (f == 0.0 ? 0.0 : f);
            }
            mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
        }
    }

    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) {
            return 0;
        }
        final float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        final int pw = 1 - (int) d;
        final float magnitude = (float) Math.pow(10, pw);
        final long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }
}

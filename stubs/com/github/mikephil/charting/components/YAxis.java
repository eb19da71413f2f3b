// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency mAxisDependency;
    private boolean mDrawTopYLabelEntry = true;
    protected boolean mInverted = false;
    /** Draw the zero line (the app's build named it H). */
    public boolean H = false;
    /** Space above the data in percent of the range (the app's build named it K). */
    public float K = 10f;
    protected float mSpacePercentBottom = 10f;
    /** The label position as the app's build stores it: the YAxisLabelPosition ordinal plus 1. */
    public int M = 1;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        c = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return M == 2 ? YAxisLabelPosition.INSIDE_CHART : YAxisLabelPosition.OUTSIDE_CHART;
    }

    public void setPosition(YAxisLabelPosition pos) {
        M = pos.ordinal() + 1;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    public void setInverted(boolean enabled) {
        mInverted = enabled;
    }

    public boolean isInverted() {
        return mInverted;
    }

    @Deprecated
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            resetAxisMinimum();
        }
    }

    public void setSpaceTop(float percent) {
        K = percent;
    }

    public float getSpaceTop() {
        return K;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public void setDrawZeroLine(boolean enabled) {
        H = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return H;
    }

    /** As the axis base, plus the top and bottom spaces in percent of the range. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? D : dataMin;
        float max = mCustomAxisMax ? C : dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        if (!mCustomAxisMin) {
            min = min - range / 100f * mSpacePercentBottom;
        }
        if (!mCustomAxisMax) {
            max = max + range / 100f * K;
        }
        D = min;
        C = max;
        E = Math.abs(max - min);
    }
}

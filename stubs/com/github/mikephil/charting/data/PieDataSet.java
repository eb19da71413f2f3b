// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** The slices of a pie. */
public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mSliceSpace = 0f;
    private float mShift = 18f;
    /** The x value position as the app's build stores it: the ValuePosition ordinal plus 1. */
    public int w = 1;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private boolean mUseSliceColorAsValueLineColor = false;
    /** Value line colour (the app's build named it x). */
    public int x = 0xff000000;
    private float mValueLineWidth = 1f;
    /** Value line offset in percent (the app's build named it z). */
    public float z = 75f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;

    /** A data set without a label (the app's build dropped the label argument). */
    public PieDataSet(List<PieEntry> entries) {
        this(entries, "");
    }

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSliceSpace(float spaceDp) {
        mSliceSpace = Utils.convertDpToPixel(Math.max(0f, Math.min(20f, spaceDp)));
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    public void setSelectionShift(float shiftDp) {
        mShift = Utils.convertDpToPixel(shiftDp);
    }

    public float getSelectionShift() {
        return mShift;
    }

    public void setXValuePosition(ValuePosition p) {
        w = p.ordinal() + 1;
    }

    public ValuePosition getXValuePosition() {
        return w == 2 ? ValuePosition.OUTSIDE_SLICE : ValuePosition.INSIDE_SLICE;
    }

    /** Lets the value lines take the slice colours (the app's build named it r). */
    public void r() {
        mUseSliceColorAsValueLineColor = true;
    }

    public boolean isUseSliceColorAsValueLineColor() {
        return mUseSliceColorAsValueLineColor;
    }

    public void setYValuePosition(ValuePosition p) {
        mYValuePosition = p;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setValueLineColor(int color) {
        x = color;
    }

    public int getValueLineColor() {
        return x;
    }

    public void setValueLineWidth(float width) {
        mValueLineWidth = width;
    }

    public float getValueLineWidth() {
        return mValueLineWidth;
    }

    public void setValueLinePart1OffsetPercentage(float p) {
        z = p;
    }

    public float getValueLinePart1OffsetPercentage() {
        return z;
    }

    public void setValueLinePart1Length(float v) {
        mValueLinePart1Length = v;
    }

    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    public void setValueLinePart2Length(float v) {
        mValueLinePart2Length = v;
    }

    public float getValueLinePart2Length() {
        return mValueLinePart2Length;
    }
}

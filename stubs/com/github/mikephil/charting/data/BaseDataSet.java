// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Style shared by every data set: colours, label, value text. Fields and short methods carry the
 * names the app's build gave them: a colours, e highlight enabled, h form size, i form line
 * width, j draw values, m value text size; n setColor, o setColors, p setValueTextColor.
 */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    public List<Integer> a = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    private String mLabel = "DataSet";
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    public boolean e = true;
    public float h = 8f;
    public float i = Float.NaN;
    protected ValueFormatter mValueFormatter;
    public float m = Utils.convertDpToPixel(9f);
    public boolean j = true;
    protected boolean mDrawIcons = false;
    protected boolean mVisible = true;

    public BaseDataSet() {
        a.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
    }

    public BaseDataSet(String label) {
        this();
        mLabel = label;
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public List<Integer> getColors() {
        return a;
    }

    @Override
    public int getColor() {
        return a.get(0);
    }

    @Override
    public int getColor(int index) {
        return a.get(Math.abs(index) % a.size());
    }

    public void setColors(List<Integer> colors) {
        a = colors;
    }

    public void setColors(int... colors) {
        a = new ArrayList<>();
        for (int c : colors) {
            a.add(c);
        }
    }

    public void setColor(int color) {
        resetColors();
        a.add(color);
    }

    public void setColor(int color, int alpha) {
        setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public void n(int color) {
        setColor(color);
    }

    public void o(List<Integer> colors) {
        setColors(colors);
    }

    /** setColors(int...) under its minified name, as the detail charts call it with one colour. */
    public void o(int... colors) {
        setColors(colors);
    }

    public void p(int color) {
        setValueTextColor(color);
    }

    public void addColor(int color) {
        if (a == null) {
            a = new ArrayList<>();
        }
        a.add(color);
    }

    public void resetColors() {
        a = new ArrayList<>();
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public boolean isHighlightEnabled() {
        return e;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        e = enabled;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter == null ? new DefaultValueFormatter(1) : mValueFormatter;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    public void setValueTextColor(int color) {
        mValueColors.clear();
        mValueColors.add(color);
    }

    public void setValueTextColors(List<Integer> colors) {
        mValueColors = colors;
    }

    public int getValueTextColor() {
        return mValueColors.get(0);
    }

    @Override
    public int getValueTextColor(int index) {
        return mValueColors.get(index % mValueColors.size());
    }

    public void setValueTextSize(float sizeDp) {
        m = Utils.convertDpToPixel(sizeDp);
    }

    @Override
    public float getValueTextSize() {
        return m;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        j = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return j;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    @Override
    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }
}

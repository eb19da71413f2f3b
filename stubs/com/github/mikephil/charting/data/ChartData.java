// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data sets that one chart shows, with their common bounds. The short names are the ones the
 * app's build gave: field i the data sets; a notifyDataChanged, b addDataSet, c getDataSetByIndex,
 * d getDataSetCount, i setDrawValues(false), j setValueFormatter, k setValueTextColor(white),
 * l setValueTextSize(10).
 */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    public List<T> i;

    public ChartData() {
        i = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        i = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public ChartData(List<T> sets) {
        i = sets == null ? new ArrayList<>() : sets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T set : i) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            mYMax = Math.max(mYMax, set.getYMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mXMin = Math.min(mXMin, set.getXMin());
        }
    }

    public void a() {
        notifyDataChanged();
    }

    public void b(T d) {
        addDataSet(d);
    }

    public T c(int index) {
        return getDataSetByIndex(index);
    }

    public int d() {
        return getDataSetCount();
    }

    public void i() {
        setDrawValues(false);
    }

    public void j(ValueFormatter f) {
        setValueFormatter(f);
    }

    public void k() {
        setValueTextColor(android.graphics.Color.WHITE);
    }

    public void l() {
        setValueTextSize(10f);
    }

    public int getDataSetCount() {
        return i == null ? 0 : i.size();
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public List<T> getDataSets() {
        return i;
    }

    public T getDataSetByIndex(int index) {
        if (i == null || index < 0 || index >= i.size()) {
            return null;
        }
        return i.get(index);
    }

    public T getDataSetByLabel(String label, boolean ignorecase) {
        for (T set : i) {
            if (ignorecase ? label.equalsIgnoreCase(set.getLabel()) : label.equals(set.getLabel())) {
                return set;
            }
        }
        return null;
    }

    public void addDataSet(T d) {
        if (d == null) {
            return;
        }
        i.add(d);
        calcMinMax();
    }

    public boolean removeDataSet(T d) {
        boolean removed = i.remove(d);
        calcMinMax();
        return removed;
    }

    @SuppressWarnings("unchecked")
    public void addEntry(Entry e, int dataSetIndex) {
        if (dataSetIndex >= 0 && dataSetIndex < i.size()) {
            ((IDataSet<Entry>) i.get(dataSetIndex)).addEntry(e);
            calcMinMax();
        }
    }

    public Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() >= i.size()) {
            return null;
        }
        return i.get(h.getDataSetIndex()).getEntryForXValue(h.getX(), h.getY());
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : i) {
            count += set.getEntryCount();
        }
        return count;
    }

    public void setValueFormatter(ValueFormatter f) {
        for (T set : i) {
            set.setValueFormatter(f);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : i) {
            if (set instanceof BaseDataSet) {
                ((BaseDataSet<?>) set).setValueTextColor(color);
            }
        }
    }

    public void setValueTextSize(float size) {
        for (T set : i) {
            if (set instanceof BaseDataSet) {
                ((BaseDataSet<?>) set).setValueTextSize(size);
            }
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : i) {
            set.setDrawValues(enabled);
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : i) {
            set.setHighlightEnabled(enabled);
        }
    }

    public void clearValues() {
        if (i != null) {
            i.clear();
        }
        notifyDataChanged();
    }
}

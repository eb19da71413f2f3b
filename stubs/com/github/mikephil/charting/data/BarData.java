// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars of one or more data sets; the bar width is in x units. */
public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
    /** The bar width in x units (the app's build named it j). */
    public float j = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    /**
     * The app's minified code also hands in lists typed by the data sets' base class (n2.k_2); each
     * element must still be a bar data set.
     */
    @SuppressWarnings("unchecked")
    public BarData(List<? extends Object> dataSets) {
        super((List<IBarDataSet>) (List<?>) dataSets);
    }

    public void setBarWidth(float width) {
        j = width;
    }

    public float getBarWidth() {
        return j;
    }

    /** Places the bars of each x side by side: group i starts at fromX + i * (group width). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = i.size();
        if (setCount <= 1) {
            return;
        }
        int maxEntries = 0;
        for (IBarDataSet set : i) {
            maxEntries = Math.max(maxEntries, set.getEntryCount());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int n = 0; n < maxEntries; n++) {
            float start = fromX + groupSpace / 2f;
            for (IBarDataSet set : i) {
                start += barSpace / 2f + j / 2f;
                if (n < set.getEntryCount()) {
                    BarEntry e = set.getEntryForIndex(n);
                    if (e != null) {
                        e.setX(start);
                    }
                }
                start += j / 2f + barSpace / 2f;
            }
            fromX += groupWidth;
        }
        notifyDataChanged();
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return i.size() * (j + barSpace) + groupSpace;
    }
}

// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
// The app's listeners take the selected entry only (its build dropped the unused Highlight
// parameter), and they implement the two methods under several names: the ones its build gave
// them (b, g) and the ones its decompiled sources use (onEntrySelected, onChartValueSelected;
// onChartNothingSelected, onChartReset, onChartUpdated). The chart calls onValueSelected and
// onNothingSelected, whose defaults call every other name, so a listener may implement any one.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {
    default void onValueSelected(Entry e) {
        b(e);
        onEntrySelected(e);
        onChartValueSelected(e);
    }

    default void onNothingSelected() {
        g();
        onChartNothingSelected();
        onChartReset();
        onChartUpdated();
        onRefreshData();
        onDataRefresh();
    }

    default void b(Entry e) {
    }

    default void onEntrySelected(Entry e) {
    }

    default void onChartValueSelected(Entry e) {
    }

    default void g() {
    }

    default void onChartNothingSelected() {
    }

    default void onChartReset() {
    }

    default void onChartUpdated() {
    }

    default void onRefreshData() {
    }

    default void onDataRefresh() {
    }
}

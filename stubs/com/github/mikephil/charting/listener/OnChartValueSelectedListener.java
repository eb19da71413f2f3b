// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
// The app's listeners take the selected entry only (its build dropped the unused Highlight
// parameter), and some of them implement the methods under the names that build gave them:
// b for onValueSelected and g for onNothingSelected. Each pair calls the other by default, so a
// listener may implement either name.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {
    default void onValueSelected(Entry e) {
        b(e);
    }

    default void onNothingSelected() {
        g();
    }

    default void b(Entry e) {
    }

    default void g() {
    }
}

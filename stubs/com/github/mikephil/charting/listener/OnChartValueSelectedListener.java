// Stand-in for the MPAndroidChart library, which no registry here serves: only the members this
// app calls, drawing for real on the Canvas.
// The app's listeners take the selected entry only (its build dropped the unused Highlight
// parameter), so this interface has that form.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e);

    void onNothingSelected();
}

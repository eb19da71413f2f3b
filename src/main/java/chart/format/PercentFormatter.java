/*
 * Shows values with one decimal place and grouping. Value text gets a " %" suffix, but pie labels
 * do not.
 */
package chart.format;

import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

public final class PercentFormatter extends ClockFacePresenter {
    public final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public final String getFormattedValue(float f) {
        // For example, 1234.56 becomes "1,234.6 %".
        return mFormat.format(f) + " %";
    }

    @Override
    public final String getPieLabel(float f, PieEntry pieEntry) {
        return mFormat.format(f);
    }
}

/*
 * Turns chart axis values into labels taken from a fixed string array. Each value is truncated to
 * an index and looked up. An index outside the array, or a null entry, falls back to the value's
 * own text. Mode 4 divides the value by 3 first, so three axis steps share one label; every other
 * mode indexes directly.
 */
package app.glucose;

import kotlin.collections.ArraysKt;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class WeekAxisLabelFormatter extends
        ValueFormatter {
    /**
     * Chooses the indexing rule; only 4 behaves differently, and unknown modes index directly like
     * 0.
     */
    public final int mode;
    public final String[] labels;

    public WeekAxisLabelFormatter(String[] strArr, int i) {
        this.mode = i;
        this.labels = strArr;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        switch (this.mode) {
            case 0: {
                // Example: value 2.9 truncates to index 2; value 5.0 with a three-label array is
                // out of range and returns "5.0".
                String str = (String) ArraysKt.getOrNull(
                        this.labels,
                        (int) value
                );
                return str == null ?
                        String.valueOf(value) : str;
            }

            case 1: {
                String str2 = (String) ArraysKt.getOrNull(
                        this.labels,
                        (int) value
                );
                return str2 == null ?
                        String.valueOf(value) : str2;
            }

            case 2: {
                String str3 = (String) ArraysKt.getOrNull(
                        this.labels,
                        (int) value
                );
                return str3 == null ?
                        String.valueOf(value) : str3;
            }

            case 3: {
                String str4 = (String) ArraysKt.getOrNull(
                        this.labels,
                        (int) value
                );
                return str4 == null ?
                        String.valueOf(value) : str4;
            }

            case 4: {
                // Example: value 7.0 gives 7/3 = 2.33, truncated to index 2; value 9.0 gives index
                // 3. Values from -3 down give a negative index and so the fallback text.
                String str5 = (String) ArraysKt.getOrNull(this.labels, (int) (value / 3));
                return str5 == null ?
                        String.valueOf(value) : str5;
            }

            case 5: {
                String str6 = (String) ArraysKt.getOrNull(
                        this.labels,
                        (int) value
                );
                return str6 == null ?
                        String.valueOf(value) : str6;
            }

            case 6: {
                String str7 = (String) ArraysKt.getOrNull(this.labels, (int) value);
                return str7 == null ?
                        String.valueOf(value) : str7;
            }

            default: {
                String str8 = (String) ArraysKt.getOrNull(this.labels, (int) value);
                return str8 == null ?
                        String.valueOf(value) : str8;
            }
        }
    }
}

/*
 * Works like the fixed formatter, except that setDecimals can rebuild the pattern at any time, and
 * the next getFormattedValue call uses it.
 */
package chart.format;

import java.text.DecimalFormat;

public final class VariableDecimalFormatter extends ClockFacePresenter {
    public DecimalFormat format;

    public VariableDecimalFormatter(int decimals) {
        setDecimals(decimals);
    }

    public final void setDecimals(int decimals) {
        // For example, setDecimals(3) gives "###,###,###,##0.000", so 2.5 prints as "2.500". A
        // count of 0 or less drops the decimal part.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < decimals; i++) {
            if (i == 0) {
                sb.append(".");
            }
            sb.append("0");
        }
        this.format = new DecimalFormat("###,###,###,##0" + sb.toString());
    }

    @Override
    public final String getFormattedValue(float f) {
        return format.format(f);
    }
}

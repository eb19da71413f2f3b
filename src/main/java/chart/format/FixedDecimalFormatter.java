/*
 * Formats chart values with a fixed number of decimal places and thousands grouping, using a
 * pattern built once in the constructor.
 */
package chart.format;

import java.text.DecimalFormat;

public final class FixedDecimalFormatter extends ClockFacePresenter {
    public final DecimalFormat format;
    public final int decimals;

    public FixedDecimalFormatter(int decimals) {
        this.decimals = decimals;
        StringBuffer sb = new StringBuffer();
        // With decimals 2 the suffix is ".00", so 1234.5 prints as "1,234.50". With 0 or a
        // negative count there is no suffix and values print as whole numbers.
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

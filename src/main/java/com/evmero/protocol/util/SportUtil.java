package com.evmero.protocol.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers of the watch's sport data. The step-based calorie and distance formulas
 * (getKcal, getKcal1, getDistance3) are the vendor's and not in the tree, so they are not here.
 */
public final class SportUtil {
    private SportUtil() {
    }

    /** The value rounded half-up to the given number of decimals: (1.2345, 3) gives 1.235. */
    public static double getPositionDouble(double value, int digits) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Double.toString(value)).setScale(digits, RoundingMode.HALF_UP).doubleValue();
    }
}

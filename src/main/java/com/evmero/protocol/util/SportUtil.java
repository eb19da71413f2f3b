package com.evmero.protocol.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers of the watch's sport data. The vendor's step-based calorie and distance formulas
 * are not in the tree; getKcal, getKcal1 and getDistance3 use the common pedometer estimates
 * instead: a stride of 0.415 x the height, and 0.75 kcal a kilometre and kilogram for a person of
 * 60 kg (the readers pass no weight).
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

    private static final double STRIDE_PER_HEIGHT = 0.415;
    private static final double KCAL_PER_KM_KG = 0.75;
    private static final double DEFAULT_WEIGHT_KG = 60.0;

    /** The distance of the steps in kilometres, to three decimals (height in cm). */
    public static double getDistance3(int steps, double heightCm) {
        if (steps <= 0 || heightCm <= 0) {
            return 0.0;
        }
        return getPositionDouble(steps * heightCm * STRIDE_PER_HEIGHT / 100.0 / 1000.0, 3);
    }

    /** The calories of the steps (kcal); the new-calculation flag of the watch picks no other formula here. */
    public static double getKcal1(int steps, double heightCm, boolean newCalc) {
        if (steps <= 0 || heightCm <= 0) {
            return 0.0;
        }
        double km = steps * heightCm * STRIDE_PER_HEIGHT / 100.0 / 1000.0;
        return km * KCAL_PER_KM_KG * DEFAULT_WEIGHT_KG;
    }

    /** The same, rounded to the given number of decimals. */
    public static double getKcal(int steps, double heightCm, int digits, boolean newCalc) {
        return getPositionDouble(getKcal1(steps, heightCm, newCalc), digits);
    }
}
